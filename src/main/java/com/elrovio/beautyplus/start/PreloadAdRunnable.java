/*
 * Runnable that, when run, passes the URL captured at construction to
 * StartUpAdvertViewModel.trackAdClick2Sec.
 */
package com.elrovio.beautyplus.start;

public final class PreloadAdRunnable implements Runnable {

    public final String url;

    public PreloadAdRunnable(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        StartupAdvertViewModel.trackAdClick2Sec(url);
    }
}
