package app.config11;

import app.state.StateHolder;

public interface StateListener<T extends StateHolder> {

    /**
     * Typed by T, so implementations get the holder without a cast.
     */
    void onStateChanged(T context, int newState);
}
