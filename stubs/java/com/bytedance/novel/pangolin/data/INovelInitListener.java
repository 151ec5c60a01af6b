package com.bytedance.novel.pangolin.data;

/** Stand-in for the Pangle novel SDK's start listener (the SDK is not served): whether the start worked. */
public interface INovelInitListener {
    void onInitResult(boolean success);
}
