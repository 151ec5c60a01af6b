/*
 * Shows a vertical list of four example measuring mistakes, each pairing a drawable with a title
 * whose keyword is tinted red, and opens a dialog with an item's picture when the adapter reports
 * it was picked. initPage runs the view lookup, the click binding and then the list setup, so the
 * list setup can rely on the views already being found. The only click handled here is the back
 * button, which finishes the activity.
 */
package com.obnevia.pub.module.pub.measure.main;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.NullableMarker;
import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import com.acme.client.model.state.ErrorState;
import measure.ui.adapter.MeasureErrorAdapter;
import melvomex.dialogs.MeasureErrorPicDialog;
import app.ui.decoration.ListSpacingDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorActivity extends BaseActivity2 {
    private ImageView backButton;
    private RecyclerView contentList;
    /**
     * Reused across calls to init and cleared before it is filled, so the adapter always receives
     * exactly four entries.
     */
    private List<ErrorState> errorItems;
    private MeasureErrorAdapter adapter;
    /**
     * Created on the first picture tap and reused for every later one.
     */
    private MeasureErrorPicDialog errorPicDialog;

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Must run before bindClicks and init, since both use the views it looks up.
        initViews();
        bindClicks();
        init();
    }

    private void init(){
        // Create-or-clear keeps a repeated init from appending a second set of four items.
        if(errorItems == null){
            errorItems = new ArrayList<>();
        }
        errorItems.clear();

        contentList.setLayoutManager(new LinearLayoutManager(this));
        contentList.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15f),LinearLayout.VERTICAL,false));

        adapter = new MeasureErrorAdapter();
        adapter.setListener(new MeasureErrorAdapter.OnPicSelectListener() {
            @Override
            public void onPicSelected(int resId) {
                // A value of -1 means the item has no picture, so no dialog is shown.
                if(resId != -1){
                    showErrorPic(resId);
                }
            }
        });
        contentList.setAdapter(adapter);

        // The loop runs i = 1 to 4, and each case fills the entry at index i - 1 with one drawable
        // and one title.
        for(int i = 1; i < 5; i ++){
            ErrorState errorState = new ErrorState();
            switch(i) {
                case 1:
                    errorState.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    errorState.setErrorTitle(getErrorTitle(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    errorState.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    errorState.setErrorTitle(getErrorTitle(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    errorState.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    errorState.setErrorTitle(getErrorTitle(R.string.pub_identify_error3, "站直"));
                    break;

                case 4:
                    errorState.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // With a null keyword, getErrorTitle returns the plain resource text, so this
                    // title gets no coloured span.
                    errorState.setErrorTitle(getErrorTitle(R.string.pub_identify_error4, null));
                    break;
            }

            errorItems.add(errorState);
        }

        adapter.setItems(errorItems);
    }


    // Highlights the last occurrence of the keywords in the title text.
    private CharSequence getErrorTitle(@StringRes int errorResId, String errorKeyWords) {
        String errorString = getResources().getString(errorResId);
        // An empty resource string yields a null title rather than an empty one.
        if (StringUtils.isEmpty(errorString)) {
            return null;
        }

        if (StringUtils.isEmpty(errorKeyWords)) {
            return errorString;
        }
        // For example, with text "xxAByyAB" and keyword "AB", lastIndexOf returns 6 and the span
        // covers characters 6 to 8. The earlier match at 2 stays uncoloured.
        int index = errorString.lastIndexOf(errorKeyWords);
        if (index != -1) {
            SpannableString spannableString = new SpannableString(errorString);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
            // The end index is exclusive, so the span covers exactly the keyword's length;
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
            spannableString.setSpan(colorSpan, index, index + errorKeyWords.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            return errorString;
        }


    }
    private void showErrorPic(int resId){
        if(errorPicDialog == null){
            errorPicDialog = new MeasureErrorPicDialog();
        }
        // This skips showing once the fragment manager is destroyed, and also skips the reused
        // dialog while it is still added, since FragmentManager rejects adding the same fragment
        // twice.
        if(!getSupportFragmentManager().isDestroyed() && !errorPicDialog.isAdded()) {
            errorPicDialog.showWithImage(getSupportFragmentManager(), "measureErrorPic", resId);
        }
    }
    private void initViews(){
        backButton = findViewById(R.id.iv_back);
        contentList = findViewById(R.id.rv_content);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, ()->{
            onBackClick();
        });
    }

    private void onBackClick() {
        finish();
    }
}
