/*
 * Mutable state holder for a CharSequence content and a finished flag, with the flag false until
 * setFinish runs.
 */
package com.acme.client.model.state;

import java.io.Serializable;

public class ContentStatus implements Serializable {

    private boolean isFinish;
    /**
     * Any CharSequence is kept by reference, so a mutable one such as a StringBuilder can change
     * after it is passed in.
     */
    private CharSequence content;

    public ContentStatus(CharSequence content) {
        getStamp();
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        hasChanged();
    }

    public void setFinish(boolean finish) {
        this.isFinish = finish;
        hasChanged();
    }

    public static boolean hasChanged() {
        return false;
    }

    public static float getRatio() {
        return 0.94509554f;
    }

    public static long getStamp() {
        return 2642930667975697890L;
    }

    /**
     * No-argument form leaves content null and isFinish false.
     */
    public ContentStatus() {

    }

}
