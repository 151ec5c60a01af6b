/*
 * Adapts the Tencent TXVodPlayer to PlayerController, delegating each control call to the single
 * SDK player created in the constructor. After setListener, this object registers itself as the
 * SDK's play listener and forwards play events and network status to the PlayerListener. Most
 * methods check for a null player and return early, or return 0 or false, because release() drops
 * the player and no method creates it again, so a released instance stays inert.
 */
package app.player.vod;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

/**
 *  基于 TXVodPlayer 的播放器：
 */
public class TencentVodPlayer extends PlayerController implements ITXVodPlayListener {

    /**
     * The only SDK player this instance uses; set in the constructor and cleared by release().
     */
    private TXVodPlayer vodPlayer;
    /**
     * Stored only by setListener, and only while the player still exists.
     */
    private PlayerListener listener;
    /**
     * Holds only a view made by getPlayerView; setPlayerView does not store its argument here, so
     * release() destroys just that lazily made view.
     */
    private TXCloudVideoView playerView;

    /**
     * The field starts null here, so the constructor always builds a new SDK player bound to this
     * context.
     */
    public TencentVodPlayer(Context context) {
        if (vodPlayer == null) {
            vodPlayer = new TXVodPlayer(context);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        if (listener != null) {
            listener.onStatus(null, this, bundle);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer p, int code, Bundle data) {
        // Every SDK event reaches the listener before the local handling below.
        if (listener != null) {
            listener.onPlayEvent(null, this, code, data);
        }
        if (code == 2004) {//收到事件 2004 时调整渲染模式：

            if (p.getHeight() > p.getWidth()) {
                p.setRenderMode(0);
            } else {
                p.setRenderMode(0);
            }
        }
    }

    @Override
    public boolean isPlaying() {
        if (vodPlayer == null) {
            return false;
        }
        return vodPlayer.isPlaying();
    }

    @Override
    public void configureCache(String fd, Context context) {
            if (vodPlayer == null) {
                return;
            }
        // A fresh config is built on each call: with external cache dir /a/cache and fd "vod" the
        // folder becomes /a/cache/vod; with a null context or no external cache dir only the
        // 10-item limit is applied.
        TXVodPlayConfig config = new TXVodPlayConfig();
        String filePath = null;
        if (context != null) {
            File file = context.getExternalCacheDir();
            if (file != null) {
                filePath = file.getPath();
            }
        }
        //缓存目录为外部缓存目录 + 文件夹参数名
        if (filePath != null) {
            config.setCacheFolderPath(filePath + "/" + fd);
        }
        //设置最大缓存 10个
        config.setMaxCacheItems(10);
        vodPlayer.setConfig(config);

    }

    @Override
    public void setHardwareDecode(boolean b) {
        if (vodPlayer == null) {
            return;
        }
        vodPlayer.enableHardwareDecode(b);
    }


    @Override
    public int getVideoHeight() {
        if (vodPlayer == null) {
            return 0;
        }
        return vodPlayer.getHeight();
    }

    @Override
    public float getDuration() {
        // Reports 0 once released, like the size getters.
        if (vodPlayer == null) {
            return 0;
        }
        return vodPlayer.getDuration();
    }

    @Override
    public int getVideoWidth() {
        if (vodPlayer == null) {
            return 0;
        }
        return vodPlayer.getWidth();
    }

    public TXVodPlayer getPlayer() {
        return vodPlayer;
    }

    public void seekTo(int position) {
        if (vodPlayer == null) {
            return;
        }
        vodPlayer.seek(position);//跳转到指定位置
    }


    /**
     * 设置音量
     */
    public void setVolume(int level) {
        // Silently ignored once the player has been released.
        if (vodPlayer == null) {
        } else {
            vodPlayer.setAudioPlayoutVolume(level);
        }
    }

    @Override
    public void startPlay(String url) {
        if (vodPlayer == null) {
            return;
        }
        vodPlayer.startPlay(url);
    }

    @Override
    public void setLoop(boolean b) {
        if (vodPlayer == null) {
            return;
        }
        vodPlayer.setLoop(b);
    }

    @Override
    public void setListener(PlayerListener listener) {
        // After release the listener is not kept, so no events will arrive.
        if (vodPlayer == null) {
            return;
        }
        this.listener = listener;
        // Registers this object rather than the listener, so SDK callbacks pass through
        // onPlayEvent and onNetStatus first.
        vodPlayer.setVodListener(this);
    }


    @Override
    public void release() {
        if (vodPlayer != null) {
            // Playback is stopped before the reference is dropped, using the same flag that stop()
            // passes.
            vodPlayer.stopPlay(true);
        }
        if (playerView != null) {
            playerView.onDestroy();
        }
        // Nulling both fields makes later calls no-ops and lets getPlayerView build a fresh view.
        vodPlayer = null;
        playerView = null;
    }

    @Override
    public void setPlayerView(TXCloudVideoView playerView) {
        if (vodPlayer == null) {
            return;
        }
        // The SDK receives the caller's view directly; the playerView field stays unchanged.
        vodPlayer.setPlayerView(playerView);
    }


    public void setRate(float rate) {
        vodPlayer.setRate(rate);
    }

    @Override
    public void resume() {
        if (vodPlayer == null) {
            return;
        }
        vodPlayer.resume();
    }


    /**
     * 设置是展示模式：填满/完全
     */
    @Override
    public void setRenderMode(int mode) {
        if (vodPlayer == null) {
            return;
        }
        vodPlayer.setRenderMode(mode);
    }

    @Override
    public void setAutoPlay(boolean b) {
        if (vodPlayer == null) {
            return;
        }
        vodPlayer.setAutoPlay(b);
    }

    @Override
    public void stop() {
        if (vodPlayer == null) {
            return;
        }
        // Unlike release(), the player reference is kept, so later calls still reach the SDK.
        vodPlayer.stopPlay(true);
    }

    /**
     * 暂停播放，并以事件 1 通知监听器
     */
    @Override
    public void pause() {
        if (vodPlayer == null) {
            return;
        }
        vodPlayer.pause();
        // The Bundle sent here is null, unlike SDK events, so a listener must not assume a
        // non-null param.
        if (listener != null) {
            listener.onPlayEvent(null, this, 1, null);
        }
    }


    /**
     * 获取播放器视图，没有时创建；release() 会将其销毁
     */
    public TXCloudVideoView getPlayerView(Context context) {
        // The context is used only on the first call after creation or release; later calls return
        // the same view.
        if (playerView == null) {
            playerView = new TXCloudVideoView(context);
        }
        return playerView;
    }

}
