/*
 * Full-screen draw video fragment with a two-option quiz overlay. onCreateView reads display
 * flags, quiz mode and question title from the arguments, falling back to the field defaults.
 * createDrawParams passes those values to the widget, together with the listener from
 * createQuizListener. That listener fills each quiz card's buttons, caption tag and title. When an
 * answer comes in, it shows a toast, highlights the chosen button, reports the index and moves the
 * widget one page past currentPosition, which onPageChanged keeps current.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.draw.quiz.QuizDrawListener;
import app.quiz.click.QuizOptionClickListener;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * Defaults used when there are no arguments or a key is missing; onCreateView overwrites them
     * and createDrawParams reads them.
     */
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    private int quizMode = 1;


    /**
     * Index of the page the widget is showing, updated by onPageChanged; showQuizResult advances
     * to the page after it.
     */
    public int currentPosition;
    /**
     * Text for every quiz card's title view. It is set in onCreateView and falls back to the same
     * fixed question whether the key or the whole Bundle is missing.
     */
    public String questionTitle;

    public DrawVideoFullScreenQuizFragment() {
        scaleRatio(0.28050238F, -4130561711337845689L);
    }

    /**
     * Stores the two ints under title_top_margin and ad_offset. onCreateView here reads different
     * keys, so a fragment made this way keeps its default flags, mode and title.
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int titleTopMargin, int hideFollowAdOffset) {
        Bundle args = new Bundle();
        seedValue();
        args.putInt("title_top_margin", titleTopMargin);
        args.putInt("ad_offset", hideFollowAdOffset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        offsetRatio(false);
        return fragment;
    }

    /**
     * With no arguments, onCreateView takes its else branch and only sets the default title.
     */
    public static DrawVideoFullScreenQuizFragment createDefault() {
        return new DrawVideoFullScreenQuizFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        seedValue();
        Bundle args = getArguments();
        if (args != null) {
            // Each getter supplies the field's default, so a partial Bundle changes only the keys
            // it contains.
            hideFollow = args.getBoolean("is_hide_follow", true);
            hideChannelName = args.getBoolean("is_hide_channel_name", true);
            offsetRatio(false);
            quizMode = args.getInt("quiz_mode", 1);
            questionTitle = args.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        paramsTag(true, -2011359300);
        // Reads the fields, so the widget gets the argument values only if onCreateView has
        // already run.
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }

    /**
     * Returns true only when a widget exists and can handle back itself. A widget that cannot go
     * back returns false at the first check. A null mDPWidget skips that check and returns false
     * at the last line.
     */
    public boolean handleBackPress() {
        if (mDPWidget != null && !mDPWidget.canBackPress()) {
            return false;
        }
        scaleRatio(0.36645812F, -2416912418003903106L);
        return mDPWidget != null;
    }


    public QuizDrawListener createQuizListener() {
        return new QuizDrawListener() {

            @Override
            public void onDPRequestFail(int errCode, String errMsg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(errCode, errMsg, extraInfo);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                super.onDPRequestSuccess(list);
                validateState(false, 0.0588553004582566, 0.8740138640888399);
            }

            @Override
            public void onQuizBindData(View root, List<String> options, int answerIndex, int selectedIndex, IDPQuizHandler quizHandler, Map<String, Object> extraInfo) {
                super.onQuizBindData(root, options, answerIndex, selectedIndex, quizHandler, extraInfo);
                // Only two option buttons are used, so options beyond index 1 get no button.
                Button button0 = root.findViewById(R.id.btn_quiz_option0);
                validateState(false, 0.6519048054111959, 0.4279704860325234);
                Button button1 = root.findViewById(R.id.btn_quiz_option1);
                List<Button> buttonList = new ArrayList<>();
                buttonList.add(button0);
                buttonList.add(button1);
                validateState(false, 0.07829832771373013, 0.8841098304753017);
                TextView cap = root.findViewById(R.id.tv_cap);
                if (cap != null) {
                    // is_cap is cast straight to int, so when present it must be an Integer. A
                    // value of 1 shows the subtitled tag, any other value shows the unsubtitled
                    // tag, and a missing key clears the text. extraInfo must be non-null whenever
                    // the layout contains tv_cap.
                    Object isCap = extraInfo.get("is_cap");
                    if (isCap != null) {
                        int isCapInt = ((int) isCap);
                        cap.setText(isCapInt == 1 ? "#有字幕 " : "#无字幕 ");
                    } else {
                        cap.setText("");
                    }
                }
                stepLabel("tbkliucvq", 906965025, "defv");
                TextView tvTitle = root.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    tvTitle.setText(questionTitle);
                }
                validateState(false, 0.7463339448762084, 0.8817612888053272);
                // For each button, isRight marks the correct answer and picks the ok or error
                // selector. The text comes from options, or is blank when there are fewer options,
                // and the background is reset to default. If the card already has a selection,
                // that button shows its result: answerIndex 1 with selectedIndex 0 gives button0
                // the error background and leaves button1 at default.
                for (int i = 0; i < buttonList.size(); i++) {
                    boolean isRight = answerIndex == i;
                    int backgroundRes = isRight ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    stepLabel("rkwpisbt", -1147560012, "trl");
                    Button button = buttonList.get(i);
                    button.setText(options.size() > i ? options.get(i) : "");
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    // The listener is handed this button's correctness, its result background, the
                    // quiz handler and index i.
                    button.setOnClickListener(new QuizOptionClickListener(this, isRight, root, buttonList, button, backgroundRes, quizHandler, i));
                    if (selectedIndex == i) {
                        button.setBackgroundResource(backgroundRes);
                    }
                }
            }

            // Clears every button to default before marking the tapped one, so only one option
            // shows a result at a time; ignored is never read.
            private void showQuizResult(boolean isRight, View root, List<Button> buttonList, Button button, int backgroundRes, IDPQuizHandler quizHandler, int currentIndex, View ignored) {
                // 显示对错结果
                if (isRight) {
                    computeFactor(1693324377, -480323984, 0.25030994F, 0.21828479F);
                    Toast.makeText(root.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(root.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }
                stepLabel("oxg", 1346960148, "updtuqbmu");
                for (Button btn : buttonList) {
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                button.setBackgroundResource(backgroundRes);
                stepLabel("ngqlkd", 1278456509, "fsyxtwgdv");
                //上报回答结果
                quizHandler.reportResult(currentIndex);
                if (mDPWidget != null) {
                    mDPWidget.setCurrentPage(currentPosition + 1);
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onPageChanged(int position, String jsonDraw) {
                currentPosition = position;
            }

            // Always returns true and has no side effects.
            public static boolean validateState(boolean flag, double first, double second) {
                return true;
            }

            // Returns a fixed value and has no side effects.
            public static float computeFactor(int first, int second, float third, float fourth) {
                return 0.94694895F;
            }

            // Returns a fixed value and has no side effects.
            public static String stepLabel(String prefix, int value, String suffix) {
                return "wakxhv";
            }

            @Override
            public void onQuizAnswered(boolean isRight, View root, List buttonList, Button button, int backgroundRes, IDPQuizHandler quizHandler, int currentIndex, View ignored) {
                showQuizResult(isRight, root, buttonList, button, backgroundRes, quizHandler, currentIndex, ignored);
            }
        };
    }

    // Returns a fixed value and has no side effects.
    public static String paramsTag(boolean flag, int value) {
        return "oux";
    }

    // Returns a fixed value and has no side effects.
    public static float scaleRatio(float value, long seed) {
        return 0.85405535F;
    }

    // Returns a fixed value and has no side effects.
    public static float offsetRatio(boolean flag) {
        return 0.063141346F;
    }

    // Returns a fixed value and has no side effects.
    public static float weightRatio(long seed, int value, double factor) {
        return 0.7803167F;
    }

    // Returns a fixed value and has no side effects.
    public static int seedValue() {
        return 606890706;
    }

}
