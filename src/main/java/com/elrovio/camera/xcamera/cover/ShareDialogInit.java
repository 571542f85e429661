package com.elrovio.camera.xcamera.cover;

import android.graphics.Bitmap;
import android.view.View;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.CoverCameraCaptureBinding;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.util.delegate.process.ShareCallback;
import com.elrovio.util.fragmentdelegate.ProcessRunner;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.elrovio.widget.dialog.delegate.loading.GuideItem;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShareDialogInit extends Lambda implements Function1 {
        final String $shareImagePath;
        final Bitmap $shareBitmap;
        final ShotSaveTask this$0;

        ShareDialogInit(ShotSaveTask callback, String shareImagePath, Bitmap bitmap) {
            super(1);
            this.this$0 = callback;
            this.$shareImagePath = shareImagePath;
            this.$shareBitmap = bitmap;
        }

        @Override
        public Object invoke(Object obj) {
            AnrTracer.recordExit(34544);
            invoke((DialogBuilder) obj);
            Unit a1 = Unit.INSTANCE;
            AnrTracer.recordEnter(34544);
            return a1;
        }

        public final void invoke(@org.jetbrains.annotations.NotNull DialogBuilder $receiver) {
            AnrTracer.recordExit(34544);
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            $receiver.setCancelable(true);
            $receiver.setCanceledOnTouchOutside(true);
            String string = ResourcesUtils.getString(R.string.share);
            Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString(R.string.share)");
            // Share button: hands the saved image to the share flow and closes the dialog
            final class ShareButtonAction extends Lambda implements Function1 {
                ShareButtonAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    AnrTracer.recordExit(22862);
                    invoke((DelegateDialogFragment) obj);
                    Unit a1 = Unit.INSTANCE;
                    AnrTracer.recordEnter(22862);
                    return a1;
                }

                public final void invoke(@org.jetbrains.annotations.NotNull DelegateDialogFragment _dialog) {
                    AnrTracer.recordExit(22862);
                    Intrinsics.checkParameterIsNotNull(_dialog, "_dialog");
                    ProcessRunner runner = new ProcessRunner(((AbsBaseCover) this$0.this$0.cover).getCoverGroup().getMActivity());
                    runner.execute(new ShareCallback($shareImagePath) {
                        @Override
                        public void onFinish() {
                            AnrTracer.recordExit(4825);
                            ArMaterialManager.getInstance().markMaterialShared(this$0.this$0.material);
                            View view = ((CoverCameraCaptureBinding) ((AbsCover) this$0.this$0.cover)
                                    .getViewBinding()).captureView;
                            Intrinsics.checkExpressionValueIsNotNull(view, "mViewBinding.cb");
                            view.setEnabled(true);
                            AnrTracer.recordEnter(4825);
                        }
                    });
                    ((CommonDialog) _dialog).dismiss();
                    AnrTracer.recordEnter(22862);
                }
            }
            XDialogKt.addPositiveButton($receiver, string, new ShareButtonAction());
            $receiver.setGuideItem(new GuideItem(null, null, $shareBitmap, 0.0f, null,
                24, null));
            XDialogKt.popupCenter($receiver);
            AnrTracer.recordEnter(34544);
        }
    }
