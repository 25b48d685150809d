package com.applovin.impl.sdk;

import app.ads.AdStateHolder;

/**
 * Runs a short while after a full-screen ad came on screen (kind 1): the loading dialog in front of
 * it is no longer needed.
 */
public final class z_2 implements Runnable {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AdStateHolder.hideLoading();
    }
}
