// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXVodPlayer (SDK not on Maven Central): plays a
// file or URL with android.media.MediaPlayer and reports the LiteAV event codes the app listens
// for (2004 play begin, 2006 play end, -2301 error).
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.view.SurfaceHolder;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private final Context context;
    private MediaPlayer mediaPlayer;
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean prepared;
    private float volume = 1f;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * The config is ignored here, so no cache folder or item limit is applied, whereas LiteAV
     * caches played videos by it.
     */
    public void setConfig(TXVodPlayConfig config) {
    }

    /**
     * This and setRenderMode do nothing in this stub: MediaPlayer picks the decoder, and the
     * SurfaceView fills the frame.
     */
    public void enableHardwareDecode(boolean enable) {
    }

    public void setRenderMode(int mode) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) mediaPlayer.setLooping(loop);
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
        if (mediaPlayer != null && view != null) attachSurface();
    }

    public int startPlay(String url) {
        stopPlay(true);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(loop);
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (autoPlay) {
                mp.start();
                fire(PLAY_EVT_PLAY_BEGIN);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> fire(PLAY_EVT_PLAY_END));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            // Every MediaPlayer error, whatever its what and extra codes, is reported as the
            // network-disconnect code, and the listener always gets an empty Bundle; unlike
            // LiteAV, this stub never sends onNetStatus or progress events.
            fire(PLAY_ERR_NET_DISCONNECT);
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            if (playerView != null) attachSurface();
            mediaPlayer.prepareAsync();
            return 0;
        } catch (Exception e) {
            fire(PLAY_ERR_NET_DISCONNECT);
            return -1;
        }
    }

    private void attachSurface() {
        SurfaceHolder holder = playerView.getSurfaceView().getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            mediaPlayer.setDisplay(holder);
        }
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder h) {
                if (mediaPlayer != null) mediaPlayer.setDisplay(h);
            }

            @Override
            public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder h) {
                if (mediaPlayer != null) mediaPlayer.setDisplay(null);
            }
        });
    }

    private void fire(int event) {
        if (listener != null) listener.onPlayEvent(this, event, new Bundle());
    }

    public int stopPlay(boolean clearLastFrame) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        return 0;
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void resume() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) mediaPlayer.start();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void seek(int seconds) {
        if (mediaPlayer != null && prepared) mediaPlayer.seekTo(seconds * 1000);
    }

    public void setAudioPlayoutVolume(int level) {
        volume = Math.max(0, Math.min(100, level)) / 100f;
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
    }

    public void setRate(float rate) {
        if (mediaPlayer != null && prepared) mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(rate));
    }

    public int getWidth() {
        return mediaPlayer != null && prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    public int getHeight() {
        return mediaPlayer != null && prepared ? mediaPlayer.getVideoHeight() : 0;
    }

    public float getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() / 1000f : 0;
    }
}
