package com.elrovio.beautyplus.onboarding;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyplus.onboarding.entity.OnboardingHint;
import com.elrovio.beautyplus.onboarding.entity.OnboardingPage;
import com.elrovio.util.AppTools;
import com.elrovio.util.BPLocationUtils;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.NetworkUtils;
import com.renvozo.countrylocation.Localizer;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.countrylocation.LocalizerChain;
import com.renvozo.countrylocation.LocationCallback;
import com.renvozo.countrylocation.LocationConfig;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;
import app.prefs.AppSettings;
import app.util.AppContextHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoardingViewModel extends AndroidViewModel {

    public static final Companion Companion;

    private static final int SOFT_ID = 104;

    private static final String URL_LOCATION = "https://api.locator.example/location";

    static {
        AnrTracer.recordExit(11265);
        Companion = new Companion(null);
        AnrTracer.recordEnter(11265);
    }

    //-1-0- 记录获取的国家信息（true：亚洲；false：非亚洲）
    @NotNull
    private final Lazy asiaCountry = LazyKt.lazy(new Function0<MutableLiveData<Boolean>>() {

        @Override
        @NotNull
        public MutableLiveData<Boolean> invoke() {
            AnrTracer.recordExit(19281);
            MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
            AnrTracer.recordEnter(19281);
            return mutableLiveData;
        }
    });
    //-1-1- 存放画廊界面数据
    private final ArrayList<OnboardingPage> galleryList = new ArrayList();
    //"选择"画廊界面
    @Nullable
    private OnboardingPage selectGallery;


    public BoardingViewModel(@NotNull Application application) {
        super(application);
    }

    private final void updateAsiaCountry(boolean isAsiaCountry) {
        AnrTracer.recordExit(11259);
        if (MainThreadUtils.isOnMainThread()) {
            getAsiaCountry().setValue(isAsiaCountry);
        } else {
            getAsiaCountry().postValue(isAsiaCountry);
        }
        AnrTracer.recordEnter(11259);
    }

    public static final void notifyAsiaCountry(BoardingViewModel vm, boolean isAsiaCountry) {
        AnrTracer.recordExit(11266);
        vm.updateAsiaCountry(isAsiaCountry);
        AnrTracer.recordEnter(11266);
    }

    /**
     * 方法描述：
     * <p>取出画廊列表中的第一个页面并设为选中页面；
     * <p>列表为空时返回null。
     */
    @Nullable
    public final OnboardingPage pollGallery() {
        AnrTracer.recordExit(11262);
        if (galleryList.size() > 0) {
            selectGallery = galleryList.remove(0);
        } else {
            selectGallery = null;
        }

        OnboardingPage onboardingPage = selectGallery;
        AnrTracer.recordEnter(11262);
        return onboardingPage;
    }

    @Nullable
    public final OnboardingPage getSelectGallery() {
        AnrTracer.recordExit(11260);
        OnboardingPage onboardingPage = selectGallery;
        AnrTracer.recordEnter(11260);
        return onboardingPage;
    }

    /**
     * 方法描述：获取Gallery列表
     */
    @NotNull
    public final List<String> getGalleryImages() {
        AnrTracer.recordExit(11264);
        ArrayList arrayList = new ArrayList();
        if (BPLocationUtils.isCurrentAsiaPacific()) {
            arrayList.add("file:///android_asset/onboarding/img/onboarding_img_gallery_as_1.jpg");
            arrayList.add("file:///android_asset/onboarding/img/onboarding_img_gallery_as_2.jpg");
            arrayList.add("file:///android_asset/onboarding/img/onboarding_img_gallery_as_3.jpg");
        } else {
            arrayList.add("file:///android_asset/onboarding/img/onboarding_img_gallery_na_1.jpg");
            arrayList.add("file:///android_asset/onboarding/img/onboarding_img_gallery_na_2.jpg");
            arrayList.add("file:///android_asset/onboarding/img/onboarding_img_gallery_na_3.jpg");
        }
        arrayList.add("file:///android_asset/onboarding/img/onboarding_img_gallery_as_na_4.jpg");
        AnrTracer.recordEnter(11264);
        return arrayList;
    }

    /**
     * 方法描述：构建画廊列表
     */
    public final void buildGalleryList(boolean isAsiaCountry) {
        AnrTracer.recordExit(11263);
        final int onboarding_tab_beauty = R.string.if_remold;
        final int onboarding_tab_beauty_acne = R.string.if_acne;
        final int onboarding_tab_beauty_bie = R.string.t_welcome_a_few_taps;
        final int onboarding_tab_beauty_description = R.string.t_welcome_stunning_selfie;

        //-1- 横滑界面
        if (isAsiaCountry) {
            if (BPLocationUtils.isJapan(AppContextHolder.getContext())) {
                OnboardingPage makeupPage = new OnboardingPage(
                        "file:///android_asset/onboarding/video/" + "onboarding_img_jp_makeup_blur_bg.jpg",
                        "onboarding/video/" + "onboarding_video_jp_makeup.mp4",
                        ResourcesUtils.getString(onboarding_tab_beauty_description),
                        ResourcesUtils.getString(onboarding_tab_beauty_bie)
                );
                makeupPage.getHints().add(new OnboardingHint(1, onboarding_tab_beauty_acne));
                makeupPage.getHints().add(new OnboardingHint(60, onboarding_tab_beauty));
                makeupPage.getHints().add(new OnboardingHint(95, R.string.if_evenly));
                makeupPage.getHints().add(new OnboardingHint(130, R.string.if_effect_tab_makeup));
                galleryList.add(makeupPage);
            } else {
                OnboardingPage makeupPage = new OnboardingPage(
                        "file:///android_asset/onboarding/video/" + "onboarding_img_kr_th_makeup_blur_bg.jpg",
                        "onboarding/video/" + "onboarding_video_kr_th_makeup.mp4",
                        ResourcesUtils.getString(onboarding_tab_beauty_description),
                        ResourcesUtils.getString(onboarding_tab_beauty_bie)
                );
                makeupPage.getHints().add(new OnboardingHint(1, onboarding_tab_beauty_acne));
                makeupPage.getHints().add(new OnboardingHint(60, onboarding_tab_beauty));
                makeupPage.getHints().add(new OnboardingHint(95, R.string.if_evenly));
                makeupPage.getHints().add(new OnboardingHint(130, R.string.if_effect_tab_makeup));
                galleryList.add(makeupPage);
            }
            OnboardingPage slimPage = new OnboardingPage(
                    "file:///android_asset/onboarding/video/onboarding_img_as_slim_blur_bg.jpg",
                    "onboarding/video/onboarding_video_as_slim.mp4",
                    ResourcesUtils.getString(R.string.t_welcome_reshape_body),
                    ResourcesUtils.getString(R.string.t_welcome_way_you_like)
            );
            slimPage.getHints().add(new OnboardingHint(1, R.string.if_studio_shape));
            slimPage.getHints().add(new OnboardingHint(80, R.string.if_eliminate_pen));
            slimPage.getHints().add(new OnboardingHint(190, R.string.onboarding_icon_filter));
            galleryList.add(slimPage);

            OnboardingPage editPage =
                    new OnboardingPage("file:///android_asset/onboarding/video/onboarding_img_as_edit_blur_bg.jpg",
                            "onboarding/video/onboarding_video_as_edit.mp4",
                            ResourcesUtils.getString(R.string.t_welcome_get_creative),
                            ResourcesUtils.getString(R.string.t_welcome_have_fun)
                    );
            editPage.getHints().add(new OnboardingHint(1, R.string.onboarding_icon_sticker));
            editPage.getHints().add(new OnboardingHint(60, R.string.onboarding_icon_text));
            galleryList.add(editPage);


        } else {
            OnboardingPage makeupPage = new OnboardingPage(
                    "file:///android_asset/onboarding/video/onboarding_img_na_makeup_blur_bg.jpg",
                    "onboarding/video/onboarding_video_na_makeup.mp4",
                    ResourcesUtils.getString(onboarding_tab_beauty_description),
                    ResourcesUtils.getString(onboarding_tab_beauty_bie)
            );
            makeupPage.getHints().add(new OnboardingHint(1, onboarding_tab_beauty_acne));
            makeupPage.getHints().add(new OnboardingHint(60, onboarding_tab_beauty));
            makeupPage.getHints().add(new OnboardingHint(95, R.string.if_evenly));
            makeupPage.getHints().add(new OnboardingHint(130, R.string.if_effect_tab_makeup));
            galleryList.add(makeupPage);
            OnboardingPage slimPage = new OnboardingPage("file:///android_asset/onboarding/video/onboarding_img_na_slim_blur_bg.jpg", "onboarding/video/onboarding_video_na_slim.mp4", ResourcesUtils.getString(R.string.t_welcome_reshape_body), ResourcesUtils.getString(R.string.t_welcome_way_you_like));
            slimPage.getHints().add(new OnboardingHint(1, R.string.if_studio_shape));
            slimPage.getHints().add(new OnboardingHint(55, R.string.if_eliminate_pen));
            slimPage.getHints().add(new OnboardingHint(135, R.string.onboarding_icon_filter));
            galleryList.add(slimPage);
            OnboardingPage editPage = new OnboardingPage("file:///android_asset/onboarding/video/onboarding_img_na_edit_blur_bg.jpg", "onboarding/video/onboarding_video_na_edit.mp4", ResourcesUtils.getString(R.string.t_welcome_get_creative), ResourcesUtils.getString(R.string.t_welcome_have_fun));
            editPage.getHints().add(new OnboardingHint(1, R.string.onboarding_icon_sticker));
            editPage.getHints().add(new OnboardingHint(60, R.string.onboarding_icon_filter));
            galleryList.add(editPage);
        }

        AnrTracer.recordEnter(11263);
    }

    /**
     * 方法描述：定位当前国家，并通知是否为亚洲国家
     */
    public final void requestLocation() {
        AnrTracer.recordExit(11258);
        Localizer.Type single_type = Localizer.Type.SIM;
        Localizer.Type multi_type = Localizer.Type.TIMEZONE;
        boolean optionalFixDisabled = AppTools.isOptionalFixDisabled();
        Context context = AppContextHolder.getContext();

        LocalizerChain chain = new LocalizerChain(context, new LocationConfig(URL_LOCATION,
                AppSettings.getUnifiedPushToken(context),
                104,   //soft id
                null,
                AppTools.getDeviceId(context), //设备识别码
                1000,
                false,
                optionalFixDisabled ? 1 : 0,
                NetworkUtils.isNetworkConnected(context)),
                new Localizer.Type[]{single_type, multi_type}
        );
        chain.setCallback(new LocationCallback() {
            @Override
            public void onTimeout() {
                AnrTracer.recordExit(28986);
                ViewUtils.log("locate time out", "tag1", null, 2, null);
                //超时，以客户端的国家信息为主
                notifyAsiaCountry(BoardingViewModel.this, BPLocationUtils.isCurrentAsiaPacific());
                AnrTracer.recordEnter(28986);
            }

            @Override
            public void onSuccess(@Nullable Localizer.Type type, @Nullable String message, @Nullable LocationBean locationBean) {
                AnrTracer.recordExit(28987);
                ViewUtils.log("locate success : Type = " + (type != null ? type.name() : null) + ", location = " + (locationBean != null ? locationBean.getCountry_code() : null), "tag1", null, 2, null);
                String country;
                if (locationBean != null && !TextUtils.isEmpty(locationBean.getCountry_code())) {
                    //服务端定位成功后，以服务端的为准
                    country = locationBean.getCountry_code();
                } else {
                    //定位结果为空，采用本地的定位信息
                    LocationBean lastLocation1 = BPLocationUtils.getLocation(AppContextHolder.getContext());
                    country = lastLocation1.getCountry_code();
                }
                notifyAsiaCountry(BoardingViewModel.this, BPLocationUtils.isAsiaPacificCountry(country));
                AnrTracer.recordEnter(28987);
            }

            @Override
            public void onLocationChanged(double latitude, double longitude) {
                AnrTracer.recordExit(28984);
                AnrTracer.recordEnter(28984);
            }

            @Override
            public void onFailed() {
                AnrTracer.recordExit(28985);
                ViewUtils.log("locate failed", "tag1", null, 2, null);
                //失败，以客户端的国家信息为主
                notifyAsiaCountry(BoardingViewModel.this, BPLocationUtils.isCurrentAsiaPacific());
                AnrTracer.recordEnter(28985);
            }
        });
        chain.start();
        AnrTracer.recordEnter(11258);
    }

    public final void setSelectGallery(@Nullable OnboardingPage onboardingPage) {
        AnrTracer.recordExit(11261);
        selectGallery = onboardingPage;
        AnrTracer.recordEnter(11261);
    }

    @NotNull
    public final MutableLiveData<Boolean> getAsiaCountry() {
        AnrTracer.recordExit(11257);
        MutableLiveData<Boolean> mutableLiveData = (MutableLiveData<Boolean>) asiaCountry.getValue();
        AnrTracer.recordEnter(11257);
        return mutableLiveData;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
