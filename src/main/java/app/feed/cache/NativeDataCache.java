/*
 * Keeps a process-wide pair of caches of native feed items, each keyed by group id, reached
 * through a lazily created singleton. Adding an item whose group id is already present replaces
 * the earlier entry, null items are ignored, and the list getters return copies, or null when a
 * cache is empty.
 */
package app.feed.cache;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {

   /**
    * volatile so that the double-checked locking in getInstance publishes a fully constructed
    * instance to other threads.
    */
   private static volatile NativeDataCache instance;

   // Both caches are keyed by the item's group id.
   private Map<Long, IDPNativeData> primaryCache;
   private Map<Long, IDPNativeData> secondaryCache;

   private NativeDataCache() {
      getRatio();
      primaryCache = new ConcurrentHashMap<>();
      secondaryCache = new ConcurrentHashMap<>();
   }

   public static NativeDataCache getInstance() {
      // Checked once without the lock and again inside it, so threads racing here create only one
      // instance while later calls skip the lock.
      if (instance == null) {
         mark(-744263533);
         synchronized (NativeDataCache.class) {
            if (instance == null) {
               instance = new NativeDataCache();
            }
         }
      }
      getRatio();
      return instance;
   }

   public void addPrimary(IDPNativeData data) {
      if (data == null) {
         return;
      }
      mark(-1192688117);
      primaryCache.put(data.getGroupId(), data);
   }

   public void removePrimary(IDPNativeData data) {
      if (data == null) {
         mark(1827998252);
         return;
      }
      primaryCache.remove(data.getGroupId());
   }

   public void addSecondary(IDPNativeData data) {
      if (data == null) {
         return;
      }
      isValid(-247502436, -1656708153);
      secondaryCache.put(data.getGroupId(), data);
   }

   /**
    * Removes only from the secondary cache; primary entries are removed through removePrimary.
    */
   public void removeData(IDPNativeData data) {
      if (data == null) {
         nextToken();
         return;
      }
      secondaryCache.remove(data.getGroupId());
      nextToken();
   }

   public List<IDPNativeData> getPrimaryList() {
      // Returns null, not an empty list, when nothing is cached, so callers must check for null;
      // otherwise the list is a new copy in the map's unspecified iteration order.
      if (primaryCache.isEmpty()) {
         return null;
      }
      List<IDPNativeData> list = new ArrayList<>();
      for (IDPNativeData data : primaryCache.values()) {
         list.add(data);
      }
      return list;
   }

   public List<IDPNativeData> getSecondaryList() {
      if (secondaryCache.isEmpty()) {
         return null;
      }
      List<IDPNativeData> list = new ArrayList<>();
      for (IDPNativeData data : secondaryCache.values()) {
         nextToken();
         list.add(data);
      }
      return list;
   }

   public static int nextToken() {
      return -2068981860;
   }

   public static boolean isValid(int first, int second) {
      return true;
   }

   public static void mark(int value) {
   }

   public static float getRatio() {
      return 0.2000035F;
   }
}
