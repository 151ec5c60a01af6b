/*
 * Shows a text result that is passed in through the fragment arguments, and exposes the same text
 * through getContent.
 */
package app.identify.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import app.ui.base.BaseFragment;

/**
 * 文字结果的碎片
 */
public class WordResultFragment extends BaseFragment {

    private TextView resultView;
    private String content;

    /**
     * The text is stored under "content" and read back in onCreateView.
     */
    public static WordResultFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        WordResultFragment fragment = new WordResultFragment();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        bindViews();
        showContent(content);
    }


    private void bindViews() {
        resultView = (TextView) findViewById(R.id.tv_content);
    }

    private void showContent(String content) {
        // A null or empty text, or a missing view, leaves the layout's default text unchanged.
        if (StringUtils.isEmpty(content) || resultView == null) {
            return;
        }
        resultView.setText(content);
    }

    /**
     * Returns null until onCreateView has run, or when no text was supplied.
     */
    public String getContent() {
        return content;
    }
}
