/*
 * A text view that shows the yuanbao balance as "N元宝". The count lives in one static LiveData
 * shared by every instance. refreshBalance adds to a static running total and posts the sum, and
 * each view observes only while attached to a window.
 */
package cn.widget.sdk.yuanbao;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

/**
 * 元宝提现入口: shows the yuanbao balance; refreshBalance adds newly earned yuanbao and every
 * attached view shows the new balance.
 */
public class YuanBaoWithdrawView extends AppCompatTextView {
    private static final MutableLiveData<Integer> balance = new MutableLiveData<>(0);
    private static int total;
    private final androidx.lifecycle.Observer<Integer> observer = value -> setText(value + "元宝");

    public YuanBaoWithdrawView(Context context) {
        this(context, null);
    }

    public YuanBaoWithdrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 新增元宝后刷新余额 */
    public static void refreshBalance(int yuanbao) {
        // Locking on the class keeps concurrent additions from being lost. postValue delivers the
        // new total on the main thread.
        synchronized (YuanBaoWithdrawView.class) {
            total += yuanbao;
            balance.postValue(total);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever delivers the current value at once, so a newly attached view shows the
        // total immediately. The matching removal on detach stops the static LiveData from holding
        // the view.
        balance.observeForever(observer);
    }

    @Override
    protected void onDetachedFromWindow() {
        balance.removeObserver(observer);
        super.onDetachedFromWindow();
    }
}
