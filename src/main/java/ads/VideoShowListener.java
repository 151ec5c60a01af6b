package ads;

/**
 * 视频广告展示、跳过事件监听器
 * 自定义回调方法
 *
 */
public interface VideoShowListener extends ResponseListener {
    /**
     * 视频广告展示回调
     */
    void onVideoShow();
}
