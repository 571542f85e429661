/*
 * Adapts a ConnectLineView.ConnectLineRefresher to Runnable, so running it calls refresh() on the
 * refresher given at construction.
 */
package com.elrovio.easyeditor.widget;

public final class ConnectLineViewRunnable implements Runnable {
    public final ConnectLineView.ConnectLineRefresher refresher;

    public ConnectLineViewRunnable(ConnectLineView.ConnectLineRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void run() {
        this.refresher.refresh();
    }
}
