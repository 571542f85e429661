package com.renvozo.hwbusinesskit.core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.bean.AdId;
import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.bean.Platform;
import com.renvozo.hwbusinesskit.core.listener.OnVideoLifecycleListener;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.renvozo.library.application.BaseApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 广告平台适配器的基类：一个广告位的一个平台。子类只负责向平台请求与渲染广告，
 * 这里负责缓存、过期、加载后展示、等待超时，并把结果在主线程回调给 {@link AdManagerListener}。
 *
 * @param <T> 平台加载出的广告对象
 */
public abstract class BaseAdManager<T> {

    /** 等待广告超过广告位的等待时间 */
    public static final int ERROR_CODE_WAIT_TIME_UP = 1003;

    /**
     * 广告管理器的回调，均在主线程
     */
    public interface AdManagerListener {
        void onAdLoadSuccess(AdData adData);

        void onAdShowSuccess(AdData adData);

        void onAppWallShowSuccess(AdData adData);

        void onAdLoadFailed(AdData adData, int errorCode, String message);

        void onAdShowFailed(AdData adData, int errorCode);

        void onAdClick(AdData adData);

        void onAdClosed(AdData adData);

        void onRewardedCompleted();

        void onAdPreloadFailed(AdData adData, int errorCode, String message);

        void onAdStartRequest(AdData adData);

        void onAddThirdPartyNativeAdView(AdData adData, View view);

        void onAdShowStop(AdData adData, int errorCode);
    }

    protected AdSlot mAdSlot;
    protected String mAdSlotId;
    protected Platform mPlatform;
    protected String mPlatformName;
    protected String mMediationPlatform;
    protected int mPlatformOrder;
    protected MTHWBusinessConfig mConfig;
    protected AdData mAdData;

    protected WeakReference<Activity> mCurrentActivity;
    protected WeakReference<BaseAdView> mAdView;

    /** 已加载的原生（或激励视频）广告 */
    protected T mNativeAd;
    /** 已加载的插屏广告 */
    protected Object mInterstitialAd;
    /** 广告过期的时间点（毫秒），0 表示不过期 */
    protected long mExpirationTime;

    protected AdManagerListener mAdManagerListener;
    protected OnVideoLifecycleListener mOnVideoLifecycleListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** 瀑布流中当前请求的广告ID序号，-1 为广告位的默认ID */
    private int mRequestIndex = -1;
    private boolean mIsLoading;
    private boolean mNativeAdShowed;
    private boolean mNeedShowAfterLoaded;
    private boolean mNeedShowInterstitialAfterLoaded;
    private boolean mDontShowRewardedVideoAdAfterLoaded;

    public void init(AdSlot adSlot, int platformOrder, MTHWBusinessConfig config) {
        mAdSlot = adSlot;
        mAdSlotId = adSlot.getAd_slot_id();
        mPlatformOrder = platformOrder;
        mConfig = config;
        ArrayList<Platform> platforms = adSlot.getPlatforms();
        if (platforms != null && platformOrder >= 0 && platformOrder < platforms.size()) {
            mPlatform = platforms.get(platformOrder);
        }
        mPlatformName = mPlatform != null ? mPlatform.getPlatform() : null;
        mAdData = new AdData.Builder()
                .setAdSlot(adSlot)
                .setAdSlotId(mAdSlotId)
                .setPlatform(mPlatformName)
                .setAdType(mPlatform != null ? mPlatform.getType() : null)
                .setPlatformOrder(platformOrder)
                .setShowTimeSecond(adSlot.getShowTimeSecond())
                .setTag(adSlot.getTag())
                .setUrl(adSlot.getLink())
                .build();
    }

    // ---------------------------------------------------------------- 子类实现

    protected abstract void doLoadAdvert(Context context);

    protected abstract void doLoadInterstitialAdvert(Context context);

    protected abstract void doShowAdvert(Context context, BaseAdView adView, T ad);

    protected abstract void doShowInterstitialAdvert();

    protected abstract boolean isInterstitialAdPrepared();

    /**
     * 加载成功后按广告内容设置 {@link #mExpirationTime}
     */
    protected void setExpirationTime() {
        mExpirationTime = 0;
    }

    public void destroyNativeAd() {
        mNativeAd = null;
        mNativeAdShowed = false;
        mNeedShowAfterLoaded = false;
    }

    public void destroyInterstitialAd() {
        mInterstitialAd = null;
    }

    public void destroyAppWall() {
    }

    public void pause() {
    }

    public void play() {
    }

    // ---------------------------------------------------------------- 查询

    public String getPlatformName() {
        return mPlatformName;
    }

    public String getPlatformAdType() {
        return mPlatform != null ? mPlatform.getType() : null;
    }

    public AdData getAdData() {
        return mAdData;
    }

    /**
     * 平台是否允许预加载
     */
    public boolean canPreload() {
        return true;
    }

    /**
     * 平台的广告ID：广告ID列表的第一项，瀑布流请求时取该序号的ID
     */
    protected String getAdvertId() {
        if (mPlatform == null) {
            return null;
        }
        ArrayList<AdId> adIds = mPlatform.getAd_ids();
        if (adIds == null || adIds.isEmpty() || adIds.get(0) == null) {
            return null;
        }
        return adIds.get(0).getAdId(mRequestIndex);
    }

    /**
     * 自定义模板广告的ID：广告ID列表的第二项，没有时为 null
     */
    protected String getCustomId() {
        if (mPlatform == null) {
            return null;
        }
        ArrayList<AdId> adIds = mPlatform.getAd_ids();
        if (adIds == null || adIds.size() < 2 || adIds.get(1) == null) {
            return null;
        }
        return adIds.get(1).getAd_id();
    }

    private boolean isExpired() {
        return mExpirationTime > 0 && System.currentTimeMillis() > mExpirationTime;
    }

    /**
     * 是否有可以展示的缓存广告（未展示且未过期），或插屏已准备好
     */
    public boolean hasCacheAd(AdSlot adSlot) {
        if (mNativeAd != null && !mNativeAdShowed && !isExpired()) {
            return true;
        }
        return mInterstitialAd != null && isInterstitialAdPrepared() && !isExpired();
    }

    public boolean hasExpireAd() {
        return (mNativeAd != null || mInterstitialAd != null) && isExpired();
    }

    // ---------------------------------------------------------------- 设置

    public void setAdManagerListener(AdManagerListener listener) {
        mAdManagerListener = listener;
    }

    public void setVideoLifecycleListener(OnVideoLifecycleListener listener) {
        mOnVideoLifecycleListener = listener;
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
    }

    private Context getLoadContext() {
        Activity activity = mCurrentActivity != null ? mCurrentActivity.get() : null;
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        return BaseApplication.getApplication();
    }

    private void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    // ---------------------------------------------------------------- 原生广告

    /**
     * @return 是否有缓存或已开始加载（已在加载中时为 false）
     */
    public boolean preloadNativeAd() {
        if (hasCacheAd(mAdSlot)) {
            post(new ManagerTaskL(this));
            return true;
        }
        if (mIsLoading) {
            return false;
        }
        startLoad();
        return true;
    }

    public void showNativeAd(WeakReference<BaseAdView> adView) {
        mAdView = adView;
        BaseAdView view = adView != null ? adView.get() : null;
        if (mNativeAd != null && !mNativeAdShowed && !isExpired()) {
            post(new ManagerViewTaskT(this, view));
            return;
        }
        mNeedShowAfterLoaded = true;
        if (mAdSlot != null && mAdSlot.getWaitTimeSecond() > 0) {
            mHandler.postAtTime(new ManagerTaskD(this), this,
                    SystemClock.uptimeMillis() + mAdSlot.getWaitTimeSecond() * 1000L);
        }
        startLoad();
    }

    public void showRewardedVideoAd() {
        mDontShowRewardedVideoAdAfterLoaded = false;
        if (mNativeAd != null && !mNativeAdShowed && !isExpired()) {
            post(new ManagerViewTaskT(this, null));
            return;
        }
        mNeedShowAfterLoaded = true;
        startLoad();
    }

    /**
     * 激励视频加载完成后只缓存，不自动展示
     */
    public void dontShowRewardedVideoAdAfterLoaded() {
        mDontShowRewardedVideoAdAfterLoaded = true;
        mNeedShowAfterLoaded = false;
    }

    private void startLoad() {
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        requestAdAtIndex(mRequestIndex);
    }

    /**
     * 以瀑布流序号请求广告（-1 为默认广告ID）
     */
    void requestAdAtIndex(int index) {
        mRequestIndex = index;
        TestLog.log("请求广告：" + mAdSlotId + "；平台：" + mPlatformName + "；序号：" + index);
        if (mAdManagerListener != null) {
            mAdManagerListener.onAdStartRequest(mAdData);
        }
        doLoadAdvert(getLoadContext());
    }

    /**
     * 展示瀑布流中该序号的广告：序号变了就重新请求，否则展示已缓存的广告
     */
    void showAdAtIndex(int index) {
        if (index != mRequestIndex || mNativeAd == null) {
            mNeedShowAfterLoaded = true;
            mIsLoading = true;
            requestAdAtIndex(index);
            return;
        }
        showAdView(mAdView != null ? mAdView.get() : null);
    }

    /**
     * 广告加载成功，子类在任意线程调用
     */
    protected void onAdLoadSuccess(T ad) {
        post(new ManagerDataTaskH(this, ad));
    }

    protected void onRewardedVideoAdLoadSuccess(Object ad) {
        post(new ManagerDataTaskH(this, ad));
    }

    @SuppressWarnings("unchecked")
    void handleAdData(Object data) {
        mIsLoading = false;
        mNativeAd = (T) data;
        mNativeAdShowed = false;
        setExpirationTime();
        notifyLoaded();
        if (mNeedShowAfterLoaded && !mDontShowRewardedVideoAdAfterLoaded) {
            showAdView(mAdView != null ? mAdView.get() : null);
        }
    }

    void showAdView(BaseAdView adView) {
        mNeedShowAfterLoaded = false;
        mHandler.removeCallbacksAndMessages(this);
        Context context = adView != null ? adView.getContext() : getLoadContext();
        Activity activity = mCurrentActivity != null ? mCurrentActivity.get() : null;
        if (activity != null && !activity.isFinishing()) {
            context = activity;
        }
        doShowAdvert(context, adView, mNativeAd);
    }

    void refreshAdView(BaseAdView adView) {
        if (adView != null) {
            adView.removeOldAdContentView();
        }
        showAdView(adView);
    }

    void bindAdView(BaseAdView adView) {
        mAdView = new WeakReference<>(adView);
    }

    void addAdView(BaseAdView adView) {
        if (adView != null) {
            adView.inflateContentView();
            adView.addContentView();
        }
    }

    void removeAdView(BaseAdView adView) {
        if (adView != null) {
            adView.removeOldAdContentView();
        }
    }

    void destroyAdvert() {
        destroyNativeAd();
        destroyInterstitialAd();
        destroyAppWall();
    }

    // ---------------------------------------------------------------- 插屏广告

    public void preloadInterstitialAd(Application application) {
        if (mInterstitialAd != null && isInterstitialAdPrepared() && !isExpired()) {
            post(new ManagerTaskL(this));
            return;
        }
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        if (mAdManagerListener != null) {
            mAdManagerListener.onAdStartRequest(mAdData);
        }
        doLoadInterstitialAdvert(application);
    }

    public void showInterstitialAd(Application application) {
        if (mInterstitialAd != null && isInterstitialAdPrepared() && !isExpired()) {
            post(new InterstitialShowRunnable(this));
            return;
        }
        mNeedShowInterstitialAfterLoaded = true;
        preloadInterstitialAd(application);
    }

    /**
     * 插屏加载完成后不再自动展示
     */
    public void interruptInterstitialAdShow() {
        mNeedShowInterstitialAfterLoaded = false;
    }

    protected void onInterstitialAdLoadSuccess() {
        post(new Runnable() {
            @Override
            public void run() {
                mIsLoading = false;
                setExpirationTime();
                notifyLoaded();
                if (mNeedShowInterstitialAfterLoaded) {
                    mNeedShowInterstitialAfterLoaded = false;
                    doShowInterstitialAdvert();
                }
            }
        });
    }

    // ---------------------------------------------------------------- 应用墙（无平台支持时不展示）

    public void preloadAppWall() {
        onAdLoadFail(1005, "不支持应用墙广告");
    }

    public void showAppWall(WeakReference<BaseAdView> adView) {
        onAdShowFailed(1005, "不支持应用墙广告");
    }

    // ---------------------------------------------------------------- 回调

    protected void onAdLoadFail(final int errorCode, final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                mIsLoading = false;
                boolean showRequested = mNeedShowAfterLoaded || mNeedShowInterstitialAfterLoaded;
                mNeedShowAfterLoaded = false;
                mNeedShowInterstitialAfterLoaded = false;
                mHandler.removeCallbacksAndMessages(BaseAdManager.this);
                if (mAdManagerListener == null) {
                    return;
                }
                if (showRequested) {
                    mAdManagerListener.onAdLoadFailed(mAdData, errorCode, message);
                } else {
                    mAdManagerListener.onAdPreloadFailed(mAdData, errorCode, message);
                }
            }
        });
    }

    protected void onAdShowSuccess(Object ad, BaseAdView adView) {
        mNativeAdShowed = true;
        post(new ManagerTaskB(this));
    }

    /**
     * 展示成功，并把平台自己的广告视图交给页面：还没有父视图的（如 300×250 的 AdView）由页面添加
     */
    protected void onAdShowSuccess(Object ad, BaseAdView adView, View contentView) {
        if (contentView != null && contentView.getParent() == null) {
            onAddThirdPartyNativeAdView(contentView);
        }
        onAdShowSuccess(ad, adView);
    }

    /**
     * 换图前停止控件上正在播放的 GIF 动画
     */
    protected void destroyImageLoaderGifAnim(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }

    protected void onAdShowFailed(final int errorCode, final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                TestLog.log("展示失败：" + mAdSlotId + "；平台：" + mPlatformName + "；" + message);
                if (mAdManagerListener != null) {
                    mAdManagerListener.onAdShowFailed(mAdData, errorCode);
                }
            }
        });
    }

    protected void onAdClick() {
        post(new ManagerTaskP(this));
    }

    protected void onAdClosed() {
        post(new ManagerTaskZ(this));
    }

    protected void onRewardedCompleted() {
        post(new ManagerTaskX(this));
    }

    protected void onAppWallShowSuccess() {
        post(new ManagerTaskF(this));
    }

    /**
     * 第三方原生广告的视图交给页面添加
     */
    protected void onAddThirdPartyNativeAdView(View view) {
        if (mAdManagerListener != null) {
            mAdManagerListener.onAddThirdPartyNativeAdView(mAdData, view);
        }
    }

    void notifyLoaded() {
        if (mAdManagerListener != null) {
            mAdManagerListener.onAdLoadSuccess(mAdData);
        }
    }

    void notifyShowed() {
        if (mAdManagerListener != null) {
            mAdManagerListener.onAdShowSuccess(mAdData);
        }
    }

    void notifyAppWallShowSuccess() {
        if (mAdManagerListener != null) {
            mAdManagerListener.onAppWallShowSuccess(mAdData);
        }
    }

    void notifyClick() {
        if (mAdManagerListener != null) {
            mAdManagerListener.onAdClick(mAdData);
        }
    }

    void notifyClosed() {
        if (mAdManagerListener != null) {
            mAdManagerListener.onAdClosed(mAdData);
        }
    }

    void notifyRewardedCompleted() {
        if (mAdManagerListener != null) {
            mAdManagerListener.onRewardedCompleted();
        }
    }

    /**
     * 等待时间到了广告仍未展示：停止这次展示
     */
    void notifyShowTimeUp() {
        if (!mNeedShowAfterLoaded) {
            return;
        }
        mNeedShowAfterLoaded = false;
        TestLog.log("等待广告超时：" + mAdSlotId + "；平台：" + mPlatformName);
        if (mAdManagerListener != null) {
            mAdManagerListener.onAdShowStop(mAdData, ERROR_CODE_WAIT_TIME_UP);
        }
    }
}
