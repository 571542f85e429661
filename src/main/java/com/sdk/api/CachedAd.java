package com.sdk.api;

import android.content.Context;
import android.view.View;

import com.sdk.imp.IncentiveVideoPlayActivity;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.request.AdLoader;
import com.sdk.imp.request.AdResponse;

/**
 * A rewarded video ad of one position: asks the SDK's server for the position's ad, loads its VAST
 * video card (the video fetched into the disk cache) and, once loaded, plays it full screen in
 * IncentiveVideoPlayActivity, which opens the ad's detail screen at the video's end.
 */
public class CachedAd {

    public interface LoadListener {
        void onLoaded(CachedAd ad);

        void onFailed(int errorCode);
    }

    /** Told on the main thread when the video is seen, when it has played to its end, or fails. */
    public interface PlayListener {
        void onImpression();

        void onComplete();

        void onError(String error);
    }

    public interface CloseListener {
        void onClose();
    }

    private final Context context;
    private final String posId;
    private VideoCardAd videoCardAd;
    private PlayListener playListener;
    private CloseListener closeListener;

    public CachedAd(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public CloseListener getCloseListener() {
        return closeListener;
    }

    public VideoCardAd getVideoCardAd() {
        return videoCardAd;
    }

    public void load(final LoadListener listener) {
        AdLoader loader = new AdLoader(posId);
        loader.setLoadListener(new AdLoader.AdLoadListener() {
            @Override
            public void onLoadFailed(AdResponse response) {
                listener.onFailed(response.getErrorCode());
            }

            @Override
            public void onLoadSucceeded(AdResponse response) {
                Ad ad = response.getAds().get(0);
                final VideoCardAd card = new VideoCardAd(context, posId, null);
                card.setAutoPlay(true);
                card.load(ad, new VideoCardAd.LoadListener() {
                    @Override
                    public void onLoadSuccess(View view, int videoCardWidth, int cacheTimeoutMinute) {
                        videoCardAd = card;
                        listener.onLoaded(CachedAd.this);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        listener.onFailed(errorCode);
                    }
                });
            }
        });
        loader.load();
    }

    public boolean isReady() {
        return videoCardAd != null && videoCardAd.isReady();
    }

    public boolean show(Context context, boolean muted) {
        IncentiveVideoPlayActivity.setPlayListener(playListener);
        return IncentiveVideoPlayActivity.launch(context, this, muted);
    }
}
