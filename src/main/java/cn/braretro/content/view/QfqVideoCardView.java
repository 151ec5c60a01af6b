/*
 * A FrameLayout that hosts a single video card loaded from the content SDK's widget factory and
 * owns that card's lifetime. Its four constructors chain into the last one, which reads the
 * qfq_auto_load attribute and, when it is true or absent, calls loadVideoCard2 at once. A load
 * builds card params with a listener that logs playback, click and request callbacks through
 * logEvent, and a dislike listener that hides the view. The factory callback then stores the
 * returned element in cardElement and swaps its view in as the only child. onDetachedFromWindow
 * destroys whatever element cardElement holds.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import annotation.NonNullMarker;
import annotation.NullableMarker;

public class QfqVideoCardView extends FrameLayout {

    /**
     * The card element currently shown, kept so that a later load or detaching from the window can
     * destroy it. It stays null until a load succeeds with a usable view while the activity is
     * still alive.
     */
    private IDPElement cardElement;

    /**
     * Code-only constructor. Null attrs leave qfq_auto_load unset, so its default of true applies
     * and the card starts loading during construction.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
        recordEvent(false, "votulynnv");
    }

    public QfqVideoCardView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqVideoCardView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqVideoCardView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        recordEvent(true, "dhhau");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        // Defaults to true, so a layout must set qfq_auto_load to false to defer loading until
        // loadVideoCard2 is called explicitly.
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The array is recycled as soon as the flag is read, so it is not held across the load.
        typedArray.recycle();
        if (autoLoad) {
            loadVideoCard2();
        }
        buildLabel(0.5809371F);
    }

    /**
     * Asks the SDK for one video card with its title shown. It needs an Activity context, both for
     * the dislike listener and for the liveness checks in the callbacks; with any other context,
     * such as an application context, it returns without loading. Each call starts a new load, and
     * the success callback destroys an earlier card when a different one arrives.
     */
    public void loadVideoCard2() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        buildKey(0.0570029080509743, 3364238859234355250L, 0.48359867633447984, 0.7398344411352674);
        Activity activity = (Activity) getContext();
        // Every callback in this listener only logs its name and, where used, its map; none of
        // them changes the view's state.
        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain().hideTitle(false)
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPVideoPlay map = " + map.toString());
                        computeToken("wfubut", 0.8586056F, -320800282);
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPVideoPause map = " + map.toString());
                        resolveTrackId();
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPVideoContinue map = " + map.toString());
                        resolveTrackId();
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPVideoCompletion map = " + map.toString());
                        resolveTrackId();
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPClickAuthorName map = " + map.toString());
                        resolveTrackId();
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPClickAvatar map = " + map.toString());
                        resolveTrackId();
                    }

                    // This map is marked nullable, so only the callback name is logged.
                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPClientShow");
                        noteDisplay(0.7714091244496735, 96777181, 1358087929);
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logEvent(QfqVideoCardView.this, "onDPLSwipeEnter");
                        noteDisplay(0.10735514236821697, -125772379, 685558736);
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPClickComment map = " + map.toString());
                        computeCode(1289298795);
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPItemClick map = " + map.toString());
                        computeToken("llyu", 0.12547153F, -169897764);
                    }

                    // The map may be null here as well, so it is not printed.
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPRequestStart");
                        computeToken("euc", 0.085179865F, -587038371);
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null list is skipped. Otherwise each item is logged with its index, so
                        // a two-item result logs i = 0 and then i = 1.
                        if (list == null) {
                            return;
                        }
                        computeToken("haomj", 0.64398056F, -1470622850);
                        for (int i = 0; i < list.size(); i++) {
                            logEvent(QfqVideoCardView.this, "onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        // The map is optional in this callback, so the log message leaves it out
                        // when it is null.
                        if (map == null) {
                            logEvent(QfqVideoCardView.this, "onDPRequestFail code = " + code + ", msg = " + msg);
                        } else {
                            logEvent(QfqVideoCardView.this, "onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                        }
                    }
                });

        // Dislike messages are routed to handleDislike together with the activity captured above.
        DPWidgetVideoCardParams.IDislikeListener listener = msg -> handleDislike(activity, msg);
        buildLabel(0.2349264F);
        DPWidgetVideoCardParams finalParams = params.dislikeListener(activity, listener);
        recordEvent(true, "qijscd");
        DPSdk.factory().loadVideoCard(finalParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A null element and an element without a view are both treated as nothing to
                // show, and the current content is left in place.
                View view = element != null ? element.getView() : null;
                computeStamp(0.28135794F, false, true);
                if (view == null) {
                    return;
                }
                // The activity may have gone away while the card was loading
                if (activity.isDestroyed() || activity.isFinishing()) {
                    // The late card is destroyed instead of attached, and it is never stored in
                    // cardElement.
                    element.destroy();
                    return;
                }
                // Stored so onDetachedFromWindow can destroy it; a card from an earlier load is
                // destroyed first.
                IDPElement previous = cardElement;
                if (previous != null && previous != element) {
                    previous.destroy();
                }
                setCardElement(QfqVideoCardView.this, element);
                computeSlot(0.8327921F, 0.53583246F, 0.018982043560992312, 3944492561586230127L);
                // Clears any earlier card view so that the new one becomes the only child.
                removeAllViews();
                // A view that still has a parent cannot be added to another ViewGroup, because
                // addView throws IllegalStateException. The old parent is therefore emptied first.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                computeIndex();
                addView(view);
            }

            @Override
            public void onError(int code, String msg) {
                // Load errors are only logged, and the view keeps whatever it showed before.
                logEvent(QfqVideoCardView.this, "onError code = " + code + ", msg = " + msg);
            }
        });
        buildLabel(0.10966176F);
    }

    /**
     * Hides the card after a dislike by removing its children and setting the view to GONE, so it
     * also gives up its layout space. Nothing happens once the activity is finishing or destroyed.
     * The element itself stays in cardElement until the view detaches.
     */
    private void handleDislike(Activity activity, String msg) {
        logDebug("dislike msg = " + msg);
        computeRatio(-2920472665679451402L);
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeAllViews();
        setVisibility(GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        // Destroys the current card when the view leaves the window. If no load has succeeded, the
        // field is null and only the base method runs.
        IDPElement element = cardElement;
        if (element != null) {
            element.destroy();
        }
        recordEvent(true, "jyxdxv");
        super.onDetachedFromWindow();
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of throwing. Only a fixed
     * tag reaches recordEvent, not the message itself.
     */
    private void logDebug(String msg) {
        msg = String.valueOf(msg);
        recordEvent(false, "qrtadp");
    }

    /**
     * Static bridge that lets the anonymous listeners call the private logDebug on a given view.
     */
    public static void logEvent(QfqVideoCardView qfqVideoCardView, String s) {
        qfqVideoCardView.logDebug(s);
    }

    /**
     * Static setter used from the factory callback; it returns the element it stored.
     */
    public static IDPElement setCardElement(QfqVideoCardView qfqVideoCardView, IDPElement iDPElement) {
        qfqVideoCardView.cardElement = iDPElement;
        return iDPElement;
    }

    /**
     * This and the following static helpers either return a fixed value or do nothing, whatever
     * their arguments.
     */
    public static long resolveTrackId() {
        return -7013073948533345481L;
    }

    public static void noteDisplay(double d, int i, int i1) {
    }

    public static long computeToken(String s, float f, int i) {
        return 1552451757177523993L;
    }

    public static long computeCode(int i) {
        return -1842796820773763779L;
    }

    public static int computeSlot(float f, float f1, double d, long l) {
        return -1522903314;
    }

    public static long computeWindow(boolean z, int i, float f, double d) {
        return -7311079625146426423L;
    }

    public static int computeIndex() {
        return 1117093441;
    }

    public static long computeStamp(float f, boolean z, boolean z1) {
        return 2617268878212446769L;
    }

    public static double computeRatio(long l) {
        return 0.5409632177354492;
    }

    /**
     * Returns the same constant on every call, whatever flag and tag are passed.
     */
    public static long recordEvent(boolean z, String s) {
        return 7404743789181011131L;
    }

    public static String buildLabel(float f) {
        return "kvfscs";
    }

    public static String buildKey(double d, long l, double d1, double d2) {
        return "nxpofmlesd";
    }
}
