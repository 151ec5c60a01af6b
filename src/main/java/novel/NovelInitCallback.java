package novel;

/** The result of the content SDK start (QfqInitManager, NovelSdkManager) for a page waiting on it. */
public interface NovelInitCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
