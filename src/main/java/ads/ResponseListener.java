package ads;

/**
 * 广告展示事件业务监听器
 * 自定义回调方法
 */
public interface ResponseListener {
    
    /**
     * 响应上报
     *
     * @param status       是否是服务成功响应
     * @param responseCode 响应码
     */
    void onResponse(boolean status, String responseCode);
    
    
    /**
     * Declared here, so implementers of VideoShowListener and ExtendedVideoListener must provide
     * it too.
     */
    void onVideoSkip();
}
