/*
 * Wraps the platform WebIconDatabase in one lazily created shared instance and forwards open,
 * close, retain, release, remove and icon requests to it. Icon results come back through the
 * IconCallback interface.
 */
package com.renvozo.webview.core;

import android.graphics.Bitmap;
import android.webkit.WebIconDatabase;

import com.renvozo.library.appcia.trace.MethodTrace;

public class WebIconDatabaseManager {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static WebIconDatabaseManager instance;

    private WebIconDatabase webIconDatabase;

    private WebIconDatabaseManager() {
        webIconDatabase = WebIconDatabase.getInstance();
    }

    public static WebIconDatabaseManager getInstance() {
        // The class lock makes concurrent first calls build only one instance.
        synchronized (WebIconDatabaseManager.class) {
            MethodTrace.enter(60221);
            if (instance == null) {
                instance = new WebIconDatabaseManager();
            }

            WebIconDatabaseManager manager = instance;
            MethodTrace.exit(60221);
            return manager;
        }
    }

    public void close() {
        MethodTrace.enter(60223);
        webIconDatabase.close();
        MethodTrace.exit(60223);
    }

    public void open(String path) {
        MethodTrace.enter(60222);
        webIconDatabase.open(path);
        MethodTrace.exit(60222);
    }

    public void releaseIcon(String pageUrl) {
        MethodTrace.enter(60227);
        webIconDatabase.releaseIconForPageUrl(pageUrl);
        MethodTrace.exit(60227);
    }

    public void removeAllIcons() {
        MethodTrace.enter(60224);
        webIconDatabase.removeAllIcons();
        MethodTrace.exit(60224);
    }

    /**
     * The listener forwards each received icon with its URL. A null callback is accepted, and any
     * icon delivered to it is dropped.
     */
    public void requestIcon(String url, final IconCallback callback) {
        MethodTrace.enter(60225);
        webIconDatabase.requestIconForPageUrl(url, new WebIconDatabase.IconListener() {
            @Override
            public void onReceivedIcon(String url, Bitmap icon) {
                MethodTrace.enter(60411);
                if (callback != null) {
                    callback.onReceivedIcon(url, icon);
                }
                MethodTrace.exit(60411);
            }
        });
        MethodTrace.exit(60225);
    }

    public void retainIcon(String url) {
        MethodTrace.enter(60226);
        webIconDatabase.retainIconForPageUrl(url);
        MethodTrace.exit(60226);
    }

    /**
     * Receives the page URL and its icon bitmap from requestIcon.
     */
    public interface IconCallback {
        void onReceivedIcon(String url, Bitmap icon);
    }

}
