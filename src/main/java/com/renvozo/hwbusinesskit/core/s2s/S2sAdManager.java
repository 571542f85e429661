/*
 * Loads S2s native and interstitial ads through S2sAdController and renders them into the kit's ad
 * views. A native load copies the title, body and button text into mAdData and hands the S2sAd to
 * the base class. Showing it fills the text and icon views, picks a picture view by ad type and
 * slot id, and loads the image with Glide; show success and impression trackers usually wait until
 * that image is ready. Every collected view gets one S2sAdClickListener, which calls back into
 * performClick to fire the click trackers and open the call URL. Interstitials open
 * AdBrowserActivity, and the manager stays registered on the default EventBus until that activity
 * reports its destruction for this slot id.
 */
package com.renvozo.hwbusinesskit.core.s2s;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sAd;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sInterstitialAd;
import com.renvozo.hwbusinesskit.core.utils.DiskCacheUtil;
import com.renvozo.hwbusinesskit.core.utils.GlideUtil;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.web.AdBrowserActivity;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * S2S 广告管理器
 *
 */
public class S2sAdManager extends BaseAdManager<Object> {
    @Override
    protected void doLoadAdvert(Context context) {
        // Each traceBegin in this class is matched by a traceEnd with the same id before every
        // return, so any new early return must close its trace as well.
        AnrTracer.traceBegin(60715);
        S2sAdController.loadAd(mAdSlot, new S2sAdListener() {
            @Override
            public void onLoaded(S2sAd s2sAd) {
                AnrTracer.traceBegin(60512);
                // The text fields are copied into mAdData before onAdLoadSuccess, so they are
                // already set when the base class handles the success.
                mAdData.setTitle(s2sAd.getTitle());
                mAdData.setContent(s2sAd.getBody());
                mAdData.setBtnText(s2sAd.getCall_title());
                // 广告加载成功
                onAdLoadSuccess(s2sAd);
                AnrTracer.traceEnd(60512);
            }

            @Override
            public void onInterstitialAdLoaded(S2sInterstitialAd s2sInterstitialAd) {
                AnrTracer.traceBegin(60513);
                AnrTracer.traceEnd(60513);
            }

            @Override
            public void onFailed(String msg) {
                AnrTracer.traceBegin(60514);
                // 广告加载失败
                onAdLoadFail(1202, msg);
                AnrTracer.traceEnd(60514);
            }
        });
        AnrTracer.traceEnd(60715);
    }

    @Override
    protected void doShowAdvert(Context context, BaseAdView baseAdView, Object ad) {
        AnrTracer.traceBegin(60722);
        // The cast makes the call resolve to the S2sAd overload below instead of recursing; an ad
        // of any other type throws ClassCastException here.
        doShowAdvert(context, baseAdView, (S2sAd) ad);
        AnrTracer.traceEnd(60722);
    }

    protected void doShowAdvert(Context context, final BaseAdView baseAdView, final S2sAd s2sAd) {
        AnrTracer.traceBegin(60716);
        // A missing context, view or ad returns silently, without reporting a show failure.
        if (context == null || baseAdView == null || s2sAd == null) {
            AnrTracer.traceEnd(60716);
            return;
        }
        // Ad id, sub-platform and type are recorded at show time, not at load time.
        mAdData.setAdId(s2sAd.getAd_id());
        mAdData.setSubPlatform(s2sAd.getPlatform());
        mAdData.setAdType(s2sAd.getAd_type());
        // Every view passed in is assumed to be a NativeAdView; any other BaseAdView makes this
        // cast throw.
        NativeAdView nativeAdView = (NativeAdView) baseAdView;

        //记录广告的展示
        S2sAdController.recordAdShowed(mAdSlotId, s2sAd);

        //广告内容渲染
        baseAdView.inflateContentView();
        baseAdView.addContentView();
        baseAdView.removeOldAdContentView();

        // Collects only views that exist and were filled; each of them gets the click listener at
        // the end.
        List<View> views = new ArrayList<>();
        ImageView adPicture = null;
        // Native, banner, banner_320*50 and video ads share this text-and-icon path; video
        // playback itself starts only after the picture has loaded.
        if ("native".equals(s2sAd.getAd_type()) || "banner".equals(s2sAd.getAd_type()) ||
                "banner_320*50".equals(s2sAd.getAd_type()) || "video".equals(s2sAd.getAd_type())) {
            ((RelativeLayout) baseAdView).setVisibility(View.VISIBLE);

            TextView mTxtTitle = baseAdView.getTvTitle();
            TextView mTxtDescription = baseAdView.getTvContent();
            TextView mTxtAction = baseAdView.getTvButton();
            ImageView mIvAdLogo = baseAdView.getIvIcon();
            ImageView mIvCover = nativeAdView.getIvCover();

            if (mTxtTitle != null) {
                mTxtTitle.setText(s2sAd.getTitle());
                views.add(mTxtTitle);
                mTxtTitle.setVisibility(View.VISIBLE);
            }

            if (mTxtAction != null) {
                mTxtAction.setText(s2sAd.getCall_title());
                views.add(mTxtAction);
                mTxtAction.setVisibility(View.VISIBLE);
            }

            if (mTxtDescription != null) {
                mTxtDescription.setText(s2sAd.getBody());
                views.add(mTxtDescription);
                mTxtDescription.setVisibility(View.VISIBLE);
            }

            if (mIvAdLogo != null) {
                // If mCurrentActivity still holds an activity, Glide loads with it instead of the
                // passed context.
                Context context1 = context;
                if (mCurrentActivity != null && mCurrentActivity.get() != null) {
                    context1 = mCurrentActivity.get();
                }
                GlideUtil.show(context1, s2sAd.getLogo_url(), mIvAdLogo, null);
                views.add(mIvAdLogo);
                mIvAdLogo.setVisibility(View.VISIBLE);
            }
            // The cover may be null; a banner with no cover view is still reported as shown
            // further down.
            adPicture = mIvCover;
        } else if ("brand".equals(s2sAd.getAd_type())) {
            ((RelativeLayout) baseAdView).setVisibility(View.VISIBLE);
            // Brand ads fill no text; they show only a picture, preferring the background view
            // over the cover.
            ImageView iv_ad_cover = nativeAdView.getIvCover();
            ImageView iv_ad_background = nativeAdView.getIvBackground();
            if (iv_ad_background != null) {//如果提供了背景控件，就使用扩展大图
                adPicture = iv_ad_background;
            } else if (iv_ad_cover != null) {//如果没有背景控件提供，使用普通大图
                adPicture = iv_ad_cover;
            }
        } else {
            // Any other ad type fails with code 1005 and returns before any click listener is
            // registered.
            onAdShowFailed(1005, "s2s广告类型不匹配");
            AnrTracer.traceEnd(60716);
            return;
        }

        // The bottom and ad-choices views are shown for both accepted type groups.
        ImageView iv_ad_bottom = nativeAdView.getIvBottom();
        if (iv_ad_bottom != null) {
            iv_ad_bottom.setVisibility(View.VISIBLE);
        }

        ImageView iv_ad_choices = baseAdView.getIvAdChoices();
        if (iv_ad_choices != null) {
            iv_ad_choices.setVisibility(View.VISIBLE);
        }

        // The two top-banner slot ids, compared case-insensitively, clear the layout's children
        // and show only a new full-size image view instead of adPicture.
        if ("ad_banner_topbanner".equalsIgnoreCase(mAdSlotId) || "ad_banner_topbanner2".equalsIgnoreCase(mAdSlotId)) {
            ImageView imageView = new ImageView(context);
            ((RelativeLayout) baseAdView).removeAllViews();

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            baseAdView.addThirdPartyNativeAdView(imageView, params);

            Context context1 = context;
            if (mCurrentActivity != null && mCurrentActivity.get() != null) {
                context1 = mCurrentActivity.get();
            }
            GlideUtil.show(context1, s2sAd.getImage_url(), imageView,
                    new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            AnrTracer.traceBegin(61148);
                            TestLog.logGlide("S2sAdManager", "doShowAdvert()->onLoadFailed(): e = " + e);
                            onAdShowFailed(1010, "图片加载失败");
                            AnrTracer.traceEnd(61148);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            AnrTracer.traceBegin(61149);
                            // The drawable is set by hand, and returning false still lets Glide
                            // deliver it to the target as well.
                            imageView.setImageDrawable(drawable);

                            TestLog.logGlide("S2sAdManager", "doShowAdvert()->onResourceReady():drawable = " + drawable);
                            // Unlike the other branch, this variant passes the created image view
                            // along with the ad view.
                            onAdShowSuccess(s2sAd, baseAdView, imageView);

                            // Impression trackers fire only once the image has loaded. For video
                            // ads the cache listener is set before playback starts.
                            accessTrackerUrls(s2sAd.getImpression_urls());
                            if ("video".equals(s2sAd.getAd_type())) {
                                NativeAdView videoAdView = (NativeAdView) baseAdView;
                                DiskCacheUtil.setUrlCacheListener(videoAdView);
                                videoAdView.startPlayVideo(s2sAd.getVideo_url());
                            }
                            AnrTracer.traceEnd(61149);
                            return false;
                        }
                    });
            imageView.setVisibility(View.VISIBLE);
            views.add(imageView);
        } else {
            // adPicture is the cover for text-type ads and the background or cover for brand ads.
            if (adPicture != null) {
                ((RelativeLayout) baseAdView).setVisibility(View.VISIBLE);
                Context context1 = context;
                if (mCurrentActivity != null && mCurrentActivity.get() != null) {
                    context1 = mCurrentActivity.get();
                }
                // adPicture is assigned in several places and so is not effectively final; this
                // final copy is what the anonymous listener captures.
                final ImageView imageAdvert = adPicture;
                GlideUtil.show(context1, s2sAd.getImage_url(), adPicture,
                        new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                AnrTracer.traceBegin(61116);
                                TestLog.logGlide("S2sAdManager", "doShowAdvert()->onLoadFailed(): e = " + e);
                                onAdShowFailed(1010, "图片加载失败");
                                AnrTracer.traceEnd(61116);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                AnrTracer.traceBegin(61117);
                                imageAdvert.setImageDrawable(drawable);

                                TestLog.logGlide("S2sAdManager", "doShowAdvert()->onResourceReady():drawable = " + drawable);
                                onAdShowSuccess(s2sAd, baseAdView);

                                accessTrackerUrls(s2sAd.getImpression_urls());
                                if ("video".equals(s2sAd.getAd_type())) {
                                    NativeAdView videoAdView = (NativeAdView) baseAdView;
                                    DiskCacheUtil.setUrlCacheListener(videoAdView);
                                    videoAdView.startPlayVideo(s2sAd.getVideo_url());
                                }
                                AnrTracer.traceEnd(61117);
                                return false;
                            }
                        });
                adPicture.setVisibility(View.VISIBLE);
                views.add(adPicture);
            } else {
                // With no picture view, banners still count as shown and fire impressions without
                // an image; other types fail with code 1006.
                if ("banner".equals(s2sAd.getAd_type()) || "banner_320*50".equals(s2sAd.getAd_type())) {
                    ((RelativeLayout) baseAdView).setVisibility(View.VISIBLE);
                    onAdShowSuccess(s2sAd, baseAdView);
                    accessTrackerUrls(s2sAd.getImpression_urls());
                } else {
                    onAdShowFailed(1006, "图片控件不存在");
                }
            }
        }

        //注册展示广告点击事件的View
        S2sAdClickListener s2sAdClickListener = new S2sAdClickListener(this, s2sAd, context);
        registerViewForClick(views, s2sAdClickListener);
        AnrTracer.traceEnd(60716);
    }

    @Override
    protected void doLoadInterstitialAdvert(Context context) {
        AnrTracer.traceBegin(60717);
        // The interstitial flow ignores onLoaded and keeps only the S2sInterstitialAd.
        S2sAdController.loadInterstitialAd(mAdSlot, new S2sAdListener() {
            @Override
            public void onLoaded(S2sAd s2sAd) {
                AnrTracer.traceBegin(60839);
                AnrTracer.traceEnd(60839);
            }

            @Override
            public void onInterstitialAdLoaded(S2sInterstitialAd interstitialAd) {
                AnrTracer.traceBegin(60840);
                // 广告加载成功
                mInterstitialAd = interstitialAd;
                onInterstitialAdLoadSuccess();
                AnrTracer.traceEnd(60840);
            }

            @Override
            public void onFailed(String msg) {
                AnrTracer.traceBegin(60841);
                // 广告加载失败
                onAdLoadFail(1202, msg);
                AnrTracer.traceEnd(60841);
            }
        });
        AnrTracer.traceEnd(60717);
    }

    @Override
    protected void doShowInterstitialAdvert() {
        AnrTracer.traceBegin(60718);
        // Showing needs a loaded ad, a non-empty body URL and a live current activity; otherwise
        // it fails with code 1013.
        if (mInterstitialAd != null && !TextUtils.isEmpty(((S2sInterstitialAd) mInterstitialAd).getBody_url()) &&
                mCurrentActivity != null && mCurrentActivity.get() != null) {
            try {
                // The isRegistered check matters because EventBus throws if the same subscriber is
                // registered twice, for example when a second show happens before the browser
                // closes.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);//注册接收插屏广告关闭广播事件
                }
                Activity activity = mCurrentActivity.get();
                Intent intent = new Intent(activity, AdBrowserActivity.class);
                // The slot id is sent so the browser's destroyed event can carry it back and be
                // matched in onMessageEvent.
                intent.putExtra("URL", ((S2sInterstitialAd) mInterstitialAd).getBody_url());
                intent.putExtra("AD_SLOT_ID", mAdSlotId);
                activity.startActivity(intent);
                // Success is reported as soon as the activity is started, with no ad view.
                onAdShowSuccess(mInterstitialAd, null);
            } catch (ActivityNotFoundException e) {
                // The subscription is dropped here because no browser opened, so no destroyed
                // event will arrive to remove it.
                EventBus.getDefault().unregister(this);
                onAdShowFailed(1006, "No declared AdBrowerActivity in AndroidManifest.xml");
            }
        } else {
            onAdShowFailed(1013, "插屏广告未准备好");
        }
        AnrTracer.traceEnd(60718);
    }

    @Override
    protected boolean isInterstitialAdPrepared() {
        AnrTracer.traceBegin(60719);
        // Prepared only means an ad object is held; the body URL, activity and expiration are not
        // checked here.
        boolean prepared = mInterstitialAd != null;
        AnrTracer.traceEnd(60719);
        return prepared;
    }

    @Override
    public void destroyInterstitialAd() {
        AnrTracer.traceBegin(60720);
        // Clearing the ad leaves any EventBus registration in place; that is removed only by the
        // destroyed event or a failed launch.
        mInterstitialAd = null;
        AnrTracer.traceEnd(60720);
    }

    @Override
    protected void setExpirationTime() {
        AnrTracer.traceBegin(60714);
        // When both ads are held, the interstitial's expiration wins because it is assigned
        // second.
        if (mNativeAd != null) {
            mExpirationTime = ((S2sAd) mNativeAd).getExpiration_time();
        }
        if (mInterstitialAd != null) {
            mExpirationTime = ((S2sInterstitialAd) mInterstitialAd).getExpiration_time();
        }
        AnrTracer.traceEnd(60714);
    }

    //上报广告的点击
    private void openCallUrl(S2sAd s2sAd, Context context, View view) {
        AnrTracer.traceBegin(60723);
        // 上报点击追踪地址
        accessTrackerUrls(s2sAd.getClick_urls());
        onAdClick();

        // 广告点击后跳转到第三方
        try {
            // The call URL opens with a generic VIEW intent. NEW_TASK lets a non-activity context
            // start it, and any exception, such as no matching app, is logged and swallowed.
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse(s2sAd.getCall_url()));
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent2);
        } catch (Exception e) {
            TestLog.log(e);
        }
        AnrTracer.traceEnd(60723);
    }

    // 访问到所有的连接地址
    private void accessTrackerUrls(final ArrayList<String> urls) {
        AnrTracer.traceBegin(60721);
        if (urls == null || urls.isEmpty()) {
            AnrTracer.traceEnd(60721);
            return;
        }

        // A new client is built per batch; each non-empty URL is sent as an asynchronous GET whose
        // result is ignored.
        OkHttpClient client = new OkHttpClient();
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AnrTracer.traceBegin(60746);
                        AnrTracer.traceEnd(60746);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        AnrTracer.traceBegin(60747);
                        // The body is never read; closing the response releases its connection.
                        response.close();
                        AnrTracer.traceEnd(60747);
                    }
                });
            }
        }
        AnrTracer.traceEnd(60721);
    }

    /**
     * Register a view for click.
     *
     * @param viewList view list to register.
     */
    private void registerViewForClick(final List<View> viewList, final View.OnClickListener onClickListener) {
        AnrTracer.traceBegin(60722);
        // A null or empty list or a null listener is a no-op.
        if (viewList == null || viewList.isEmpty() || onClickListener == null) {
            AnrTracer.traceEnd(60722);
            return;
        }

        for (View view : viewList) {
            // setOnClickListener replaces any listener a view already had, so a re-shown ad's
            // views click through to the newest ad.
            view.setOnClickListener(onClickListener);
        }
        AnrTracer.traceEnd(60722);
    }

    public void performClick(S2sAd s2sAd, Context context, View view) {
        // Entry point for S2sAdClickListener; the click flow itself lives in openCallUrl.
        openCallUrl(s2sAd, context, view);
    }

    /**
     * Delivered on the main thread. Events for other slot ids are ignored, and the subscription
     * stays until this slot's browser is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdBrowserActivity.AdBrowerActivityDestroyedEvent event) {
        AnrTracer.traceBegin(60713);
        if (!TextUtils.isEmpty(mAdSlotId) && mAdSlotId.equals(event.getAdSlotId())) {
            // S2S插屏的关闭回调
            onAdClosed();
            EventBus.getDefault().unregister(this);//被销毁后注销接收插屏广告关闭广播事件
        }
        AnrTracer.traceEnd(60713);
    }
}
