// Stand-in for the Pangle novel SDK (not on Maven Central): attach answers at once, the novel page is a plain fragment.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

/**
 * Stand-in for the Pangle novel SDK (not served): attaching starts it and tells the config's
 * listener; its novel page is a plain fragment; there is no reader to open.
 */
public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private PangolinDocker docker;
    private INovelImageLoader imageLoader;

    private NovelSDK() {
    }

    public void attach(PangolinDocker docker, Context context) {
        this.docker = docker;
        if (docker.config.initListener != null) {
            docker.config.initListener.onInitResult(true);
        }
    }

    public void registerNovelImageLoader(INovelImageLoader loader) {
        imageLoader = loader;
    }

    /** The novel list page, once the SDK is attached. */
    public Fragment getNovelFragment() {
        return docker == null ? null : new NovelFragment();
    }

    /** Opens the novel reader; the stand-in has none. */
    public void openNovelPage(Context context) {
    }

    /** The stand-in's novel list page. */
    public static class NovelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText("novel");
            return view;
        }
    }
}
