/*
 * Abstract player API covering playback control, display setup, local caching, listener wiring and
 * size queries, so callers need not touch the SDK directly; TencentVodPlayer implements it over
 * the Tencent TXVodPlayer.
 */
package app.player.vod;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 播放器总接口定义 ：
 */
public abstract class PlayerController {

    //开始播放
    public abstract void startPlay(String url);

    //暂停
    public abstract void pause();

    //继续播放
    public abstract void resume();

    //停止播放
    public abstract void stop();

    //设置视频的显示方式
    public abstract void setRenderMode(int mode);

    //设置是否自动播放
    public abstract void setAutoPlay(boolean b);

    //是否正在播放视频
    public abstract boolean isPlaying();

    //设置硬解方式
    public abstract void setHardwareDecode(boolean b);

    //设置播放器的视图
    public abstract void setPlayerView(TXCloudVideoView playerView);

    //设置监听器
    public abstract void setListener(PlayerListener listener);

    //设置是否循环播放
    public abstract void setLoop(boolean b);

    //设置本地缓存策略
    public abstract void configureCache(String cacheDirectory, Context context);

    //获取视频时长
    public abstract float getDuration();

    /**
     * Pixel size of the loaded video; the Tencent implementation returns 0 once released.
     */
    public abstract int getVideoWidth();
    public abstract int getVideoHeight();

    /**
     * Frees player resources; afterwards the Tencent implementation turns most calls into no-ops.
     */
    public abstract void release();

}
