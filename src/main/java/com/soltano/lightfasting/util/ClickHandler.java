package com.soltano.lightfasting.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Hands clicks on to the owner, dropping a second click that comes within 500 ms of the last.
 */
public class ClickHandler implements View.OnClickListener {

    private final View.OnClickListener owner;
    private long lastClickTime;

    public ClickHandler(View.OnClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= 500) {
            lastClickTime = now;
            owner.onClick(v);
        }
    }
}
