/*
 * Binds one quiz option button to its QuizDrawListener: the values known when the button was set
 * up are captured at construction and, on each click, passed on with the clicked view to
 * onQuizAnswered.
 */
package app.quiz.click;

import android.view.View;
import android.widget.Button;

import app.draw.quiz.QuizDrawListener;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

public final class QuizOptionClickListener implements View.OnClickListener {
    public final QuizDrawListener fragment;
    public final boolean showAnswer;
    public final View optionView;
    public final List options;
    public final Button optionButton;
    public final int answerIndex;
    public final IDPQuizHandler quizHandler;
    public final int lastAnswerIndex;

    public QuizOptionClickListener(QuizDrawListener fragment,
                                   boolean showAnswer,
                                   View optionView,
                                   List options,
                                   Button optionButton,
                                   int answerIndex,
                                   IDPQuizHandler quizHandler,
                                   int lastAnswerIndex) {
        this.fragment = fragment;
        this.showAnswer = showAnswer;
        this.optionView = optionView;
        this.options = options;
        this.optionButton = optionButton;
        this.answerIndex = answerIndex;
        this.quizHandler = quizHandler;
        this.lastAnswerIndex = lastAnswerIndex;
    }

    /**
     * Arguments are positional, so the captured fields land in parameters named differently:
     * showAnswer as isRight, options as buttonList, answerIndex as backgroundRes and
     * lastAnswerIndex as currentIndex; changing either order breaks this mapping.
     */
    @Override
    public final void onClick(View view) {
        fragment.onQuizAnswered(showAnswer, optionView, options, optionButton, answerIndex, quizHandler, lastAnswerIndex, view);
    }
}
