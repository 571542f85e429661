/*
 * Runs ads in a WebView that the user barely sees. f, on the main thread, builds the player
 * context, message router, ad controller, heartbeat and session controller, places the WebView as
 * a 1x1 view behind the activity content, then queues ad loading. The control methods g through u
 * and initialize queue their work on one single-thread executor, so loading, controls and bridge
 * messages run one at a time in submission order. Messages from the page become listener callbacks
 * through ListenerNotifier objects, and URL taps go to the Play Store or an in-app browser.
 * Heartbeat errors, playback errors and group end tear the objects down on the main thread.
 */
package ads.spotx.player;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.spotx.context.PlayerContextImpl;
import ads.spotx.sdk.bridge.AdController;
import spotx.web.bridge.BridgeMessage;
import spotx.web.bridge.MessageRouter;
import spotx.web.bridge.OmidSessionController;
import spotx.web.bridge.WebViewMessageRouter;
import ads.spotx.sdk.player.beacon.BeaconDispatcher;
import ads.spotx.sdk.player.beacon.BeaconTask;
import app.util4.Logger2;

import com.brarevio.internal.view.InAppBrowserActivity;
import com.brarevio.internal.view.SpotXActivity;
import com.brarevio.v4.SpotXAdPlayer;
import com.brarevio.v4.exceptions.SPXException;
import com.brarevio.v4.exceptions.SPXHeartbeatException;
import com.brarevio.v4.exceptions.SPXMissingParamException;
import com.brarevio.v4.exceptions.SPXNoAdsException;
import com.brarevio.v4.exceptions.SPXPlaybackException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the ad view, the request URL and the content size. This class owns the shared
 * executor and the objects built in f, and releases them in resetAdViews.
 */
public abstract class AbstractAdPlayer extends SpotXAdPlayer implements MessageRouter.UrlListener {

    private static final String TAG = AbstractAdPlayer.class.getSimpleName();

    /**
     * Set by g so that startInternal is queued at most once per player.
     */
    protected boolean loadStarted = false;
    /**
     * Checked together with b_4 in f to reject a repeat load.
     */
    protected boolean attached = false;
    /**
     * True from the first handled URL until stopInternal clears it, so later URL taps are ignored
     * in the meantime; onUrl reads and sets it only on the executor thread.
     */
    private boolean handlingMessage = false;

    /**
     * Has one worker thread, so queued tasks run strictly in submission order and never overlap;
     * loading, controls and bridge events all share it.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Filled by loadAdsInBackground, or null when loading failed; findAdById and the group
     * callbacks read it.
     */
    protected com.brarevio.v4.h.c_2 adGroup;
    /**
     * Loaded once by prepareRequest and kept for every later request.
     */
    private com.brarevio.v4.h.a adConfig;
    private OmidSessionController webBridge;
    private Heartbeat stateController;

    abstract protected View createAdView();

    abstract protected String getAdRequestUrl();

    abstract protected ContentParams createContentParams();

    /**
     * Loads the configuration only on the first call; later calls keep the first result even if
     * the request differs.
     */
    private void prepareRequest(com.brarevio.v4.e_2 request) throws SPXException {
        if (null != adConfig) return;
        adConfig = c.loadConfig(request);
    }

    /**
     * Runs on the executor, queued by f. A null request gives SPXMissingParamException, and a null
     * or empty group gives SPXNoAdsException. An SPXException from config or group loading is
     * passed through. In each failure case adGroup is null when observers are told.
     */
    private void loadAdsInBackground() {
        b_4.waitForPageLoad();
        // Register the handlers for bridge messages
        registerMessageHandlers();
        // Init the web helper
        webBridge.init();
        // The first observer that returns a non-null request supplies it.
        final com.brarevio.v4.e_2 request = requestAdFromObservers();
        SPXException error = null;
        if (null == request) {
            adGroup = null;
            error = new SPXMissingParamException();
        } else {
            // The subclass's URL and content size overwrite these fields of the observer's request
            // before config and group loading.
            request.b = getAdRequestUrl();
            try {
                final ContentParams params = createContentParams();
                request.d = params.width;
                request.e = params.height;
                prepareRequest(request);
                // An SPXException thrown by either load lands in the catch below.
                adGroup = c.loadAdGroup(request);
                if (null == adGroup || adGroup.a.size() < 1) {
                    adGroup = null;
                    error = new SPXNoAdsException();
                }
            } catch (SPXException e) {
                error = e;
                adGroup = null;
            }
        }
        // The heartbeat starts only when ads were found.
        if (null != adGroup) stateController.start();
        // Copied into a final local so the anonymous Runnable can capture it.
        final SPXException loadError = error;
        // Queued rather than called directly, so observers hear about the load after this task
        // returns, in order with other queued work.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (SpotXAdPlayer.e_2 observer : mObservers) {
                    observer.onLoadedAds(AbstractAdPlayer.this, adGroup, loadError);
                }
            }
        });
    }

    /**
     * Each BeaconMessage from the page is wrapped with the router in a BeaconTask and handed to
     * the shared BeaconDispatcher.
     */
    private void sendEventToBridge(BridgeMessage message) {
        BeaconDispatcher.getInstance().dispatch(new BeaconTask(message, b_4));
    }

    /**
     * Each of the three handlers only re-queues its work on the executor, so the handling never
     * runs on the delivering thread and stays ordered with control calls.
     */
    private void registerMessageHandlers() {
        b_4.addListener("AdEventMessage", new MessageRouter.MessageListener() {
            final AbstractAdPlayer player = AbstractAdPlayer.this;

            @Override
            public void onMessage(final BridgeMessage message) {
                player.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        handleAdEvent(message);
                    }
                });
            }
        });
        b_4.addListener("BeaconMessage", new MessageRouter.MessageListener() {
            final AbstractAdPlayer player = AbstractAdPlayer.this;

            @Override
            public void onMessage(final BridgeMessage message) {
                player.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        sendEventToBridge(message);
                    }
                });
            }
        });
        b_4.addListener("LoopRequestMessage", new MessageRouter.MessageListener() {
            final AbstractAdPlayer player = AbstractAdPlayer.this;

            @Override
            public void onMessage(final BridgeMessage message) {
                player.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        handleLoopRequest(message);
                    }
                });
            }
        });
    }

    /**
     * Asks observers in list order and stops at the first non-null request. Returns null when none
     * answers or there are no observers.
     */
    private com.brarevio.v4.e_2 requestAdFromObservers() {
        com.brarevio.v4.e_2 request = null;
        for (SpotXAdPlayer.e_2 observer : mObservers) {
            request = observer.requestForPlayer(this);
            if (null != request) break;
        }
        return request;
    }

    /**
     * Answers a LoopRequestMessage with a LoopResponseMessage built from the request. shouldLoop
     * is true when any listener of type d_2 returns true: listeners answering false and then true
     * give true. With no such listener the reply is false.
     */
    private void handleLoopRequest(BridgeMessage message) {
        final com.brarevio.v4.h.b ad = findAdById(message.getString("adId"));
        final double playTime = message.getDouble("playTime");
        final long loopCount = message.getLong("loopCount");
        // A one-element array, so the anonymous notifier can update it.
        final boolean[] shouldLoop = {false};
        notifyListeners(new ListenerNotifier() {
            @Override
            public void run() {
                if (listener instanceof SpotXAdPlayer.d_2) {
                    shouldLoop[0] |= ((SpotXAdPlayer.d_2) listener).a(ad, playTime, loopCount);
                }
            }
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("shouldLoop", shouldLoop[0]);
        BridgeMessage response = new BridgeMessage("LoopResponseMessage", message, map);
        b_4.sendRequest(response);
    }

    private boolean startMarketIntent(String path, Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append("market://");
        builder.append(path);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(builder.toString()));
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo activityInfo = info.activityInfo;
                ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                // NEW_TASK lets startActivity succeed even when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the heartbeat at once. Then, on the main thread, it stops the session, and 1000 ms
     * later it drops webBridge, detaches the playback controller, and destroys and nulls b_4 and
     * c.
     */
    private void resetAdViews() {
        stateController.clear();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            final AbstractAdPlayer player = AbstractAdPlayer.this;

            public void run() {
                if (player.webBridge != null) {
                    player.webBridge.stopSession();
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        player.webBridge = null;
                        if (player.a_4 != null) {
                            player.a_4.getPlaybackController().detach();
                        }
                        if (player.b_4 != null) {
                            player.b_4.destroy();
                            player.b_4 = null;
                        }
                        if (player.c != null) {
                            player.c.destroy();
                            player.c = null;
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Listeners get onError with a null ad and an SPXHeartbeatException, and then the teardown
     * starts.
     */
    void onHeartbeatError(String message) {
        Logger2.debug(TAG, "Heartbeat: Arrhythmia");
        notifyListeners(new HeartbeatErrorNotifier(this, new SPXHeartbeatException(message)));
        resetAdViews();
    }

    /**
     * ad may be null, as with onPlaybackErrorWithoutAd or an ADERROR for an unknown id. Listeners
     * are told before the teardown starts.
     */
    void onPlaybackError(com.brarevio.v4.h.b ad, String message) {
        Logger2.debug(TAG, "Heartbeat: Playback Error");
        notifyListeners(new PlaybackErrorNotifier(this, ad, new SPXPlaybackException(message)));
        resetAdViews();
    }

    void onPlaybackErrorWithoutAd(String message) {
        onPlaybackError(null, message);
    }

    /**
     * Called for URLs from the router. The work is queued so that the handlingMessage check and
     * the pause run in order with other controls; only the first URL before the next stop is
     * handled.
     */
    @Override
    public void onUrl(final String url) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
        if (handlingMessage) return;
        handlingMessage = true;
        // Queued with the other control calls, and the page is posted only after the pause has
        // run.
        pauseInternal(false);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                // Uses d when it is set, otherwise the activity held by a_4.
                Context context = null != d ? d : a_4.getActivity();
                int indexOf = url.indexOf("://play.google.com/store/apps/");
                String path = null;
                if (indexOf >= 0) {
                    path = url.substring(indexOf + 30);
                } else if (url.startsWith("market://")) {
                    path = url.substring(9);
                }
                if (null != path && startMarketIntent(path, context)) {
                    return;
                }
                // With no market path, or no Play Store match, the URL opens in
                // InAppBrowserActivity.
                Intent intent = new Intent(context, InAppBrowserActivity.class);
                intent.putExtra("in_app_browser_url", url);
                context.startActivity(intent);
            }
        });
            }
        });
    }

    @Override
    public void initialize() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                pauseAdsFromMessage();
            }
        });
    }

    @Override
    public void f(@NonNull final Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            final AbstractAdPlayer player = AbstractAdPlayer.this;

            @Override
            public void run() {
                if (null != player.b_4 || player.attached) {
                    Logger2.warn(TAG, "Ignoring secondary call to load(). Player objects must not be re-used.");
                    return;
                }
                player.a_4 = new PlayerContextImpl(activity);
                player.a_4.getPlaybackController().attach();
                player.b_4 = new WebViewMessageRouter(player.a_4);
                player.c = new AdController(player.a_4, player.b_4);
                player.stateController = new Heartbeat(player, player.b_4);
                player.webBridge = new OmidSessionController(player.b_4, activity);
                View view = activity.findViewById(android.R.id.content);
                // Add ad view to the layout
                if (null != view && view instanceof ViewGroup) {
                    // Add the ad view to a container.
                    WebView webView = player.b_4.getWebView();
                    // The WebView is sized 1x1 in its own layout, which is inserted at index 0,
                    // below the existing content children.
                    RelativeLayout layout = new RelativeLayout(activity);
                    layout.addView(webView);
                    webView.setLayoutParams(new RelativeLayout.LayoutParams(1, 1));
                    ((ViewGroup) view).addView(layout, 0);
                }
                // Registers this player, which implements MessageRouter.UrlListener, with the
                // router.
                player.b_4.registerObserver(player);
                // Loading is queued last, so it starts only after all the objects above exist.
                player.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        loadAdsInBackground();
                    }
                });
            }
        });
    }

    @Override
    protected void g() {
        if (loadStarted) return;
        loadStarted = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                startInternal();
            }
        });
    }

    @Override
    public void h() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                pauseInternal(false);
            }
        });
    }

    @Override
    protected void i(final boolean flag) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                pauseInternal(flag);
            }
        });
    }

    @Override
    public void j() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                resumeInternal();
            }
        });
    }

    @Override
    public void k() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                stopInternal(false);
            }
        });
    }

    protected void pauseAdsFromMessage() {
        c.pauseFromMessage();
    }

    @Override
    public void l(final boolean flag) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                stopInternal(flag);
            }
        });
    }

    /**
     * Pauses c and the heartbeat together. onUrl calls this directly because it already runs on
     * the executor.
     */
    protected void pauseInternal(boolean flag) {
        c.pause(flag);
        stateController.pause();
    }

    @Override
    public void n(final String value) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                c.setSlot("BUMPER", value);
            }
        });
    }

    protected void resumeInternal() {
        c.resume();
    }

    @Override
    public void o(final String value) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                c.setSlot("CLOSER", value);
            }
        });
    }

    /**
     * Clears handlingMessage first so that a later onUrl opens its page, then stops c and calls
     * resume on the heartbeat.
     */
    protected void stopInternal(boolean flag) {
        handlingMessage = false;
        c.stop(flag);
        stateController.resume();
    }

    @Override
    public void p(final String value) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                c.setSlot("OPENER", value);
            }
        });
    }

    protected void setMutedInternal(boolean muted) {
        c.setMuted(muted);
    }

    @Override
    protected void q(final boolean flag) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                c.setAutoPlay(flag);
            }
        });
    }

    /**
     * Forwards the static array com.brarevio.v4.a.b to the session only when both exist; webBridge
     * is null before f and after teardown. c.start runs either way.
     */
    protected void startInternal() {
        String[] params = com.brarevio.v4.a.b;
        if (null != params && null != webBridge) {
            webBridge.setExtraParams(params);
        }
        c.start();
    }

    @Override
    public void r() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                setMutedInternal(false);
            }
        });
    }

    protected void skipInternal() {
        c.skip();
    }

    @Override
    public void s() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                setMutedInternal(true);
            }
        });
    }

    /**
     * Open a new activity with this ad player's ID
     */
    protected void openSpotXActivity() {
        // The int from SpotXActivity.c(this) is the only player reference the Intent carries; the
        // launching activity comes from a_4.
        final int playerId = SpotXActivity.c(this);
        final Context context = a_4.getActivity();
        Intent intent = new Intent(context, SpotXActivity.class);
        intent.putExtra("adPlayer", playerId);
        context.startActivity(intent);
    }

    /**
     * Runs on the executor for each AdEventMessage. The ad is looked up by adId and may be null.
     * For a null ad, start, play, pause, time, complete, skip and close events reach no listener.
     * Click, interaction, skippable-state and error events still pass the null ad on. Group events
     * use adGroup instead.
     */
    protected void handleAdEvent(final BridgeMessage message) {
        String adId = message.getString("adId");
        String eventStr = message.getString("eventStr");
        JSONObject object = message.getJSONObject("event");
        AdEvent event = AdEvent.fromString(eventStr);
        final com.brarevio.v4.h.b ad = findAdById(adId);
        createAdView();
        double time;
        boolean skippable;
        try {
            switch (event) {
                case ADGROUPSTART:
                    notifyListeners(new ListenerNotifier() {
                        @Override
                        public void run() {
                            listener.onGroupStart(adGroup);
                        }
                    });
                    break;
                // The teardown starts before listeners hear onGroupComplete.
                case ADGROUPEND:
                    resetAdViews();
                    notifyListeners(new ListenerNotifier() {
                        @Override
                        public void run() {
                            listener.onGroupComplete(adGroup);
                        }
                    });
                    break;
                case ADSTARTED:
                    notifyListeners(new ListenerNotifier() {
                        @Override
                        public void run() {
                            if (null != ad)
                                listener.onStart(ad);
                        }
                    });
                    break;
                case ADPLAYING:
                    notifyListeners(new ListenerNotifier() {
                        @Override
                        public void run() {
                            if (null != ad)
                                listener.onPlay(ad);
                        }
                    });
                    break;
                case ADPAUSED:
                    notifyListeners(new ListenerNotifier() {
                        @Override
                        public void run() {
                            if (null != ad)
                                listener.onPause(ad);
                        }
                    });
                    break;
                case ADTIMECHANGE:
                    if (null == ad) break;
                    // A missing or non-numeric data value throws JSONException, and the event is
                    // dropped.
                    time = object.getDouble("data");
                    notifyListeners(new TimeUpdateNotifier(this, ad, time));
                    break;
                case ADCLICKTHRU:
                    notifyListeners(new ListenerNotifier() {
                        @Override
                        public void run() {
                            listener.onClick(ad);
                        }
                    });
                    break;
                case ADVIDEOCOMPLETE:
                    // Completion, skip and user close each clear the heartbeat before notifying,
                    // and only when the ad is known.
                    if (null != ad) {
                        stateController.clear();
                        notifyListeners(new ListenerNotifier() {
                            @Override
                            public void run() {
                                listener.onComplete(ad);
                            }
                        });
                    }
                    break;
                case ADSKIPPED:
                    if (null != ad) {
                        stateController.clear();
                        notifyListeners(new ListenerNotifier() {
                            @Override
                            public void run() {
                                listener.onSkip(ad);
                            }
                        });
                    }
                    break;
                case ADUSERCLOSE:
                    if (null != ad) {
                        stateController.clear();
                        notifyListeners(new ListenerNotifier() {
                            @Override
                            public void run() {
                                listener.onUserClose(ad);
                            }
                        });
                    }
                    break;
                case ADERROR:
                    // Unlike getDouble and getBoolean, optString does not throw on missing data,
                    // so the error still reaches onPlaybackError, which also starts the teardown.
                    onPlaybackError(ad, object.optString("data"));
                    break;
                case ADSKIPPABLESTATECHANGE:
                    skippable = object.getBoolean("data");
                    notifyListeners(new SkippableStateNotifier(this, ad, skippable));
                    break;
                case ADINTERACTION:
                    notifyListeners(new ListenerNotifier() {
                        @Override
                        public void run() {
                            // Only listeners of type b receive interaction events.
                            if (listener instanceof SpotXAdPlayer.b) {
                                ((SpotXAdPlayer.b) listener).a(ad);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            // Events with malformed data are ignored
        }
    }

    @Override
    public void u() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                skipInternal();
            }
        });
    }

    /**
     * Copies mObservers under its lock, then runs the same notifier once for each non-null
     * observer, setting its listener field before each run. Listeners added or removed during the
     * loop do not affect this pass.
     */
    protected void notifyListeners(ListenerNotifier notifier) {
        ArrayList arrayList;
        synchronized (this.mObservers) {
            arrayList = new ArrayList(this.mObservers);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SpotXAdPlayer.e_2 observer = (SpotXAdPlayer.e_2) it.next();
            if (observer != null) {
                notifier.listener = observer;
                notifier.run();
            }
        }
    }

    /**
     * A linear search comparing each ad's b field with adId. Returns null when there is no group,
     * no list or no match.
     */
    com.brarevio.v4.h.b findAdById(String adId) {
        if (null == adGroup || null == adGroup.a) return null;
        for (com.brarevio.v4.h.b ad : adGroup.a) {
            if (ad.b.equals(adId)) return ad;
        }
        return null;
    }

    /**
     * One instance is reused across observers: notifyListeners assigns listener before every run,
     * so run must read the field rather than cache it.
     */
    protected abstract class ListenerNotifier implements Runnable {
        public SpotXAdPlayer.e_2 listener;
    }

    /**
     * Width and height are copied into the request's d and e fields before loading.
     */
    public class ContentParams {
        public final int width;
        public final int height;

        public ContentParams(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
