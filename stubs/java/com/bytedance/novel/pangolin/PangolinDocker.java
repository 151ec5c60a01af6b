// Stand-in for the Pangle novel SDK (not on Maven Central): attach answers at once, the novel page is a plain fragment.
package com.bytedance.novel.pangolin;

/** Stand-in for the Pangle novel SDK's host adapter: it carries the novel config. */
public class PangolinDocker {
    public final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }
}
