package com.elrovio.widget.dialog.delegate;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elrovio.home.NewHomeActivity;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

final class GooglePlayErrorContentLambda extends Lambda implements Function1 {
    final /* synthetic */ DelegateDialogFragment $dialog;

    GooglePlayErrorContentLambda(DelegateDialogFragment delegateDialogFragment) {
        super(1);
        this.$dialog = delegateDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AnrTracer.recordExit(29887);
        invoke((DialogBuilder) obj);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(29887);
        return unit;
    }

    public final void invoke(@NotNull DialogBuilder dialogBuilder) {
        AnrTracer.recordExit(29888);
        Intrinsics.checkParameterIsNotNull(dialogBuilder, "$receiver");
        XDialogKt.setTitle(dialogBuilder, ViewUtils.getString(R.string.unable_access_to_camera_or_album));
        XDialogKt.addContent(dialogBuilder, ViewUtils.getString(R.string.try_again));
        final class GoToHomeAction extends Lambda implements Function1 {
            final GooglePlayErrorContentLambda this$0;

            GoToHomeAction(GooglePlayErrorContentLambda googlePlayErrorContentLambda) {
                super(1);
                this.this$0 = googlePlayErrorContentLambda;
            }

            @Override
            public Object invoke(Object obj) {
                AnrTracer.recordExit(26249);
                invoke((DelegateDialogFragment) obj);
                Unit unit = Unit.INSTANCE;
                AnrTracer.recordEnter(26249);
                return unit;
            }

            public final void invoke(@NotNull DelegateDialogFragment it) {
                AnrTracer.recordExit(26250);
                Intrinsics.checkParameterIsNotNull(it, "it");
                ((CommonDialog) it).dismiss();
                Intent intent = new Intent(((Fragment) this.this$0.$dialog).getActivity(), NewHomeActivity.class);
                // Bring back the existing home screen and clear everything above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Activity activity = ((Fragment) this.this$0.$dialog).getActivity();
                if (activity != null) {
                    activity.startActivity(intent);
                }
                Activity currentActivity = ((Fragment) this.this$0.$dialog).getActivity();
                if (currentActivity != null) {
                    currentActivity.finish();
                }
                AnrTracer.recordEnter(26250);
            }
        }
        XDialogKt.addPositiveButton(dialogBuilder, ViewUtils.getString(R.string.go_it), new GoToHomeAction(this));
        XDialogKt.addNegativeButton$default(dialogBuilder, null, null, 3, null);
        XDialogKt.popupCenter(dialogBuilder);
        AnrTracer.recordEnter(29888);
    }
}
