/*
 * Holds a base URL string and the Intent extra keys. DeviceManager uses these keys to put the feed
 * code, video code, video type and reward coin into the activity launches it starts.
 */
package app.junk;

public interface ApiConstants {
    public static final String BASE_URL = "http://api.sample.example/";
    /**
     * Each key's value is its own name. Readers match extras by the exact string, so changing a
     * value stops it matching extras stored under the old one.
     */
    public interface ExtraKeys {
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String TITLE = "TITLE";
        String STATUS_TEXT = "STATUS_TEXT";
        String FEED_CODE = "FEED_CODE";
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
        String VIDEO_CODE = "VIDEO_CODE";
        String VIDEO_TYPE = "VIDEO_TYPE";
        String REWARD_COIN = "REWARD_COIN";
        String REWARD_TYPE = "REWARD_TYPE";
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String FAKE_MEMORY = "FAKE_MEMORY";
    }
}
