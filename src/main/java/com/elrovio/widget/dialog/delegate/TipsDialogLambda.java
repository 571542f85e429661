package com.elrovio.widget.dialog.delegate;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class TipsDialogLambda extends Lambda implements Function1 {
    final boolean closeEnable;

    final String content;

    final int mode;

    final String negative;

    final Function1 negativeClick;

    final String positive;

    final Function1 positiveClick;

    final String title;

    TipsDialogLambda(String title, String content, String positive, Function1 positiveClick, String negative, Function1 negativeClick, int mode, boolean closeEnable) {
        super(1);
        this.title = title;
        this.content = content;
        this.positive = positive;
        this.positiveClick = positiveClick;
        this.negative = negative;
        this.negativeClick = negativeClick;
        this.mode = mode;
        this.closeEnable = closeEnable;
    }

    @Override
    public Object invoke(Object arg) {
        AnrTracer.recordEnter(38305);
        this.invoke(((DelegateDialogFragment) arg));
        Unit result = Unit.INSTANCE;
        AnrTracer.recordExit(38305);
        return result;
    }

    public final void invoke(@NotNull DelegateDialogFragment dialog) {
        AnrTracer.recordEnter(38306);
        XDialogKt.addVideoPictureTips(dialog, new TipsContentLambda());
        AnrTracer.recordExit(38306);
    }

    /**
     * Fills the tips dialog with title, content, both buttons, mode and close option.
     */
    final class TipsContentLambda extends Lambda implements Function1 {
        TipsContentLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object arg) {
            AnrTracer.recordEnter(31273);
            this.invoke(((DialogBuilder) arg));
            Unit result = Unit.INSTANCE;
            AnrTracer.recordExit(31273);
            return result;
        }

        public final void invoke(@NotNull DialogBuilder builder) {
            AnrTracer.recordEnter(31274);
            XDialogKt.setTitle(builder, TipsDialogLambda.this.title);
            XDialogKt.addContent(builder, TipsDialogLambda.this.content);
            String positiveText = TipsDialogLambda.this.positive;
            if (positiveText == null) {
                positiveText = ViewUtils.getString(R.string.ok);
            }

            XDialogKt.addPositiveButton(builder, positiveText, new PositiveClickLambda());
            String negativeText = TipsDialogLambda.this.negative;
            if (negativeText == null) {
                negativeText = ViewUtils.getString(R.string.cancel);
            }

            XDialogKt.addNegativeButton(builder, negativeText, new NegativeClickLambda());
            builder.setStyle(TipsDialogLambda.this.mode);
            builder.setCloseEnabled(TipsDialogLambda.this.closeEnable);
            XDialogKt.popupCenter(builder);
            AnrTracer.recordExit(31274);
        }

        /**
         * Dismisses the dialog, then forwards to the positive click listener if one is set.
         */
        final class PositiveClickLambda extends Lambda implements Function1 {
            PositiveClickLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                AnrTracer.recordEnter(18587);
                this.invoke(((DelegateDialogFragment) arg));
                Unit result = Unit.INSTANCE;
                AnrTracer.recordExit(18587);
                return result;
            }

            public final void invoke(@NotNull DelegateDialogFragment dialog) {
                AnrTracer.recordEnter(18588);
                ((CommonDialog) dialog).dismiss();
                Function1 listener = TipsDialogLambda.this.positiveClick;
                if (listener != null) {
                    listener.invoke(dialog);
                }

                AnrTracer.recordExit(18588);
            }
        }

        /**
         * Dismisses the dialog, then forwards to the negative click listener if one is set.
         */
        final class NegativeClickLambda extends Lambda implements Function1 {
            NegativeClickLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                AnrTracer.recordEnter(2999);
                this.invoke(((DelegateDialogFragment) arg));
                Unit result = Unit.INSTANCE;
                AnrTracer.recordExit(2999);
                return result;
            }

            public final void invoke(@NotNull DelegateDialogFragment dialog) {
                AnrTracer.recordEnter(3000);
                ((CommonDialog) dialog).dismiss();
                Function1 listener = TipsDialogLambda.this.negativeClick;
                if (listener != null) {
                    listener.invoke(dialog);
                }

                AnrTracer.recordExit(3000);
            }
        }
    }
}
