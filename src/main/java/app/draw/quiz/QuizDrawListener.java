/*
 * Adapts the video feed's draw-listener callbacks for a quiz feed: most callbacks only build a
 * debug message, while a few are turned into work for subclasses. A subclass supplies the quiz
 * layout through getLayoutId, reacts to page changes through onPageChanged, and reacts to option
 * clicks through onQuizAnswered, which QuizOptionClickListener calls. When the feed binds a quiz,
 * onQuizBindData lets the parent class bind first and then formats the options with joinOptions
 * for the message.
 */
package app.draw.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

public abstract class QuizDrawListener extends IDPDrawListener {
    /**
     * Inflates the subclass layout with parent only as the source of layout parameters;
     * attachToRoot is false, so the returned view is not yet added to parent.
     */
    @Override
    public View onCreateQuizView(ViewGroup parent) {
        logDebug("onCreateQuizView");
        getTraceStamp(1716001251, true);
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    @Override
    public void onDPClickAuthorName(Map<String, Object> params) {
        logDebug("onDPClickAuthorName map = " + params.toString());
        getTraceTag();
    }

    @Override
    public void onDPClickAvatar(Map<String, Object> params) {
        logDebug("onDPClickAvatar map = " + params.toString());
    }

    @Override
    public void onDPClickLike(boolean isLike, Map<String, Object> params) {
        logDebug("onDPClickLike isLike = " + isLike + ", map = " + params.toString());
        getTraceLabel(true);
    }

    @Override
    public void onDPClickComment(Map<String, Object> params) {
        logDebug("onDPClickComment map = " + params.toString());
        getTraceLabel(false);
    }

    @Override
    public void onDPClickShare(Map<String, Object> params) {
        logDebug("onDPClickShare map = " + params.toString());
        getTraceLabel(true);
    }

    @Override
    public void onDPPageChange(int position) {
        logDebug("onDPPageChange: " + position);
        getTraceTag();
    }

    /**
     * Only this overload reaches onPageChanged, and a null map returns early without calling it; a
     * missing or null group_id becomes an empty string, while a value such as the Long 7 becomes
     * "7".
     */
    @Override
    public void onDPPageChange(int position, Map<String, Object> params) {
        if (params == null) {
            getTraceTag();
            return;
        }
        Object groupId = null;
        if (params.containsKey("group_id")) {
            groupId = params.get("group_id");
        }
        getTraceLabel(false);
        String groupIdStr = groupId == null ? "" : String.valueOf(groupId);
        onPageChanged(position, groupIdStr);
        logDebug("onDPPageChange: " + position + ", map = " + params.toString());
    }

    @Override
    public void onDPPageStateChanged(DPPageState pageState) {
        logDebug("onDPPageStateChanged pageState = " + pageState.toString());
        getTraceTag();
    }

    @Override
    public void onDPRefreshFinish() {
        logDebug("onDPRefreshFinish");
        getTraceStamp(1823349922, true);
    }

    /**
     * The map is appended to the message only when it is present and non-empty, so an empty map
     * logs just the code and message.
     */
    @Override
    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            getTraceStamp(2143734429, false);
            logDebug("onDPRequestFail code = " + code + ", msg = " + msg);
        } else {
            logDebug("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + params.toString());
        }
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> params) {
        logDebug("onDPRequestStart");
        getTraceStamp(-39568407, false);
    }

    /**
     * Tolerates a null list by printing "null" in place of a size.
     */
    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> data) {
        logDebug("onDPRequestSuccess list size:" + (data == null ? "null" : data.size()));
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> params) {
        logDebug("onDPVideoCompletion map = " + params.toString());
        getTraceStamp(-1328172596, true);
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> params) {
        logDebug("onDPVideoContinue map = " + params.toString());
        getTraceStamp(-367276591, false);
    }

    @Override
    public void onDPVideoOver(Map<String, Object> params) {
        logDebug("onDPVideoOver map = " + params.toString());
        getTraceStamp(-667364374, true);
    }

    @Override
    public void onDPVideoPause(Map<String, Object> params) {
        logDebug("onDPVideoPause map = " + params.toString());
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> params) {
        logDebug("onDPVideoPlay map = " + params.toString());
        getTraceLabel(true);
    }

    @Override
    public void onDPClose() {
        logDebug("onDPClose");
        getTraceStamp(1598282381, true);
    }

    @Override
    public void onDPReportResult(boolean isSucceed) {
        logDebug("onDPReportResult isSucceed = " + isSucceed);
    }

    @Override
    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
        logDebug("onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString());
        getTraceTag();
    }

    /**
     * Layout resource inflated for every quiz view in onCreateQuizView; it must name a valid
     * layout or inflation fails.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called with the new page position and the group id as text, which is empty when the page map
     * has no group id.
     */
    public abstract void onPageChanged(int position, String groupId);

    /** An option button was clicked (QuizOptionClickListener): whether it is right, the buttons and the clicked view. */
    public abstract void onQuizAnswered(boolean isRight, View root, List buttonList, android.widget.Button button, int backgroundRes,
                                        IDPQuizHandler quizHandler, int currentIndex, View clicked);

    /**
     * super runs first so the parent class handles the binding before the message is built; the
     * message reads is_cap, title and group_id from map, so a missing key shows as null.
     */
    @Override
    public void onQuizBindData(View quizView, List<String> options, int answer, int lastAnswer,
                               IDPQuizHandler quizHandler, Map<String, Object> map) {
        super.onQuizBindData(quizView, options, answer, lastAnswer, quizHandler, map);
        getTraceStamp(1878284700, false);
        logDebug("onQuizBindData: options:" + joinOptions(options) +
                ", answer = " + answer +
                ", last answer = " + lastAnswer +
                ", isCap = " + map.get("is_cap") +
                " title = " + map.get("title") +
                " group_id = " + map.get("group_id"));
    }

    public void logDebug(String msg) {
        String.valueOf(msg);
    }

    /**
     * Joins the options with commas: each option is followed by a comma and the final one is
     * deleted, so ["A", "B"] goes to "A,B," and then "A,B", and [""] ends as ""; a null or empty
     * list returns "" before the builder is created.
     */
    public String joinOptions(List<String> optionList) {
        if (optionList == null || optionList.isEmpty()) {
            getTraceLabel(false);
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String option : optionList) {
            sb.append(option);
            getTraceTag();
            sb.append(",");
        }
        // The list is non-empty here, so at least one comma was appended and deleteCharAt always
        // has a character to remove.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public static String getTraceTag() {
        return "hjsmfwut";
    }

    public static String getTraceLabel(boolean flag) {
        return "mmeygjrhb";
    }

    public static long getTraceStamp(int seed, boolean flag) {
        return -1882801975704678437L;
    }
}
