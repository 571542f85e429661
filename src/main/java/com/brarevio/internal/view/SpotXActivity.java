/*
 * Displays an ad player's WebView fullscreen. A caller registers the player with registerAd on the
 * main thread and passes the returned ID in the intent under EXTRA_AD_PLAYER. onCreate claims the
 * player from the static map, takes its WebView from the session manager's message router,
 * reparents the view into a new FrameLayout and subscribes to player events. onStart marks the
 * player visible and starts it, or stops it if it is an InlineAdPlayer; onPause detaches it. The
 * activity finishes on an error or group completion, and on back press for inline players.
 */
package com.brarevio.internal.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.brarevio.v4.BaseRequest;
import com.brarevio.v4.InlineAdPlayer;
import com.brarevio.v4.SpotXAdPlayer;
import com.brarevio.v4.model.AdGroup;
import com.brarevio.v4.model.PlaybackEvent;

import spotx.web.bridge.WebViewMessageRouter;

import java.util.HashMap;

/**
 * Fullscreen Activity that hosts an ad player's web view.
 */
public class SpotXActivity extends Activity implements SpotXAdPlayer.AdPlayerListener, SpotXAdPlayer.LinearStateListener {
    public static final String TAG = SpotXActivity.class.getSimpleName();
    public static final String EXTRA_AD_PLAYER = "adPlayer";
    /**
     * Hands players from registerAd to onCreate by ID. An entry is removed once an activity claims
     * it, so each ID works once; entries that are never claimed stay in the map.
     */
    private static final HashMap<Integer, SpotXAdPlayer> playerMap = new HashMap<>();
    /**
     * Pre-increment makes the first ID 1, so the -1 default used in onCreate never matches a
     * registered ad.
     */
    private static int nextAdId = 0;

    private SpotXAdPlayer adPlayer;
    private FrameLayout container;
    private WebView webView;
    private WebViewMessageRouter playerSession;
    private boolean hasError = false;

    /**
     * Pushes an ad and returns the ID of the pushed ad.
     * Must be called from the main thread.
     */
    public static int registerAd(SpotXAdPlayer player) {
        // The main-thread check keeps nextAdId and the unsynchronized HashMap on one thread; calls
        // from any other thread get a RuntimeException.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            int adId = ++nextAdId;
            SpotXActivity.playerMap.put(adId, player);

            return adId;
        } else {
            throw new RuntimeException("SpotXActivity.pushAd must be called from the main thread!");
        }
    }

    @Override
    public void onLinearState(PlaybackEvent event, boolean hasError) {
        // Posting to the main looper makes the hasError write happen on the main thread, where
        // onBackPressed reads it.
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new Runnable() {
            @Override
            public void run() {
                SpotXActivity.this.hasError = hasError;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An inline player's view is moved back into its own container before finishing. For other
        // players, back does nothing unless an error was reported; in that case the player is
        // destroyed but the activity is not finished here.
        if (this.adPlayer instanceof InlineAdPlayer) {
            ((InlineAdPlayer)this.adPlayer).moveViewIntoContainer();
            this.finish();
        } else if (this.hasError) {
                this.adPlayer.destroy();
        }
    }

    @Override
    public void onClick(PlaybackEvent p) {

    }

    @Override
    public void onComplete(PlaybackEvent p) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (this.adPlayer == null) {
            Intent intent = this.getIntent();
            // A missing extra yields -1, which matches no registered ID. The lookup then returns
            // null and the activity finishes.
            Integer adKey = Integer.valueOf(intent.getIntExtra(EXTRA_AD_PLAYER, -1));
            SpotXAdPlayer player = SpotXActivity.playerMap.get(adKey);

            this.adPlayer = player;

            if (this.adPlayer == null) {
                this.finish();
                return;
            }

            // Because the entry is removed here, a second activity launched with the same ID finds
            // no player and finishes.
            SpotXActivity.playerMap.remove(adKey);

            playerSession = SpotXAdPlayer.getSessionManager(this).getMessageRouter(adPlayer);
            this.webView = playerSession.getWebView();

            SpotXAdPlayer.getSessionManager(this).addListener(adPlayer, this);
            this.adPlayer.registerObserver(this);
        }

        this.container = new FrameLayout(this);

        // A view can have only one parent, so the WebView is removed from its current parent
        // before addView; otherwise addView throws.
        ViewGroup parent = (ViewGroup) this.webView.getParent();

        if (parent != null) {
            parent.removeView(this.webView);
        }

        this.container.addView(this.webView);

        this.webView.setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                ));

        this.setContentView(this.container);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate may have finished early without building the container
        if (this.container != null) {
            this.container.removeAllViews();
        }
    }

    @Override
    public void onError(PlaybackEvent e, Exception ex) {
        // This is set before finishing, so onBackPressed sees the error if it runs before the
        // activity is gone.
        hasError = true;
        this.finish();
    }

    @Override
    public BaseRequest requestForPlayer(@NonNull SpotXAdPlayer player) {
        return null;
    }

    @Override
    public void onGroupStart(AdGroup group) {

    }

    @Override
    public void onGroupComplete(AdGroup group) {
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through the same logic as onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.onBackPressed();
        }

        return false;
    }

    @Override
    public void onLoadedAds(SpotXAdPlayer player, AdGroup group, Exception e) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is detached whenever the activity is paused.
        adPlayer.detach();
    }

    @Override
    public void onPause(PlaybackEvent p) {

    }

    @Override
    public void onPlay(PlaybackEvent p) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSkip(PlaybackEvent p) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The player is reported visible before the start or stop decision.
        SpotXAdPlayer.getSessionManager(this).setVisible(this.adPlayer, true);
        // An inline player is stopped here rather than started through the session manager.
        if (this.adPlayer instanceof InlineAdPlayer) {
            this.adPlayer.stop();
        } else {
            SpotXAdPlayer.getSessionManager(this).start(this.adPlayer);
        }
    }

    @Override
    public void onStart(PlaybackEvent p) {

    }

    @Override
    public void onTimeUpdate(PlaybackEvent p, double r) {

    }

    @Override
    public void onUserClose(PlaybackEvent p) {
    }
}
