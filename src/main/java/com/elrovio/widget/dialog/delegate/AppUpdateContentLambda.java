package com.elrovio.widget.dialog.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.elrovio.util.ViewUtils;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

final class AppUpdateContentLambda extends Lambda implements Function1 {
    final /* synthetic */ DelegateDialogFragment $dialog;

    AppUpdateContentLambda(DelegateDialogFragment delegateDialogFragment) {
        super(1);
        this.$dialog = delegateDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AnrTracer.recordExit(3744);
        invoke((DialogBuilder) obj);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(3744);
        return unit;
    }

    public final void invoke(@NotNull DialogBuilder dialogBuilder) {
        AnrTracer.recordExit(3745);
        Intrinsics.checkParameterIsNotNull(dialogBuilder, "$receiver");
        XDialogKt.setTitle(dialogBuilder, ViewUtils.getString(R.string.need_update));
        final class UpdateNowAction extends Lambda implements Function1 {
            final AppUpdateContentLambda this$0;

            UpdateNowAction(AppUpdateContentLambda appUpdateContentLambda) {
                super(1);
                this.this$0 = appUpdateContentLambda;
            }

            @Override
            public Object invoke(Object obj) {
                AnrTracer.recordExit(25667);
                invoke((DelegateDialogFragment) obj);
                Unit unit = Unit.INSTANCE;
                AnrTracer.recordEnter(25667);
                return unit;
            }

            public final void invoke(@NotNull DelegateDialogFragment it) {
                AnrTracer.recordExit(25668);
                Intrinsics.checkParameterIsNotNull(it, "it");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(ViewUtils.getString(R.string.software_grade_url)));
                // Starting from a non-activity context needs a new task.
                if (!(((Fragment) this.this$0.$dialog).getContext() instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                Context context = ((Fragment) this.this$0.$dialog).getContext();
                if (context != null) {
                    context.startActivity(intent);
                }
                AnrTracer.recordEnter(25668);
            }
        }
        XDialogKt.addPositiveButton(dialogBuilder, ViewUtils.getString(R.string.update_now), new UpdateNowAction(this));
        XDialogKt.addNegativeButton$default(dialogBuilder, null, null, 3, null);
        XDialogKt.popupCenter(dialogBuilder);
        AnrTracer.recordEnter(3745);
    }
}
