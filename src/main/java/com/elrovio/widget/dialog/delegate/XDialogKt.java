package com.elrovio.widget.dialog.delegate;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import app.dialog.BaseDialog;

import com.elrovio.beautyplus.ActivityLifecycleTracker;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.beautyplus.router.RouterLinkChecker;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.billing.activity.ProActivityLauncher;
import com.elrovio.home.entity.DialogDataEntity;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.dialog.delegate.loading.BaseDialogConfig;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.hwanalytics.spm.SpmParamMap;
import com.renvozo.library.hwanalytics.spm.model.PositionModel;
import com.renvozo.library.device.DeviceUtils;
import com.elrovio.beautyplus.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class XDialogKt {
    public static final void setCloseEnabled(@NotNull BaseDialogConfig $this$CloseButton, boolean z) {
        AnrTracer.recordEnter(10710);
        Intrinsics.checkParameterIsNotNull($this$CloseButton, "$this$CloseButton");
        $this$CloseButton.setCloseEnabled(z);
        AnrTracer.recordExit(10710);
    }

    public static final void addContent(@NotNull BaseDialogConfig $this$Content, @Nullable String content) {
        AnrTracer.recordEnter(10709);
        Intrinsics.checkParameterIsNotNull($this$Content, "$this$Content");
        List contents = $this$Content.getContents();
        if (content == null) {
            content = "";
        }
        contents.add(content);
        AnrTracer.recordExit(10709);
    }

    public static final void addNegativeButton(@NotNull BaseDialogConfig $this$NegativeButton, @NotNull String text, @NotNull Function1<? super DelegateDialogFragment, Unit> onClick) {
        AnrTracer.recordEnter(10714);
        Intrinsics.checkParameterIsNotNull($this$NegativeButton, "$this$NegativeButton");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        $this$NegativeButton.getButtons().add(new DialogButton(0, text, onClick));
        AnrTracer.recordExit(10714);
    }

    // Default-argument bridge: each set bit in the mask selects the default for that parameter
    public static void addNegativeButton$default(BaseDialogConfig baseDialogConfig, String str, Function1 onClick, int i, Object obj) {
        AnrTracer.recordEnter(10715);
        if ((i & 1) != 0) {
            str = ViewUtils.getString(R.string.cancel);
        }
        if ((i & 2) != 0) {
            onClick = NegativeDismissClick.INSTANCE;
        }
        addNegativeButton(baseDialogConfig, str, onClick);
        AnrTracer.recordExit(10715);
    }

    public static final void addPositiveButton(@NotNull BaseDialogConfig $this$PositiveButton, @NotNull String text, @NotNull Function1<? super DelegateDialogFragment, Unit> onClick) {
        AnrTracer.recordEnter(10711);
        Intrinsics.checkParameterIsNotNull($this$PositiveButton, "$this$PositiveButton");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        $this$PositiveButton.getButtons().add(new DialogButton(1, text, onClick));
        AnrTracer.recordExit(10711);
    }

    public static void addPositiveButton$default(BaseDialogConfig baseDialogConfig, String str, Function1 onClick, int i, Object obj) {
        AnrTracer.recordEnter(10712);
        if ((i & 1) != 0) {
            str = ViewUtils.getString(R.string.ok);
        }
        if ((i & 2) != 0) {
            onClick = PositiveDismissClick.INSTANCE;
        }
        addPositiveButton(baseDialogConfig, str, onClick);
        AnrTracer.recordExit(10712);
    }

    public static final void addProButton(@NotNull BaseDialogConfig $this$ProButton, @NotNull String text, @NotNull Function1<? super DelegateDialogFragment, Unit> onClick) {
        AnrTracer.recordEnter(10713);
        Intrinsics.checkParameterIsNotNull($this$ProButton, "$this$ProButton");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        $this$ProButton.getButtons().add(new DialogButton(2, text, onClick));
        AnrTracer.recordExit(10713);
    }

    public static final void setTitle(@NotNull BaseDialogConfig $this$Title, @Nullable String title) {
        AnrTracer.recordEnter(10708);
        Intrinsics.checkParameterIsNotNull($this$Title, "$this$Title");
        if (title == null) {
            title = "";
        }
        $this$Title.setTitle(title);
        AnrTracer.recordExit(10708);
    }

    public static final void addVideoPictureTips(@NotNull DelegateDialogFragment $this$VideoPictureTips, @NotNull Function1<? super DialogBuilder, Unit> content) {
        AnrTracer.recordEnter(10707);
        Intrinsics.checkParameterIsNotNull($this$VideoPictureTips, "$this$VideoPictureTips");
        Intrinsics.checkParameterIsNotNull(content, "content");
        DialogBuilder it = popupCenter(new DialogBuilder());
        content.invoke(it);
        $this$VideoPictureTips.setDelegate(new ImageVideoDialogDelegate($this$VideoPictureTips, it));
        AnrTracer.recordExit(10707);
    }

    @NotNull
    public static final DelegateDialogFragment createDialog(@NotNull Function1<? super DelegateDialogFragment, Unit> content) {
        AnrTracer.recordEnter(10706);
        Intrinsics.checkParameterIsNotNull(content, "content");
        DelegateDialogFragment dialog = new DelegateDialogFragment();
        content.invoke(dialog);
        AnrTracer.recordExit(10706);
        return dialog;
    }

    @NotNull
    public static final DelegateDialogFragment buildTips(@Nullable String title, @Nullable String content, @Nullable String positive, @Nullable String negative, boolean closeEnable, @com.elrovio.widget.dialog.delegate.loading.DialogMode int mode, @Nullable Function1<? super DelegateDialogFragment, Unit> negativeClick, @Nullable Function1<? super DelegateDialogFragment, Unit> positiveClick) {
        AnrTracer.recordEnter(10698);
        DelegateDialogFragment createDialog = createDialog(new TipsDialogLambda(title, content, positive, positiveClick, negative, negativeClick, mode, closeEnable));
        AnrTracer.recordExit(10698);
        return createDialog;
    }

    public static DelegateDialogFragment buildTips$default(String str, String str2, String str3, String str4, boolean z, int i, Function1 negativeClick, Function1 positiveClick, int i2, Object obj) {
        AnrTracer.recordEnter(10699);
        if ((i2 & 1) != 0) {
            str = null;
        }
        if ((i2 & 2) != 0) {
            str2 = null;
        }
        if ((i2 & 4) != 0) {
            str3 = null;
        }
        if ((i2 & 8) != 0) {
            str4 = null;
        }
        if ((i2 & 16) != 0) {
            z = false;
        }
        if ((i2 & 32) != 0) {
            i = 2;
        }
        if ((i2 & 64) != 0) {
            negativeClick = null;
        }
        if ((i2 & 128) != 0) {
            positiveClick = null;
        }
        DelegateDialogFragment buildTips = buildTips(str, str2, str3, str4, z, i, negativeClick, positiveClick);
        AnrTracer.recordExit(10699);
        return buildTips;
    }

    @NotNull
    public static final DelegateDialogFragment createOnlinePopupDialog(@NotNull DialogDataEntity $this$createOnlinePopupDialog, @NotNull Activity ctx) {
        AnrTracer.recordEnter(10700);
        Intrinsics.checkParameterIsNotNull($this$createOnlinePopupDialog, "$this$createOnlinePopupDialog");
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // Opens a popup link: app links go through the router, anything else is shown in the web page
        final class DispatchFun extends Lambda implements Function1 {
            final Activity ctx;
            final DialogDataEntity entity;

            DispatchFun(DialogDataEntity entity, Activity ctx) {
                super(1);
                this.entity = entity;
                this.ctx = ctx;
            }

            @Override
            public Object invoke(Object o) {
                AnrTracer.recordEnter(5668);
                invoke((String) o);
                Unit unit = Unit.INSTANCE;
                AnrTracer.recordExit(5668);
                return unit;
            }

            public final void invoke(@NotNull String str) {
                AnrTracer.recordEnter(5669);
                Intrinsics.checkParameterIsNotNull(str, "link");
                if (!TextUtils.isEmpty(str) && StringsKt.startsWith(str, "beautyplus://", false)) {
                    PositionModel lastModel = SPMManager.companion.getInstance().getLastModel();
                    if (lastModel != null) {
                        lastModel.setContent(entity.getRid());
                    }
                    if (RouterLinkChecker.instance.isRouterLink(str)) {
                        SpmParamMap.instance.put("source_click_position", "\u5185\u5bb9");
                        Activity activity = ctx;
                        StringBuilder sb = new StringBuilder();
                        sb.append("\u9996\u9875\u5f39\u7a97_");
                        sb.append(entity.getRid());
                        ProActivityLauncher.launchWithDeepLink(activity, sb.toString(), new RouterEntity(str));
                    } else {
                        DeepLinkRouter.instance.route(ctx, str);
                    }
                } else {
                    Activity activity2 = ctx;
                    Intent intent = new Intent();
                    intent.setClass(ctx, WebActivity.class);
                    intent.putExtra("url", str);
                    activity2.startActivity(intent);
                }
                AnrTracer.recordExit(5669);
            }
        }
        DelegateDialogFragment createDialog = createDialog(new OnlinePopupDialogLambda($this$createOnlinePopupDialog, $this$createOnlinePopupDialog.getPopupConfig(), new DispatchFun($this$createOnlinePopupDialog, ctx)));
        AnrTracer.recordExit(10700);
        return createDialog;
    }

    public static DelegateDialogFragment createOnlinePopupDialog$default(DialogDataEntity dialogDataEntity, Activity activity, int i, Object obj) {
        AnrTracer.recordEnter(10701);
        if ((i & 1) != 0) {
            ActivityLifecycleTracker stackManager = ActivityLifecycleTracker.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(stackManager, "ActivityLifecycleTracker.getInstance()");
            Activity topActivity = stackManager.getCurrentActivity();
            Intrinsics.checkExpressionValueIsNotNull(topActivity, "ActivityLifecycleTracker.getInstance().currentActivity");
            activity = topActivity;
        }
        DelegateDialogFragment createOnlinePopupDialog = createOnlinePopupDialog(dialogDataEntity, activity);
        AnrTracer.recordExit(10701);
        return createOnlinePopupDialog;
    }

    @NotNull
    public static final <T extends BaseDialogConfig> T popupBottomSheet(@NotNull T $this$popupBottomSheet) {
        AnrTracer.recordEnter(10716);
        Intrinsics.checkParameterIsNotNull($this$popupBottomSheet, "$this$popupBottomSheet");
        $this$popupBottomSheet.setAnimation(R.style.up_down_animation);
        $this$popupBottomSheet.setGravity(Gravity.BOTTOM);
        $this$popupBottomSheet.setHorizontalMargin(ViewUtils.dpToPx(24));
        $this$popupBottomSheet.setTopMargin(ViewUtils.dpToPx(16));
        $this$popupBottomSheet.setBottomMargin(ViewUtils.dpToPx(16));
        $this$popupBottomSheet.setBottomPadding(ViewUtils.dpToPx(16));
        AnrTracer.recordExit(10716);
        return $this$popupBottomSheet;
    }

    @NotNull
    public static final <T extends BaseDialogConfig> T popupCenter(@NotNull T $this$popupCenter) {
        int x;
        int y;
        AnrTracer.recordEnter(10717);
        Intrinsics.checkParameterIsNotNull($this$popupCenter, "$this$popupCenter");
        $this$popupCenter.setAnimation(R.style.center_zoom_in_animation);
        $this$popupCenter.setGravity(Gravity.CENTER);
        $this$popupCenter.setHorizontalMargin(ViewUtils.dpToPx(24));
        // Screens narrower than 375dp get the smaller margin
        if (DeviceUtils.getShortSide() < ViewUtils.dpToPx(375)) {
            x = ViewUtils.dpToPx(30);
        } else {
            x = ViewUtils.dpToPx(40);
        }
        $this$popupCenter.setTopMargin(x);
        if (DeviceUtils.getShortSide() < ViewUtils.dpToPx(375)) {
            y = ViewUtils.dpToPx(30);
        } else {
            y = ViewUtils.dpToPx(40);
        }
        $this$popupCenter.setBottomMargin(y);
        AnrTracer.recordExit(10717);
        return $this$popupCenter;
    }

    public static final void showAppUpdate() {
        AnrTracer.recordEnter(10702);
        ((BaseDialog) createDialog(AppUpdateDialogLambda.INSTANCE)).show();
        AnrTracer.recordExit(10702);
    }

    public static final void showGooglePlayError() {
        AnrTracer.recordEnter(10705);
        ((BaseDialog) createDialog(GooglePlayErrorDialogLambda.INSTANCE)).show();
        AnrTracer.recordExit(10705);
    }

    public static final void showNetError() {
        AnrTracer.recordEnter(10704);
        ((BaseDialog) createDialog(NetErrorDialogLambda.INSTANCE)).show();
        AnrTracer.recordExit(10704);
    }

    public static final void showNetRetry(@NotNull Function1<? super DelegateDialogFragment, Unit> onClick) {
        AnrTracer.recordEnter(10703);
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        ((BaseDialog) createDialog(new NetRetryDialogLambda(onClick))).show();
        AnrTracer.recordExit(10703);
    }
}
