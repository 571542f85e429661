package com.elrovio.widget.dialog.delegate;

import com.elrovio.home.entity.DialogDataEntity;
import com.elrovio.home.entity.PopupConfig;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.common.GeometryUtils;
import com.elrovio.video.VideoSourceHelper;
import com.elrovio.widget.dialog.delegate.loading.DialogBlurConfig;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.elrovio.widget.dialog.delegate.loading.GuideItem;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

final class OnlinePopupContentLambda extends Lambda implements Function1 {
    final /* synthetic */ DelegateDialogFragment $dialog;
    final /* synthetic */ OnlinePopupDialogLambda this$0;

    OnlinePopupContentLambda(OnlinePopupDialogLambda onlinePopupDialogLambda, DelegateDialogFragment delegateDialogFragment) {
        super(1);
        this.this$0 = onlinePopupDialogLambda;
        this.$dialog = delegateDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AnrTracer.recordExit(31747);
        invoke((DialogBuilder) obj);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(31747);
        return unit;
    }

    public final void invoke(@NotNull DialogBuilder dialogBuilder) {
        AnrTracer.recordExit(31748);
        Intrinsics.checkParameterIsNotNull(dialogBuilder, "$receiver");
        String guideRatio = null;
        PopupConfig.Media media;
        PopupConfig popupConfig = this.this$0.$config;
        if (FileUtils.exists((popupConfig == null || (media = popupConfig.getMedia()) == null) ? null : media.getLocalPath())) {
            VideoSourceHelper.Factory factory = VideoSourceHelper.FACTORY;
            PopupConfig popupConfig2 = this.this$0.$config;
            String videoRatio = null;
            PopupConfig.Media media2;
            String videoPath = (popupConfig2 == null || (media2 = popupConfig2.getMedia()) == null) ? null : media2.getLocalPath();
            if (videoPath == null) {
                Intrinsics.throwNpe();
            }
            VideoSourceHelper videoSource = factory.create(videoPath);
            PopupConfig popupConfig3 = this.this$0.$config;
            if (!(popupConfig3 == null || (media = popupConfig3.getMedia()) == null)) {
                videoRatio = media.getRatio();
            }
            dialogBuilder.setBlurConfig(new DialogBlurConfig(videoSource, GeometryUtils.parseRatio(videoRatio), new PopupTypeDismissLambda(this)));
        } else {
            PopupConfig.Media media4;
            PopupConfig popupConfig4 = this.this$0.$config;
            String localPath = (popupConfig4 == null || (media4 = popupConfig4.getMedia()) == null) ? null : media4.getLocalPath();
            PopupConfig.Media media5;
            PopupConfig popupConfig5 = this.this$0.$config;
            if (!(popupConfig5 == null || (media5 = popupConfig5.getMedia()) == null)) {
                guideRatio = media5.getRatio();
            }
            dialogBuilder.setGuideItem(new GuideItem(localPath, null, null, GeometryUtils.parseRatio(guideRatio), new PopupDeeplinkLambda(this), 6, null));
        }
        PopupConfig popupConfig6 = this.this$0.$config;
        XDialogKt.setTitle(dialogBuilder, popupConfig6 != null ? popupConfig6.getTitle() : null);
        PopupConfig popupConfig7 = this.this$0.$config;
        XDialogKt.addContent(dialogBuilder, popupConfig7 != null ? popupConfig7.getText() : null);
        PopupConfig popupConfig8 = this.this$0.$config;
        XDialogKt.addContent(dialogBuilder, popupConfig8 != null ? popupConfig8.getTextTwo() : null);
        PopupConfig popupConfig9 = this.this$0.$config;
        PopupConfig.ConfirmButton confirmButton;
        if (!(popupConfig9 == null || (confirmButton = popupConfig9.getConfirmButton()) == null)) {
            boolean showConfirm = false;
            if (this.this$0.$entity.getPopupType() != 3 && confirmButton.getStatus() == 1) {
                showConfirm = true;
            }
            if (!showConfirm) {
                confirmButton = null;
            }
            if (confirmButton != null) {
                String confirmText;
                CharSequence text = confirmButton.getText();
                if (text == null || text.length() == 0) {
                    confirmText = ViewUtils.getString(R.string.dialog_confirm);
                } else {
                    confirmText = confirmButton.getText();
                    if (confirmText == null) {
                        Intrinsics.throwNpe();
                    }
                }
                XDialogKt.addPositiveButton(dialogBuilder, confirmText, new ConfirmClickLambda(confirmButton, this, dialogBuilder));
            }
        }
        PopupConfig popupConfig10 = this.this$0.$config;
        PopupConfig.CancelButton cancelButton;
        if (!(popupConfig10 == null || (cancelButton = popupConfig10.getCancelButton()) == null)) {
            boolean showCancel = false;
            if (this.this$0.$entity.getPopupType() != 3 && cancelButton.getStatus() == 1) {
                showCancel = true;
            }
            if (!showCancel) {
                cancelButton = null;
            }
            if (cancelButton != null) {
                String cancelText;
                CharSequence text2 = cancelButton.getText();
                if (text2 == null || text2.length() == 0) {
                    cancelText = ViewUtils.getString(R.string.cancel);
                } else {
                    cancelText = cancelButton.getText();
                    if (cancelText == null) {
                        Intrinsics.throwNpe();
                    }
                }
                XDialogKt.addNegativeButton(dialogBuilder, cancelText, DismissOnlyLambda.INSTANCE);
            }
        }
        XDialogKt.popupCenter(dialogBuilder);
        DialogDataEntity dialogDataEntity = this.this$0.$entity;
        boolean closeEnabled = true;
        if (dialogDataEntity.getPopupType() != 3) {
            PopupConfig popupConfig11 = this.this$0.$config;
            if (popupConfig11 == null || popupConfig11.getCloseIcon() != 1) {
                closeEnabled = false;
            }
        }
        XDialogKt.setCloseEnabled(dialogBuilder, closeEnabled);
        AnrTracer.recordEnter(31748);
    }
}
