/*
 * Hosts the cartoon-style conversion page, where the user previews one of three sample styles and
 * then picks a photo by camera or gallery. initPage reads the launch extra, builds the views and
 * the sample grid, wires clicks and then sizes the preview and starts the looping button
 * animation. A tap on the try button routes through login and VIP checks to either the
 * picture-source dialog or a VIP/ad tip dialog, whose reward ad also leads back to the picture
 * dialog. Camera, gallery and permission results come back through onActivityResult and are handed
 * to the shared ImagePicker.
 */
package app.belvavik.identify.ui.feature.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads.core.AdCallbacks;
import app.ads.core.AdDispatcher;
import app.ads.core.VideoAdHandler;
import app.sdk3.ServiceManager;
import app.titlebar.TitleBarBuilder;
import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.model.bean.SampleItem;
import app.identify.feature.ui.cartoon.adapter.CartoonSampleAdapter;
import app.module.identify.ui.main.dialog.SelectPicDialog;
import app.ui.identifydialog.VipAdTipDialog;
import belvavik.view.PreviewView;
import app.ui.decoration.GridColumnSpacingDecoration;
import ai.service.IdentifyManager;
import ai.service.ImagePicker;
import ai.service.VipManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AiCartoonActivity extends BaseActivity2 {

    private ConstraintLayout parentLayout;

    private ImageView backView;

    private RecyclerView sampleList;
    private LinearLayout tryLayout;
    private TextView historyText;

    private List<SampleItem> sampleItems;

    private CartoonSampleAdapter sampleAdapter;

    private PreviewView previewView;
    private ConstraintSet constraintSet;

    private SelectPicDialog picSelectDialog;

    private VipAdTipDialog imageTipDialog;

    /**
     * Set from the launch intent in initPage and read once at the end of init to pop the picture
     * dialog straight away.
     */
    private boolean autoOpenSelectDialog = false;

    private int[] sampleResIds = {
        R.drawable.pub_identify_4_sample_1,
        R.drawable.pub_identify_4_sample_2,
        R.drawable.pub_identify_4_sample_3
    };

    /**
     * Index of the highlighted sample; it starts at 0 to match the item that initViews
     * pre-selects.
     */
    private int selectedIndex=0;

    /**
     * Must run after initViews, since startTryAnimation uses tryLayout.
     */
    private void init() {
        previewView = findViewById(R.id.ai_cartoon_preview_view);
        //根据屏幕宽度调整比例 270:320  *屏幕宽度- 60dp
        int width = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(60);
        // Keeps a 320:270 width-to-height ratio; e.g. a 1080px screen at density 3 loses 180px, so
        // width is 900 and height is 900*270/320 = 759 after integer division.
        int height = width*270/320;
        // The cast requires the preview's parent to be a LinearLayout, otherwise a
        // ClassCastException is thrown here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)previewView.getLayoutParams();
        layoutParams.height = height;
        previewView.setLayoutParams(layoutParams);
        startTryAnimation();
        if (autoOpenSelectDialog) {
            showPicSelectDialog();
        }
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        sampleList = findViewById(R.id.rv_sample);
        tryLayout = findViewById(R.id.ll_try);
        historyText = findViewById(R.id.tv_history);
        parentLayout = findViewById(R.id.cl_parent);

        sampleList.setLayoutManager(new GridLayoutManager(this, 3));
        sampleList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        // Reuses the list if one exists and clears it, so running this again never duplicates the
        // samples.
        if (sampleItems == null) {
            sampleItems = new ArrayList<>();
        }
        sampleItems.clear();

        for (int i = 0; i < sampleResIds.length; i++) {
            SampleItem item = new SampleItem();
            item.setResId(sampleResIds[i]);
            // Only the first sample starts selected, agreeing with selectedIndex = 0.
            if (i == 0) {
                item.setSelect(true);
            }
            sampleItems.add(item);
        }
        sampleAdapter = new CartoonSampleAdapter(this, sampleItems, new CartoonSampleAdapter.OnSampleSelectListener() {

          @Override
          public void onSampleSelected(int position) {
              // The upper bound 3 is fixed and matches the three entries in sampleResIds; taps
              // outside it are ignored.
              if (position >= 0 && position < 3) {
                  if (null != sampleAdapter) {
                      // Both the old and the new index are notified with a payload, so the adapter
                      // can rebind just the selection state of those two rows.
                      sampleAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                      sampleItems.get(selectedIndex).setSelect(false);

                      selectedIndex = position;

                      sampleAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                      sampleItems.get(selectedIndex).setSelect(true);

                      if (null != previewView) {
                          // The preview takes 1-based styles, so position 0 becomes style 1.
                          previewView.setSampleStyle(position + 1);
                      }
                  }
              }
          }
        });
        sampleList.setAdapter(sampleAdapter);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // Pushes the back button down by the status bar height plus 6dp, applied by cloning the
        // current constraints and writing them back.
        constraintSet.setMargin(backView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight()+ SizeUtils.dp2px(6));
        constraintSet.applyTo(parentLayout);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);

        QfqFunctionUtil.setClickEvent(tryLayout, this::onTryClick);

        QfqFunctionUtil.setClickEvent(historyText, this::openHistory);
    }

    private void onTryClick() {
        // Only logged-in users are checked for VIP; without an auth service or a login the picture
        // dialog opens directly.
        if (ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isLoggedIn()) {
            VipManager.getInstance().checkVipStatus(vip -> {
                onScanPermissionResult(vip);
            });
        } else {
            showPicSelectDialog();
        }
        // The statistic is sent straight away on every tap, before the asynchronous VIP check
        // answers.
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "photograph2")
                .send();
    }

    private void showPicSelectDialog() {
        // The dialog and its listener are created once and reused on later calls.
        if (picSelectDialog == null) {
            picSelectDialog = new SelectPicDialog();

             picSelectDialog.setListener(new SelectPicDialog.SelectPicListener() {
                 @Override
                 public void onSelect(int type) {
                     // Type 1 takes a photo and type 2 opens the gallery; any other type does
                     // nothing.
                     if (type == 1) {
                         ImagePicker.getInstance().takePhotoWithPermission(AiCartoonActivity.this);
                     } else if (type == 2) {
                         ImagePicker.getInstance().checkPermissionAndPick(AiCartoonActivity.this,null);
                     }
                 }
             });
        }

        // Skips showing when the fragment manager is gone or the dialog is already added, so
        // repeated taps do not stack dialogs; a failing show is caught and only logged.
        if (!getSupportFragmentManager().isDestroyed() && !picSelectDialog.isAdded()) {
            try {
                picSelectDialog.show(getSupportFragmentManager(), "selectPicTip");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startTryAnimation() {
        //启动旋转动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_rotate);
        // The animation is attached to the view, then read back through getAnimation so the
        // listener and start act on that same instance.
        tryLayout.setAnimation(rotateAnimation);

        if (tryLayout.getAnimation() != null) {
            tryLayout.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The handler field is created lazily on the first animation end and reused
                    // after.
                    if (handler == null) {
                        handler = new Handler();
                    }
                    // Each time the rotation ends, the same animation is restarted after 1000 ms,
                    // so it loops with a one-second pause for as long as it keeps ending.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                tryLayout.startAnimation(animation);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            tryLayout.getAnimation().start();
        }
    }

    private void onBackClick() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc","clickback2")
                .send();
        finish();
    }

    private void openHistory() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc","history")
                .send();
        Intent intent = new Intent(this, AiCartoonHistoryActivity.class);
        startActivity(intent);

    }

    /**
     * Non-VIP users get the tip dialog instead of the picker.
     */
    private void onScanPermissionResult(boolean isVip) {
        if (isVip) {
            //VIP 开始扫描
            showPicSelectDialog();
        } else {
            showTipDialog();
        }
    }

    private void showTipDialog() {
        if (imageTipDialog == null) {
            imageTipDialog = new VipAdTipDialog();
        }

        // The callback is set again on every call, replacing the one from an earlier show of the
        // reused dialog.
        imageTipDialog.setCallback(new VipAdTipDialog.TipCallback() {
            @Override
            public void onVipResult(boolean isSuccess) {
                // A successful VIP purchase goes straight to the picture dialog; a failure leaves
                // the user on the tip dialog.
                if (isSuccess) {
                    showPicSelectDialog();
                }
            }

            @Override
            public void onExperience() {
                showRewardAd();
            }

            @Override
            public void close() {
                // Closing the tip dialog shows an interaction ad.
                showInteractionAd();
            }
        });

        if (!getSupportFragmentManager().isDestroyed() && !imageTipDialog.isAdded()) {
            // Type 10 is passed to the dialog, the same value showRewardAd uses for its reward ad.
            imageTipDialog.showWithType(getSupportFragmentManager(),10);
        }
    }

    private void showRewardAd() {
        // Without an ad service nothing happens and the user never reaches the picture dialog by
        // this path.
        if (ServiceManager.getAdService() != null) {
            IdentifyManager.getInstance().showRewardAd(10,this, new AdCallbacks.VideoAdCallback() {

                //广告展示
                @Override
                public void onVideoShow(String adName) {
                    VideoAdHandler.handleShow(this, adName);
                }

                @Override
                public void onResponse(boolean success, String errorMessage) {
                    // The picture dialog opens on every response, whether or not success is true.
                    showPicSelectDialog();
                }

                //广告点击
                @Override
                public void onAdVideoBarClick() {
                    VideoAdHandler.handleClick(this);
                }

                //广告跳过
                @Override
                public void onVideoSkip() {
                    VideoAdHandler.handleSkip(this);
                }

                //奖励有效性校验
                @Override
                public void onRewardVerify() {
                    VideoAdHandler.handleVerify(this);
                }
            });
        }
    }

    private void showInteractionAd() {
        if (ServiceManager.getAdService() == null) {
            return;
        }
        // The builder carries this activity and the ad slot name used for the interaction ad.
        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(this, "history_interaction"); // 广告位

        ServiceManager.getAdService().showAd(titleBarBuilder, new AdCallbacks.AdInteractionCallback() {

            @Override
            public void onAdShow() {
                AdDispatcher.handleShow(this);
            }

            @Override
            public void onAdClicked() {
                AdDispatcher.handleClick(this);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                AdDispatcher.handleError(this, errorCode, errorMessage);
            }

            // The response is ignored; only show, click and error events are passed on.
            @Override
            public void onResponse(boolean success) {
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ai_cartoon;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The extra defaults to false when it is absent.
        if (getIntent() != null) {
            autoOpenSelectDialog = getIntent().getBooleanExtra("autoOpenSelectDialog", false);
        }

        // Order matters: views must be found before listeners are attached, and init needs
        // tryLayout and the extra already read.
        initViews();
        setClickListeners();
        init();

    }

    @Override
    public boolean shouldApplyPadding() {
        // Returns false to opt out of the base class padding; the status bar offset is instead
        // handled by the back button margin in initViews.
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4001 is the camera capture result; only the compress step is called here, so the image
        // file must already be known to ImagePicker.
        if (requestCode == 4001) {
            if (resultCode == Activity.RESULT_OK) {
                ImagePicker.getInstance().compressAndOpen(this, false); //压缩图片
            }
        } else if (requestCode == 4000) {
            // For the gallery result the picked Uri is turned into a File and stored in
            // ImagePicker before compressing.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri originalUri = data.getData();
                originalUri.getPath();
                ImagePicker.getInstance().setImageFile(UriUtils.uri2File(originalUri));
                ImagePicker.getInstance().compressAndOpen(this, false); //压缩图片
            }
        } else if (requestCode == 30001) {
            //相机权限
            if (PermissionUtils.isGranted("CAMERA")) {
                // Runs after the camera permission request returns, and opens the camera only if
                // the permission was granted.
                ImagePicker.getInstance().captureFromCamera(this);
            }
        } else if (requestCode == 3000) {
            // 系统相册存储权限结果
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //读取相册权限
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    // From Android 13 (TIRAMISU) gallery access is checked with READ_MEDIA_IMAGES,
                    // while older versions use the STORAGE permission group.
                    ImagePicker.getInstance().pickFromGallery(this);
                }
            } else {
                //读取相册权限
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickFromGallery(this);
                }
            }
        }
    }
}
