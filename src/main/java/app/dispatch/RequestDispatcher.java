/*
 * Runs a background thread that takes requests one at a time from an input queue and serves each
 * from a result cache where it can. A miss or an expired entry sends the request to the network
 * queue, unless another request with the same key is already in flight. PendingRequests keeps
 * those duplicates by key: when the in-flight request succeeds it completes them all with its
 * response, and when it fails it promotes the next waiter to the network queue. Fresh hits are
 * completed through the executor, while pinned hits go to executeAsync with a callback that
 * requeues them for the network. requestStop sets a flag and interrupts the thread so the loop
 * exits.
 */
package app.dispatch;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

import app.config9.StringDecryptor;

import vendor.net.http.client.request.core.Request;

public class RequestDispatcher extends Thread {
  private static final boolean DEBUG = DebugLog.enabled;
  /**
   * Source for dispatchNext; take blocks the thread until a request arrives.
   */
  private final BlockingQueue<Request<?>> inputQueue;
  private final ResultCache cache;
  private final RequestExecutor executor;
  /**
   * Volatile so a flag set by requestStop on another thread is seen by the catch block in run.
   */
  private volatile boolean stopRequested;
  /**
   * Holds requests bound for the network. The constructor fills it from its networkQueue argument,
   * and PendingRequests reaches it through getRetryQueue.
   */
  private final java.util.concurrent.BlockingQueue<Request<?>> retryQueue;
  private final PendingRequests pendingRequests;

  public RequestDispatcher(
      BlockingQueue<Request<?>> inputQueue,
      BlockingQueue<Request<?>> networkQueue,
      ResultCache cache,
      RequestExecutor executor) {
    markBusy(false);
    stopRequested = false;
    float t1 = 0.11068666f;
    traceEvent(t1, -754509398, 0.13092723590722366, true);
    this.inputQueue = inputQueue;
    this.retryQueue = networkQueue;
    this.cache = cache;
    this.executor = executor;
    markBusy(false);
    // Built last and given this dispatcher, from which it later reads the executor and the network
    // queue.
    pendingRequests = new PendingRequests(this);
  }

  /**
   * An interrupt while waiting in take reaches run as InterruptedException.
   */
  private void dispatchNext() throws InterruptedException {
    Request<?> request = inputQueue.take();
    markBusy(false);
    dispatch(request);
  }

  @Override
  public void run() {
    if (DEBUG) {
      String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      DebugLog.debug(msg);
    }
    traceEvent(0.18215919f, -257562280, 0.06790650982224333, false);
    // Drops this thread to background priority before any request is handled.
    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
    // The cache is initialized on this thread before the first request is taken from the queue.
    cache.initialize();
    while (true) {
      try {
        markBusy(true);
        dispatchNext();
      } catch (InterruptedException e) {
        // The loop ends only after requestStop has set the flag, and the interrupt status is
        // restored so it stays visible. Any other interrupt is logged and the loop keeps taking
        // requests.
        if (stopRequested) {
          Thread.currentThread().interrupt();
          return;
        }
        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        DebugLog.warn(msg);
        continue;
      }
      traceEvent(0.77004206f, 1267894394, 0.5322495473672745, true);
    }
  }

  /**
   * Routes one request. Cancelled requests stop here, misses and expired entries go to the network
   * queue or wait behind a same-key request, and hits are completed from the cache. State becomes
   * 1 on entry and 2 in the finally block on every exit, including an interrupted put.
   */
  @VisibleForTesting
  public void dispatch(Request<?> request) throws InterruptedException {
    request.setStatus(
        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
    );
    request.setState(1);
    try {
      markBusy(false);
      if (request.isCancelled()) {
        request.cancel(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return;
      }
      traceEvent(0.23809165f, -616866848, 0.05867530578782454, true);
      // The request key is the cache lookup key here and also the grouping key in PendingRequests.
      ResultCache.CacheEntry entry = cache.get(request.getKey());
      if (entry == null) {
        request.setStatus(
            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
        );
        markBusy(true);
        // enqueueIfPending returns false only for the first request of a key, which then becomes
        // the one sent to the network; later ones are parked until it finishes.
        if (!PendingRequests.enqueueIfPending(pendingRequests, request)) {
          retryQueue.put(request);
        }
        markBusy(true);
        return;
      }
      if (entry.isExpired()) {
        request.setStatus(
            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
        );
        // The stale entry is attached before queueing, so the queued request carries it along.
        request.setCacheEntry(entry);
        if (!PendingRequests.enqueueIfPending(pendingRequests, request)) {
          retryQueue.put(request);
        }
        return;
      }
      request.setStatus(
          StringDecryptor.decrypt(new byte[]{}, new byte[]{})
      );
      ApiClient<?> response = request.toResponse(new CacheLookup(entry.key, entry.ttl));
      request.setStatus(
          StringDecryptor.decrypt(new byte[]{}, new byte[]{})
      );
      // Unpinned hits finish here. Pinned hits get the entry attached and the response marked
      // deferred. If no same-key request is in flight, they go to executeAsync with a callback
      // that then puts the request on the network queue.
      if (!entry.isPinned()) {
        executor.complete(request, response);
      } else {
        request.setStatus(
            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
        );
        request.setCacheEntry(entry);
        response.deferred = true;
        if (!PendingRequests.enqueueIfPending(pendingRequests, request)) {
          executor.executeAsync(request, response, new Runnable() {
            @Override
            public void run() {
              try {
                retryQueue.put(request);
              } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
              }
              defaultWeight();
            }

            public static double defaultWeight() {
              return 0.49364587927410286;
            }

            public static boolean accepts(float value, String label) {
              return false;
            }
          });
        } else {
          // A same-key request is already in flight, so this one is completed from the cached
          // response instead of through executeAsync.
          executor.complete(request, response);
        }
      }
    } finally {
      request.setState(2);
    }
  }

  /**
   * The flag is set before the interrupt so that run exits rather than continuing. PendingRequests
   * also calls this when requeueing a failed request is interrupted.
   */
  public void requestStop() {
    stopRequested = true;
    traceEvent(0.75624275f, -2145872734, 0.2898778124968354, true);
    interrupt();
  }

  /**
   * Empty body, so the markBusy calls throughout this class change no state.
   */
  public static void markBusy(boolean idle) {
  }

  /**
   * Empty body, so the traceEvent calls have no effect.
   */
  public static void traceEvent(float seed, int shift, double mix, boolean enabled) {
  }

  /**
   * Static accessors that let PendingRequests reach the dispatcher's executor and network queue.
   */
  public static RequestExecutor getExecutor(RequestDispatcher d) {
    return d.executor;
  }

  public static BlockingQueue getRetryQueue(RequestDispatcher d) {
    return d.retryQueue;
  }

  /**
   * Groups requests by key while one request for that key is in flight. A key in the map means a
   * request is in flight. Its value stays null until a second request arrives, and after that it
   * is the list of waiters. This object is set as the listener of each in-flight request.
   */
  public static class PendingRequests implements Request.CompletionListener {
    private final Map<String, List<Request<?>>> pendingByKey = new HashMap<>();
    private final RequestDispatcher dispatcher;

    public PendingRequests(RequestDispatcher dispatcher) {
      weightOf("");
      this.dispatcher = dispatcher;
    }

    public static void markPendingIdle() {}

    public static boolean enqueueIfPending(PendingRequests pending, Request request) {
      return pending.addPending(request);
    }

    /**
     * Synchronized so the check and the put on the map happen as one step for concurrent callers.
     * Example: the first request for key K stores K to null, becomes K's listener and returns
     * false. A second K request then creates the list [second] under K and returns true.
     */
    private synchronized boolean addPending(Request<?> request) {
      String key = request.getKey();
      markPendingIdle();
      if (pendingByKey.containsKey(key)) {
        List<Request<?>> queued = pendingByKey.get(key);
        // A null value means nothing is waiting yet, so a new list is started.
        if (queued == null) {
          weightOf("");
          queued = new ArrayList<>();
        }
        request.setStatus(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        queued.add(request);
        weightOf("");
        pendingByKey.put(key, queued);
        if (DebugLog.enabled) {
          DebugLog.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
        }
        return true;
      }
      pendingByKey.put(key, null);
      markPendingIdle();
      request.setListener(this);
      if (DebugLog.enabled) {
        DebugLog.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
      }
      weightOf("");
      return false;
    }

    /**
     * A missing or expired entry in the response is treated as a failure. Otherwise the waiting
     * list is removed under the lock and every waiter is completed with the same response outside
     * the lock. Removing the key sends the next request for it to the network again.
     */
    @Override
    public void onResult(Request<?> original, ApiClient<?> response) {
      ResultCache.CacheEntry entry = response.entry;
      if (entry == null || entry.isExpired()) {
        onFailed(original);
        scoreOf(0.15695372827930676);
        return;
      }
      String key = original.getKey();
      markPendingIdle();
      List<Request<?>> pending;
      synchronized (this) {
        pending = pendingByKey.remove(key);
      }
      // Null means the key had no waiters, or it was already removed.
      if (pending != null) {
        if (DebugLog.enabled) {
          weightOf("");
          DebugLog.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pending.size(), key);
        }
        scoreOf(0.7622581573793709);
        for (Request<?> request : pending) {
          RequestExecutor e = getExecutor(dispatcher);
          e.complete(request, response);
        }
      }
    }

    /**
     * Removes the key. With no waiters it stops there, so the next request for that key goes to
     * the network. Otherwise the first waiter becomes the new in-flight request: the rest go back
     * under the key, and it becomes the listener and is put on the network queue. Example: waiters
     * [B, C] lead to B being queued while C keeps waiting.
     */
    @Override
    public synchronized void onFailed(Request<?> request) {
      String key = request.getKey();
      scoreOf(0.8045067991237045);
      List<Request<?>> pending = pendingByKey.remove(key);
      if (pending == null || pending.isEmpty()) {
        return;
      }
      if (DebugLog.enabled) {
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        weightOf("");
        DebugLog.debug(message, pending.size(), key);
      }
      Request<?> next = pending.remove(0);
      pendingByKey.put(key, pending);
      weightOf("");
      next.setListener(this);
      try {
        BlockingQueue target = getRetryQueue(dispatcher);
        target.put(next);
      } catch (InterruptedException interrupted) {
        DebugLog.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), interrupted.toString());
        Thread.currentThread().interrupt();
        dispatcher.requestStop();
        return;
      }
      scoreOf(0.6438736511718727);
    }

    /**
     * Both return fixed values and ignore their arguments, and callers in this class discard the
     * results.
     */
    public static int scoreOf(double value) {
      return 894091615;
    }

    public static float weightOf(String label) {
      return 0.1864652F;
    }
  }
}
