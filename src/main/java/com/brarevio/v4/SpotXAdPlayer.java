package com.brarevio.v4;

import android.app.Activity;
import android.database.Observable;

import androidx.annotation.NonNull;

import app.spotx.context.PlayerContext;
import app.spotx.context.bridge.AdData;
import spotx.web.bridge.WebViewMessageRouter;
import app.util4.Logger2;
import com.brarevio.internal.view.SpotXActivity;
import com.brarevio.internal.view.SpotXContainerView;
import com.brarevio.v4.model.AdGroup;
import com.brarevio.v4.model.PlaybackEvent;

/**
 * Represents public-facing video players.
 *
 * This cannot be instantiated directly; instead, you must use one of the provided subclasses.
 */
public abstract class SpotXAdPlayer extends Observable<SpotXAdPlayer.AdPlayerListener> {
  /**
   * Set by subclasses; the accessor's getHost marks it non-null, so it must be assigned before the
   * accessor is used.
   */
  protected PlayerContext host;
  /**
   * Read without a null check by setViewFocusable, isAdOutsideContainer and moveViewIntoContainer,
   * so it must be set before any of them runs.
   */
  protected WebViewMessageRouter adView;
  protected AdData adData;
  /**
   * The Activity currently rendering the ad; null while no fullscreen Activity is showing, which
   * the players use to decide whether to open one.
   */
  protected Activity activity;

  public interface AdPlayerListener {
    /**
     * The player has finished loading ads. The loaded ad group or the error is passed along.
     */
    void onLoadedAds(SpotXAdPlayer sender, AdGroup adInfo, Exception error);

    /**
     * The ad is playing.
     */
    void onPlay(PlaybackEvent event);

    /**
     * The ad is paused.
     */
    void onPause(PlaybackEvent event);

    /**
     * The ad has completed.
     */
    void onComplete(PlaybackEvent event);

    /**
     * The ad was clicked.
     */
    void onClick(PlaybackEvent event);

    /**
     * The user closed the ad.
     */
    void onUserClose(PlaybackEvent event);

    /**
     * The ad has started.
     */
    void onStart(PlaybackEvent event);

    /**
     * The current ad has been skipped.
     */
    void onSkip(PlaybackEvent event);

    /**
     * The current ad's current playback time has changed.
     */
    void onTimeUpdate(PlaybackEvent event, double newTime);

    /**
     * An ad group starts playing.
     */
    void onGroupStart(AdGroup adGroup);

    /**
     * An ad group has finished playing.
     */
    void onGroupComplete(AdGroup adGroup);

    /**
     * An ad failed with an error.
     */
    void onError(PlaybackEvent event, Exception err);


    /**
     * Returns the request to use for the given player's ad call.
     */
    BaseRequest requestForPlayer(@NonNull SpotXAdPlayer player);
  }



  /**
   * Returns true if the ad view is currently placed outside the player's own container.
   */
  public abstract boolean isAdOutsideContainer();

  public abstract void initialize();

  public abstract void attachToActivity(Activity activity);

  /**
   * Detaches the player from the current rendering Activity.
   */
  protected abstract void dismiss();

  public abstract void detach();

  /**
   * This call will switch the UI between standard and fullscreen modes.
   */
  protected abstract void setFullscreen(boolean fullscreen);

  /**
   * Resumes playback.
   */
  public abstract void resume();

  /**
   * Stops playback.
   */
  public abstract void stop();

  /**
   * Sets whether the ad web view is focusable.
   *
   * @param makeFocusable
   */
  public void setViewFocusable(boolean makeFocusable) {
    // Throws if adView has not been set yet.
    adView.getWebView().setFocusable(makeFocusable);
  }

  /**
   * Synchronous UI muted state.
   * @param muted
   */
  protected abstract void setMuted(boolean muted);

  // <editor-fold defaultstate="collapsed" desc="Protected Accessor">
  private static final PlayerAccessor accessor = new PlayerAccessor();


  /**
   * Provides internal access to the player to certain classes.
   *
   */
  public static class PlayerAccessor {

     /**
      * Private so the single static instance is the only accessor; callers obtain it through
      * accessorForView or accessorForActivity.
      */
     private PlayerAccessor() {
     }

    @NonNull
    public PlayerContext getHost(SpotXAdPlayer player) {
      return player.host;
    }

    @NonNull
    public WebViewMessageRouter getAdView(SpotXAdPlayer player) {
      return player.adView;
    }

    public void callDismiss(SpotXAdPlayer player) {
      player.dismiss();
    }

    public void callSetFullscreen(SpotXAdPlayer player, boolean fullscreen) {
      player.setFullscreen(fullscreen);
    }

    public void callSetMuted(SpotXAdPlayer player, boolean muted) {
      player.setMuted(muted);
    }

    public void setActivity(SpotXAdPlayer player, Activity activity) {
      player.activity = activity;
    }

    public void callSetAutoPlay(SpotXAdPlayer player, boolean autoPlay) {
      player.setAutoPlay(autoPlay);
    }

  }

  /**
   * Returns the accessor through which tightly coupled classes (activities, view containers)
   * reach the protected members of a player.
   */
  public static final PlayerAccessor accessorForView(SpotXContainerView view) {
    // The argument is not used; asking for a view in the signature limits callers to code that
    // holds a SpotXContainerView.
    return accessor;
  }

  /**
   * Same shared accessor as accessorForView; the parameter only restricts who can call it.
   */
  public static final PlayerAccessor accessorForActivity(SpotXActivity activity) {
    return accessor;
  }

  // </editor-fold>

  public abstract void loadVast(String vast);

  /**
   * Adds a companion tag.
   *
   * @param companionTag
   */
  public abstract void addCompanionTag(String companionTag);

  public abstract void setPlacementId(String placementId);

  public abstract void reset();

  protected abstract void setAutoPlay(boolean autoPlay);

  public abstract void destroy();

  public abstract void showAd();
  
  public abstract void clearAds();

  public static interface AdCallback {
    /**
     * Called for an ad event.
     */
    void onAdEvent(PlaybackEvent adEvent);
  }
  
  public static interface LinearStateListener {

    /**
     * Relays whether the ad is in linear or non-linear mode.
     *
     * @param linear If true - ad is in linear mode. If false - ad is in non-linear mode
     */
    void onLinearState(@NonNull PlaybackEvent event, boolean linear);
  }
  
  /**
   * Allows ads to receive custom time events. Return true to have your ad track progress.
   */
  public static interface ProgressFilter {
    /**
     *
     * @param adData
     * @param position progress of the ad.
     * @param remaining remaining duration of the ad.
     * @return true if the position event should be fired.
     */
    boolean shouldTrackProgress(PlaybackEvent adData, double position, long remaining);
  }
  
  /**
   * Each constant carries the wire name of the event; toString returns that name, not the enum
   * name.
   */
  public enum AdEvent {

    ADUNKNOWN("AdUnknown"),
    ADLOADED("AdLoaded"),
    ADSTARTED("AdStarted"),
    ADSTOPPED("AdStopped"),
    ADSKIPPED("AdSkipped"),
    ADIMPRESSION("AdImpression"),
    ADVIDEOSTART("AdVideoStart"),
    ADVIDEOFIRSTQUARTILE("AdVideoFirstQuartile"),
    ADVIDEOMIDPOINT("AdVideoMidpoint"),
    ADVIDEOTHIRDQUARTILE("AdVideoThirdQuartile"),
    ADVIDEOCOMPLETE("AdVideoComplete"),
    ADUSERCLOSE("AdUserClose"),
    ADPAUSED("AdPaused"),
    ADPLAYING("AdPlaying"),
    ADLINEARCHANGE("AdLinearChange"),
    ADEXPANDEDCHANGE("AdExpandedChange"),
    ADINTERACTION("AdInteraction"),
    ADVOLUMECHANGE("AdVolumeChange"),
    ADCLICKTHRU("AdClickThru"),
    ADLOG("AdLog"),
    ADSIZECHANGE("AdSizeChange"),
    ADTIMECHANGE("AdTimeChange"),
    ADGROUPSTART("AdGroupStart"),
    ADGROUPEND("AdGroupEnd"),
    ADERROR("AdError"),
    ADSKIPPABLESTATECHANGE("AdSkippableStateChange");

    private final String _name;

    AdEvent(String name) {
      this._name = name;
    }

    @Override
    public String toString() {
      return _name;
    }

    /**
     * Case-insensitive match on the wire name, so "adloaded" and "AdLoaded" both give ADLOADED.
     * Null or unknown names are logged and give ADUNKNOWN, never null.
     */
    public static AdEvent fromString(String value) {
      for (AdEvent sz : AdEvent.values()) {
        if (sz._name.equalsIgnoreCase(value)) {
          return sz;
        }
      }
      Logger2.log("AdEvent", "Unknown event: " + value);
      return ADUNKNOWN;
    }

  }

}
