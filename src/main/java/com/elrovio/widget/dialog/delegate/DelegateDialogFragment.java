package com.elrovio.widget.dialog.delegate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.AbstractFrameContainerBinding;
import com.elrovio.widget.dialog.delegate.loading.BaseDialogConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import app.dialog.BaseDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DelegateDialogFragment extends BaseDialog<AbstractFrameContainerBinding> {
    public static final int NEGATIVE_UI = 0;
    public static final int POSITIVE_UI = 1;
    public static final int PRO_UI = 2;
    public static final UiType Companion;

    @Nullable
    private DialogDelegate<?, ?> delegate;
    private HashMap findViewCache;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40420);
        Companion = new UiType(null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(40420);
    }

    public static final class UiType {
        private UiType() {
        }

        public UiType(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // app.dialog.BaseDialog
    protected void initViews() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40416);
        DialogDelegate<?, ?> dialogDelegate = this.delegate;
        if (dialogDelegate == null) {
            // Nothing to show without a delegate.
            dismissAllowingStateLoss();
            com.renvozo.library.appcia.anr.AnrTracer.exit(40416);
            return;
        }
        BaseDialogConfig config;
        setCancelable(dialogDelegate != null && (config = dialogDelegate.getConfig()) != null && config.isCancelable());
        DialogDelegate<?, ?> currentDelegate = this.delegate;
        if (currentDelegate != null) {
            FrameLayout frameLayout = binding.frameContainer;
            Intrinsics.checkExpressionValueIsNotNull(frameLayout, "binding.frameContainer");
            currentDelegate.attachToRoot(frameLayout);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(40416);
    }

    @Override // app.dialog.BaseDialog
    protected int getAnimationStyle() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40415);
        DialogDelegate<?, ?> dialogDelegate = this.delegate;
        if (dialogDelegate != null) {
            int configId = dialogDelegate.getConfigId();
            com.renvozo.library.appcia.anr.AnrTracer.exit(40415);
            return configId;
        }
        int defaultConfigId = super.getAnimationStyle();
        com.renvozo.library.appcia.anr.AnrTracer.exit(40415);
        return defaultConfigId;
    }

    @Override // app.dialog.BaseDialog
    protected int getLayoutId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40414);
        com.renvozo.library.appcia.anr.AnrTracer.exit(40414);
        return R.layout.dialog_content;
    }

    public void clearFindViewByIdCache() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40422);
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(40422);
    }

    public View findCachedViewById(int i2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40421);
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i2));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(40421);
                return null;
            }
            view = view2.findViewById(i2);
            this.findViewCache.put(Integer.valueOf(i2), view);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(40421);
        return view;
    }

    @Nullable
    public final DialogDelegate<?, ?> getDelegate() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40411);
        DialogDelegate<?, ?> dialogDelegate = this.delegate;
        com.renvozo.library.appcia.anr.AnrTracer.exit(40411);
        return dialogDelegate;
    }

    public final void setDelegate(@Nullable DialogDelegate<?, ?> dialogDelegate) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40412);
        this.delegate = dialogDelegate;
        com.renvozo.library.appcia.anr.AnrTracer.exit(40412);
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public void onCancel(@Nullable DialogInterface dialogInterface) {
        BaseDialogConfig config;
        DialogInterface.OnCancelListener listener;
        com.renvozo.library.appcia.anr.AnrTracer.enter(40418);
        super.onCancel(dialogInterface);
        DialogDelegate<?, ?> dialogDelegate = this.delegate;
        if (!(dialogDelegate == null || (config = dialogDelegate.getConfig()) == null || (listener = config.getOnCancelListener()) == null)) {
            listener.onCancel(dialogInterface);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(40418);
    }

    @Override // androidx.fragment.app.DialogFragment
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        BaseDialogConfig config;
        com.renvozo.library.appcia.anr.AnrTracer.enter(40413);
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkExpressionValueIsNotNull(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        DialogDelegate<?, ?> dialogDelegate = this.delegate;
        onCreateDialog.setCanceledOnTouchOutside(dialogDelegate != null && (config = dialogDelegate.getConfig()) != null && config.isCanceledOnTouchOutside());
        com.renvozo.library.appcia.anr.AnrTracer.exit(40413);
        return onCreateDialog;
    }

    @Override // app.dialog.BaseDialog, androidx.fragment.app.Fragment
    public void onDestroyView() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40417);
        super.onDestroyView();
        DialogDelegate<?, ?> dialogDelegate = this.delegate;
        if (dialogDelegate != null) {
            dialogDelegate.onPrepare();
        }
        clearFindViewByIdCache();
        com.renvozo.library.appcia.anr.AnrTracer.exit(40417);
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public void onDismiss(@Nullable DialogInterface dialogInterface) {
        BaseDialogConfig config;
        DialogInterface.OnDismissListener listener;
        com.renvozo.library.appcia.anr.AnrTracer.enter(40419);
        super.onDismiss(dialogInterface);
        DialogDelegate<?, ?> dialogDelegate = this.delegate;
        if (!(dialogDelegate == null || (config = dialogDelegate.getConfig()) == null || (listener = config.getOnDismissListener()) == null)) {
            listener.onDismiss(dialogInterface);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(40419);
    }
}
