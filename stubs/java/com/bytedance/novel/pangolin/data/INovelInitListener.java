// Stand-in for the Pangle novel SDK (not on Maven Central): attach answers at once, the novel page is a plain fragment.
package com.bytedance.novel.pangolin.data;

/** Stand-in for the Pangle novel SDK's start listener (the SDK is not served): whether the start worked. */
public interface INovelInitListener {
    void onInitResult(boolean success);
}
