/*
 * Implements the message router on a WebView that loads the web runtime page and talks to it
 * through JavaScript. Outgoing traffic, both listener registrations and requests, becomes
 * MessageBus calls that are evaluated on the main thread. Incoming messages arrive through the
 * "SpotXMessageBus" interface, are parsed into BridgeMessages and passed to dispatch. When the
 * page finishes loading, the router wakes threads blocked in waitForPageLoad and sends a
 * "disableProxy" command. Every navigation is cancelled and reported to the registered
 * UrlListeners. destroy tears the WebView down, after which the router cannot be used.
 */
package spotx.web.bridge;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.spotx.context.PlayerContext;
import app.util4.Logger2;
import app.spotx.context.util.webkit.LogChromeClient;

/**
 * WebView based message router
 */
public class WebViewMessageRouter extends MessageRouter {

    private final static String TAG = WebViewMessageRouter.class.getSimpleName();

    /**
     * Read once from the WebView settings during configuration.
     */
    private String userAgent;
    private final WebView webView;
    /**
     * volatile so the unsynchronized loop test in waitForPageLoad sees the update. It is also set
     * under the router's monitor so that waiters can be notified.
     */
    private volatile boolean pageLoaded;

    public WebViewMessageRouter(final PlayerContext playerContext) {
        this(new WebView(playerContext.getActivity()));
    }

    public WebViewMessageRouter(WebView webView) {
        super();
        this.webView = webView;
        this.pageLoaded = false;
        // Configuration already starts loading the runtime page, so loading is under way when the
        // constructor returns.
        configureWebView(webView);
    }

    private void configureWebView(WebView webView) {
        WebChromeClient webChromeClient = new LogChromeClient(TAG);
        webView.setWebChromeClient(webChromeClient);

        WebSettings wsSettings = webView.getSettings();
        wsSettings.setJavaScriptEnabled(true);
        wsSettings.setBlockNetworkLoads(false);
        // Playback without a user gesture can only be set from API 17; older versions keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Allows mixed HTTP content on API 21 and later, where the WebView default blocks it.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The flag is set and waiters are notified under the same monitor that
                // waitForPageLoad waits on. A waiter therefore cannot miss the wake-up between its
                // check and its wait.
                synchronized(WebViewMessageRouter.this) {
                    pageLoaded = true;
                    WebViewMessageRouter.this.notifyAll();
                }

                // Sent on every page finish, not only the first load.
                Map<String, Object> commandMap = new HashMap<>();
                commandMap.put("command", "disableProxy");
                BridgeMessage bridgeMessage = new BridgeMessage("SdkMessage", commandMap);
                sendRequest(bridgeMessage);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ArrayList<UrlListener> observersClone;
                // The inherited observer list is copied under its own lock, so listeners can
                // register or unregister inside onUrl without breaking the loop.
                synchronized (mObservers) {
                    observersClone = new ArrayList<>(mObservers);
                }
                for (UrlListener listener : observersClone) {
                    listener.onUrl(url);
                }
                // Returning true cancels every navigation in this WebView; the URL is only handed
                // to the listeners.
                return true;
            }
        });

        webView.resumeTimers();
        webView.loadUrl(RUNTIME_URL, new HashMap<String, String>());

        // Initialize JS Interfaces
        webView.addJavascriptInterface(new MessageBusBridge(), "SpotXMessageBus");
        webView.addJavascriptInterface(new LogBridge(), "SpotXLog");

        // Configure Properties
        userAgent = wsSettings.getUserAgentString();
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected Object addFilteredListener(final String event, final String id,
                                         final MessageListener listener) {
        // The local reply filter is registered first, then the runtime is asked to forward this
        // event for the given reply id. The trailing true is passed to addNativeReceiver as it
        // stands.
        Object messageListener = super.addFilteredListener(event, id, listener);
        // JSONObject.quote turns each string into an escaped JavaScript string literal, so an
        // event a"b is written as "a\"b".
        final String messageCommand = String.format(Locale.US,
                "window.MessageBus.addNativeReceiver(%s, %s, true);",
                JSONObject.quote(event), JSONObject.quote(id));

        // evaluateJavascript must run on the WebView's thread, so the call is posted to the main
        // looper instead of being run inline; its result is ignored.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(messageCommand, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
        return messageListener;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void addListener(final String event, MessageListener listener) {
        super.addListener(event, listener);

        // With no reply id, the runtime receiver is registered for every message of the event.
        final String messageCommand = String.format(Locale.US,
                "window.MessageBus.addNativeReceiver(%s);", JSONObject.quote(event));

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(messageCommand, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
    }

    @Override
    public void destroy() {
        // The client is detached first so that loading about:blank does not fire onPageFinished
        // and send another disableProxy request.
        webView.setWebViewClient(null);
        webView.stopLoading();
        webView.loadUrl("about:blank");
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        // No WebView method may be called after this, so no other router method may follow
        // destroy.
        webView.destroy();
    }

    /**
     * Send a Request Message
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void sendRequest(BridgeMessage request) {
        // super registers the reply listeners and posts their runtime receivers before this method
        // posts the send. Because the main looper runs posts in order, the receivers exist in the
        // runtime before a fast reply can arrive.
        super.sendRequest(request);
        final String javascript;
        try {
            JSONObject jsonJson = request.toJson();
            String json = jsonJson.toString();
            // The serialized JSON is written straight into the script as the object-literal
            // argument of sendJson.
            javascript = String.format(Locale.US, "window.MessageBus.sendJson(%s);", json);
        } catch (JSONException e) {
            // A request that cannot be serialized is dropped, and no callback is told.
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(javascript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    private class LogBridge {

        @JavascriptInterface
        public void postMessage(String message) {
            // Runtime log lines go to the native logger under this router's tag.
            Logger2.log(TAG, message);
        }

    }

    private class MessageBusBridge {

        /**
         * Handle a JSON message coming from the Web Layer and dispatch it to the registered listeners.
         *
         * @param jsonMessage The JSON message from the browser
         */
        @JavascriptInterface
        public void postMessageString(String jsonMessage) {
            BridgeMessage message;
            try {
                message = new BridgeMessage(new JSONObject(jsonMessage));
            } catch (JSONException e) {
                return;
            }
            dispatch(message);
        }
    }

    /**
     * Blocks the caller until onPageFinished has run. Calling it on the main thread would block
     * the thread that delivers that callback. Interrupts are swallowed and the wait resumes.
     */
    public void waitForPageLoad() {
        while(!pageLoaded) {
            try {
                synchronized (this) {
                    // Checked again inside the lock because the page may have finished between the
                    // loop test and taking the monitor.
                    if (!pageLoaded) {
                        this.wait();
                    }
                }
            }
            catch (InterruptedException ie) {
            }
        }
    }
}
