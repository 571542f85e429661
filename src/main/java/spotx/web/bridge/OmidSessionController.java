/*
 * Connects the web runtime's Open Measurement messages to a native OMID ad session on the router's
 * WebView. init has to run first. On the main thread it initializes the SDK and builds the partner
 * and a session configuration in which JavaScript owns the creative type, impressions and events.
 * It then subscribes to "OmidRouteMessage". Incoming "start" and "end" events are re-posted to the
 * main thread and handled there, where at most one session exists at a time, tagged with the
 * handlerId that started it. Each successful start or end is acknowledged to the runtime with
 * "didStart" or "didEnd" carrying that handlerId.
 */
package spotx.web.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.omid.ads.support.setup.OmidInitializer;
import app.util4.Logger2;
import com.iab.omid.library.spotxtv.adsession.AdSession;
import com.iab.omid.library.spotxtv.adsession.AdSessionConfiguration;
import com.iab.omid.library.spotxtv.adsession.AdSessionContext;
import com.iab.omid.library.spotxtv.adsession.CreativeType;
import com.iab.omid.library.spotxtv.adsession.ImpressionType;
import com.iab.omid.library.spotxtv.adsession.Owner;
import com.iab.omid.library.spotxtv.adsession.Partner;

import java.util.HashMap;
import java.util.Map;

public class OmidSessionController {

    private final Activity activity;
    private final WebViewMessageRouter router;

    private Partner partner;
    private AdSessionConfiguration sessionConfig;
    private AdSession adSession;

    /**
     * handlerId of the running session, or null when no session is active, in which case
     * stopSession does nothing.
     */
    private Object handlerId;

    private static String TAG = "f.r.c.d.c";

    public OmidSessionController(WebViewMessageRouter router, Activity activity) {
        this.router = router;
        this.activity = activity;
    }

    public void init()
    {
        // partner and sessionConfig are assigned only once this runnable has run on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                OmidInitializer.initialize(activity.getApplicationContext());
                partner = Partner.createPartner("ExamplePartner", "4.8.2");
                sessionConfig = AdSessionConfiguration.createAdSessionConfiguration(
                        CreativeType.DEFINED_BY_JAVASCRIPT,
                        ImpressionType.DEFINED_BY_JAVASCRIPT,
                        Owner.JAVASCRIPT,
                        Owner.JAVASCRIPT,
                        false);

                // Listen for messages

                router.addListener("OmidRouteMessage", new WebViewMessageRouter.MessageListener() {
                    @Override
                    public void onMessage(final BridgeMessage bridgeMessage) {
                        // Router messages come through the JavaScript bridge off the main thread,
                        // so handling is moved to the main thread where the WebView and session
                        // state are used.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            public void run() {
                                handleMessage(bridgeMessage);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Forwards the vendor keys as a "setVendorWhitelist" event on the same channel the runtime
     * uses for session events.
     */
    public void setVendorWhitelist(String[] vendorKeys)
    {
        Map<String, Object> messageMap = new HashMap<>();
        messageMap.put("event", "setVendorWhitelist");
        messageMap.put("vendors", vendorKeys);

        BridgeMessage bridgeMessage = new BridgeMessage("OmidRouteMessage", messageMap);
        router.sendRequest(bridgeMessage);
    }

    private void handleMessage(BridgeMessage bridgeMessage)
    {
        String event = bridgeMessage.getString("event");
        // The handlerId is kept as an opaque Object and only compared with equals, so its concrete
        // type matters only for equality.
        Object handlerId = bridgeMessage.get("handlerId");

        // Events other than "start" and "end" are ignored.
        if (event.equals("start")) {
            startSession(handlerId);
        }
        else if (event.equals("end")) {
            endSession(handlerId);
        }
    }


    /**
     * Passes the session's own handlerId, so the id check in endSession always matches the running
     * session.
     */
    public void stopSession()
    {
        endSession(handlerId);
    }

    private void startSession(Object handlerId) {
        // Starting replaces any running session. The old one is finished and acknowledged with
        // didEnd under its own handlerId before the new one is created.
        if (adSession != null)
            endSession(this.handlerId);
        try {
            WebView webView = router.getWebView();
            AdSessionContext adSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, webView, null, null);

            adSession = AdSession.createAdSession(sessionConfig, adSessionContext);
            adSession.registerAdView(webView);
            adSession.start();

            // Recorded only after start() returns, so a failed start leaves no handlerId and later
            // end requests are ignored.
            this.handlerId = handlerId;
        }
        catch (IllegalArgumentException iae)
        {
            // When session creation throws IllegalArgumentException, the runtime gets no didStart
            // acknowledgement.
            Logger2.log(TAG, "Unable to start OMID session");
            return;
        }

        Map<String, Object> messageMap = new HashMap<String, Object>();
        messageMap.put("event", "didStart");
        messageMap.put("handlerId", this.handlerId);

        BridgeMessage bridgeMessage = new BridgeMessage("OmidRouteMessage", messageMap);
        router.sendRequest(bridgeMessage);
    }

    private void endSession(Object handlerId) {
        // Requests for any handlerId other than the running session's are ignored. For example, an
        // "end" for "b" while "a" runs does nothing.
        if (handlerId == null || !handlerId.equals(this.handlerId))
            return;

        if (adSession != null) {
            adSession.finish();
            Map<String, Object> messageMap = new HashMap<String, Object>();
            messageMap.put("event", "didEnd");
            messageMap.put("handlerId", this.handlerId);

            BridgeMessage bridgeMessage = new BridgeMessage("OmidRouteMessage", messageMap);
            router.sendRequest(bridgeMessage);
            // Cleared only after the didEnd message is built, so the acknowledgement still carries
            // the ended session's id.
            adSession = null;
            this.handlerId = null;
        }
    }

}
