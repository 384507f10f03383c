package com.soltano.commonlib.widget.call;

import android.content.Context;
import android.view.View;

/**
 * One page state (loading, empty, error ...) that a {@link LoadService} shows over a content view.
 */
public abstract class CallBack {

    /**
     * The state's layout.
     */
    public abstract int onCreateView();

    /**
     * Called on a tap on the state's view; returning false asks the page to reload.
     */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * Called once, after the state's view is inflated.
     */
    public void onViewCreate(Context context, View view) {
    }

    /**
     * Whether the content stays visible under the state's view.
     */
    public boolean getSuccessVisible() {
        return false;
    }
}
