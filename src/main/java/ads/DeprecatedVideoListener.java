package ads;

/**
 * 视频广告展示、跳过事件监听器
 * 已废弃
 *
 */
@Deprecated
public interface DeprecatedVideoListener extends VideoShowListener {

    
}
