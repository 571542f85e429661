package com.elrovio.camera.xcamera.cover.confirm;

import android.graphics.Bitmap;

import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.delegate.process.ShareCallback;
import com.elrovio.util.fragmentdelegate.ProcessRunner;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.elrovio.widget.dialog.delegate.loading.GuideItem;
import com.renvozo.template.bean.ArMaterial;
import com.elrovio.beautyplus.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

final class ConfirmTransaction$onAttachTransaction$6$$special$$inlined$let$lambda$2 extends Lambda implements Function1 {
    final String $shareImagePath;
    final Bitmap $shareBitmap;
    final Pair pair;
    final ConfirmTransaction$onAttachTransaction$6 this$0;

    static final class _onAttachTransaction$6$$special$$inlined$let$lambda$2$1 extends Lambda implements Function1 {
        final ConfirmTransaction$onAttachTransaction$6$$special$$inlined$let$lambda$2 this$0;

        @Override
        public Object invoke(Object obj) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(4404);
            invoke((DelegateDialogFragment) obj);
            Unit unit = Unit.INSTANCE;
            com.renvozo.library.appcia.anr.AnrTracer.exit(4404);
            return unit;
        }

        _onAttachTransaction$6$$special$$inlined$let$lambda$2$1(ConfirmTransaction$onAttachTransaction$6$$special$$inlined$let$lambda$2 outer) {
            super(1);
            this.this$0 = outer;
        }

        public final void invoke(@NotNull DelegateDialogFragment delegateDialogFragment) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(4404);
            Intrinsics.checkParameterIsNotNull(delegateDialogFragment, "_dialog");
            ProcessRunner processRunner = new ProcessRunner(this.this$0.this$0.transaction.getCoverGroup().getMActivity());
            String shareImagePath = this.this$0.$shareImagePath;
            Intrinsics.checkExpressionValueIsNotNull(shareImagePath, "shareImagePath");
            processRunner.execute(new ShareCallback(shareImagePath) {
                @Override
                public void onSuccess() {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(7268);
                    ArMaterialManager.getInstance().markMaterialShared((ArMaterial) _onAttachTransaction$6$$special$$inlined$let$lambda$2$1.this.this$0.pair.getFirst());
                    if (ConfirmTransaction.getSaveMode(_onAttachTransaction$6$$special$$inlined$let$lambda$2$1.this.this$0.this$0.transaction) == 2) {
                        ConfirmTransaction.setSaveMode(_onAttachTransaction$6$$special$$inlined$let$lambda$2$1.this.this$0.this$0.transaction, 0);
                    }
                    ConfirmTransaction.getConfirmViewModel(_onAttachTransaction$6$$special$$inlined$let$lambda$2$1.this.this$0.this$0.transaction)
                            .saveWithMode(ConfirmTransaction.getSaveMode(_onAttachTransaction$6$$special$$inlined$let$lambda$2$1.this.this$0.this$0.transaction));
                    com.renvozo.library.appcia.anr.AnrTracer.exit(7268);
                }
            });
            ((CommonDialog) delegateDialogFragment).dismiss();
            com.renvozo.library.appcia.anr.AnrTracer.exit(4404);
        }
    }

    ConfirmTransaction$onAttachTransaction$6$$special$$inlined$let$lambda$2(String str, Bitmap bitmap, Pair pair, ConfirmTransaction$onAttachTransaction$6 confirmTransaction$onAttachTransaction$6) {
        super(1);
        this.$shareImagePath = str;
        this.$shareBitmap = bitmap;
        this.pair = pair;
        this.this$0 = confirmTransaction$onAttachTransaction$6;
    }

    @Override
    public Object invoke(Object obj) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26877);
        invoke((DialogBuilder) obj);
        Unit unit = Unit.INSTANCE;
        com.renvozo.library.appcia.anr.AnrTracer.exit(26877);
        return unit;
    }

    public final void invoke(@NotNull DialogBuilder dialogBuilder) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26877);
        Intrinsics.checkParameterIsNotNull(dialogBuilder, "$receiver");
        dialogBuilder.setCancelable(true);
        dialogBuilder.setCanceledOnTouchOutside(true);
        String string = ResourceUtils.getString(R.string.share);
        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString(R.string.share)");
        XDialogKt.addPositiveButton(dialogBuilder, string, new _onAttachTransaction$6$$special$$inlined$let$lambda$2$1(this));
        dialogBuilder.setContentItem(new GuideItem(null, null, this.$shareBitmap, 0.0f, null, 24, null));
        XDialogKt.popupCenter(dialogBuilder);
        com.renvozo.library.appcia.anr.AnrTracer.exit(26877);
    }
}
