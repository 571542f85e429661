package com.renvozo.webview.core;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.renvozo.webview.utils.WebViewUtils;

/**
 * Every method catches exceptions thrown by the platform CookieManager and falls back to false,
 * null or a no-op, so callers cannot tell a failure from a real negative result.
 */
public class CommonCookieManager {

    private static final String TAG = "CommonCookieManager";

    /**
     * Volatile makes the double-checked creation in getInstance publish a fully built instance;
     * the method is also synchronized, so the inner check never races.
     */
    private static volatile CommonCookieManager instance = null;
    private CookieManager cookieManager;

    /**
     * All state-changing and query calls go through this lock, except getCookie, so concurrent
     * reads may overlap writes.
     */
    private final Object lock = new Object();

    private CommonCookieManager() {
        // Bound once at construction; the platform CookieManager is itself a process-wide
        // singleton.
        cookieManager = CookieManager.getInstance();
    }

    /**
     * Get the shared {@code CommonCookieManager} instance, creating it on first use
     *
     * @return cookieManager
     */
    public static synchronized CommonCookieManager getInstance() {
        if (instance == null) {
            synchronized (CommonCookieManager.class) {
                if (instance == null) {
                    instance = new CommonCookieManager();
                }
            }
        }

        return instance;
    }

    /**
     * The same to {@link CookieManager#acceptCookie()}
     *
     * @return whether accept cookie
     */
    public boolean acceptsCookies() {
        synchronized (lock) {
            try {
                // On an exception this falls through to false, the same result as cookies being
                // disabled.
                return cookieManager.acceptCookie();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * The same to {@link CookieManager#acceptThirdPartyCookies(WebView)}
     *
     * @param webView WebView instance that created
     * @return whether accept third party cookies
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean acceptsThirdPartyCookies(WebView webView) {
        synchronized (lock) {
            try {
                return cookieManager.acceptThirdPartyCookies(webView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * The same to {@link CookieManager#flush()}.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void flushCookies() {
        synchronized (lock) {
            try {
                // Flush and expired-cookie removal are logged around the call, so a missing end
                // line shows that the call threw.
                WebViewUtils.logWarning(TAG, "--- flush start !");
                cookieManager.flush();
                WebViewUtils.logWarning(TAG, "--- flush end !");
            } catch (Exception e) {
                WebViewUtils.logException(TAG, "flush", e);
            }
        }
    }

    /**
     * The same to {@link CookieManager#getCookie(String)}
     *
     * @param url url for which the cookies are required
     * @return the cookies as a string, using the format of the 'Cookie' HTTP header
     */
    public String getCookie(String url) {
        try {
            // No lock is held here, unlike the other methods; a null return means either no
            // cookies for the URL or an exception.
            return cookieManager.getCookie(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The same to {@link CookieManager#hasCookies()}
     *
     * @return whether has cookies
     */
    public boolean hasCookies() {
        synchronized (lock) {
            try {
                return cookieManager.hasCookies();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * The same to {@link CookieManager#removeAllCookie()}
     */
    public void removeAllCookies() {
        synchronized (lock) {
            try {
                WebViewUtils.logVerbose(TAG, "removeAllCookie");
                // The legacy removal call takes no callback, so the caller gets no completion
                // signal; use removeAllCookiesWithCallback when ordering matters.
                cookieManager.removeAllCookie();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same to {@link CookieManager#removeAllCookies(ValueCallback)}
     *
     * @param callback a ValueCallback that must be called with a value of true if some cookies were removed and false if there were none
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void removeAllCookiesWithCallback(ValueCallback<Boolean> callback) {
        synchronized (lock) {
            try {
                WebViewUtils.logVerbose(TAG, "removeAllCookies with callback ");
                cookieManager.removeAllCookies(callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same to {@link CookieManager#removeExpiredCookie()}
     */
    public void removeExpiredCookies() {
        synchronized (lock) {
            try {
                WebViewUtils.logWarning(TAG, "--- removeExpiredCookie start !");
                cookieManager.removeExpiredCookie();
                WebViewUtils.logWarning(TAG, "--- removeExpiredCookie end !");
            } catch (Exception e) {
                WebViewUtils.logException(TAG, "removeExpiredCookie", e);
            }
        }
    }

    /**
     * The same to {@link CookieManager#removeSessionCookie()}
     */
    public void removeSessionCookies() {
        synchronized (lock) {
            try {
                WebViewUtils.logVerbose(TAG, "removeSessionCookie");
                cookieManager.removeSessionCookie();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same to {@link CookieManager#removeSessionCookies(ValueCallback)}
     *
     * @param callback a ValueCallback that must be called with a value of true if some cookies were removed and false if there were none
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void removeSessionCookiesWithCallback(ValueCallback<Boolean> callback) {
        synchronized (lock) {
            try {
                WebViewUtils.logVerbose(TAG, "removeSessionCookies with callback");
                cookieManager.removeSessionCookies(callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same to {@link CookieManager#setAcceptCookie(boolean)}
     *
     * @param accept whether to accept cookies
     */
    public void setAcceptCookie2(boolean accept) {
        synchronized (lock) {
            try {
                // Logged at warning level so changes to the accept setting stand out in logs.
                WebViewUtils.logWarning(TAG, "--- setAcceptCookie(" + accept + ")");
                cookieManager.setAcceptCookie(accept);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same to {@link CookieManager#setAcceptThirdPartyCookies(WebView, boolean)}
     *
     * @param webView      WebView instance that created
     * @param acceptCookie whether to accept third party cookies
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setAcceptThirdPartyCookies2(WebView webView, boolean acceptCookie) {
        synchronized (lock) {
            try {
                WebViewUtils.logWarning(TAG, "--- setAcceptThirdPartyCookies(" + acceptCookie + ")");
                cookieManager.setAcceptThirdPartyCookies(webView, acceptCookie);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same to {@link CookieManager#setCookie(String, String)}
     *
     * @param url   url
     * @param value cookie value
     */
    public void setCookie(String url, String value) {
        synchronized (lock) {
            try {
                // the cookie value itself is not logged
                WebViewUtils.logError(TAG, "setCookie:" + url);
                cookieManager.setCookie(url, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same to {@link CookieManager#setCookie(String, String, ValueCallback)}
     *
     * @param url      url
     * @param value    cookie value
     * @param callback a ValueCallback that must be called with a value of true if the cookie was set and false if the cookie was rejected. Will not be run if there is no current thread Looper.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setCookieWithCallback(String url, String value, ValueCallback<Boolean> callback) {
        synchronized (lock) {
            try {
                // Unlike setCookie, this path writes no log line. Per the callback contract, the
                // callback is not run if the calling thread has no Looper.
                cookieManager.setCookie(url, value, callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
