package ads;

/**
 * Hears the background keep-alive service ("mg"): its creation and destruction (with the time
 * since the previous event, ms) and its state reports.
 */
public interface AdRequest {
    void onMgCreated(long timeDiff);

    void onMgDestroyed(long timeDiff);

    void onMgInfo(String info);
}
