/*
 * Shows a dialog where the user types a code and then cancels or confirms. Confirming hands the
 * typed text to a callback that the caller sets through setOnConfirm, then closes the dialog.
 * initViews wires both buttons on the layout named by getLayoutId. findCachedView keeps looked-up
 * views in a map that onDestroyView empties. Every method brackets its body with AnrTracer enter
 * and exit calls that share one id, and calls exit before each return.
 */
package com.elrovio.beautyplus.setting.preenv;

import android.view.View;
import android.widget.EditText;

import app.dialog.BaseDialog;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.EnterPreEnvCodeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class EnterPreEnvCodeDialog extends BaseDialog<EnterPreEnvCodeBinding> {
    /**
     * Null until setOnConfirm is called; while it is null, pressing confirm only dismisses the
     * dialog.
     */
    @Nullable
    private Function1<? super String, Unit> onConfirm;
    /**
     * Created lazily on the first findCachedView call, so it stays null if that method is never
     * used.
     */
    private HashMap viewCache;

    /**
     * Static accessor for the binding field inherited from BaseDialog, which the confirm listener
     * uses to reach the input field.
     */
    public static final EnterPreEnvCodeBinding getBinding(EnterPreEnvCodeDialog dialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24810);
        EnterPreEnvCodeBinding enterPreEnvCodeBinding = dialog.binding;
        com.renvozo.library.appcia.anr.AnrTracer.exit(24810);
        return enterPreEnvCodeBinding;
    }

    public static final void setBinding(EnterPreEnvCodeDialog dialog, EnterPreEnvCodeBinding enterPreEnvCodeBinding) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24811);
        dialog.binding = enterPreEnvCodeBinding;
        com.renvozo.library.appcia.anr.AnrTracer.exit(24811);
    }

    @Override
    protected void initViews() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24809);
        this.binding.vCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(3867);
                EnterPreEnvCodeDialog.this.dismiss();
                com.renvozo.library.appcia.anr.AnrTracer.exit(3867);
            }
        });
        this.binding.vConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(8179);
                // The callback is read at click time, so one set after the dialog opens still
                // takes effect on the next press.
                Function1<String, Unit> callback = EnterPreEnvCodeDialog.this.getOnConfirm();
                if (callback != null) {
                    EditText editText = EnterPreEnvCodeDialog.getBinding(EnterPreEnvCodeDialog.this).vEtInput;
                    Intrinsics.checkExpressionValueIsNotNull(editText, "binding.vEtInput");
                    // The text is passed as typed, without trimming, so an empty field yields an
                    // empty string rather than null.
                    callback.invoke(editText.getEditableText().toString());
                }
                // Dismisses whether or not a callback was set, and only after any callback has
                // returned.
                EnterPreEnvCodeDialog.this.dismiss();
                com.renvozo.library.appcia.anr.AnrTracer.exit(8179);
            }
        });
        com.renvozo.library.appcia.anr.AnrTracer.exit(24809);
    }

    @Override
    protected int getLayoutId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24808);
        com.renvozo.library.appcia.anr.AnrTracer.exit(24808);
        return R.layout.dialog_enter_pre_env_code;
    }

    public void clearViewCache() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24813);
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(24813);
    }

    // Looks up a view by id in the fragment's view, caching it for later calls.
    public View findCachedView(int id) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24812);
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null from the map covers both an id never looked up and an id whose lookup found
        // nothing, so ids missing from the layout are searched again on every call.
        if (view == null) {
            View rootView = getView();
            // When getView returns null, nothing is cached, so a later call can still find the
            // view once it exists.
            if (rootView == null) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(24812);
                return null;
            }
            View foundView = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), foundView);
            com.renvozo.library.appcia.anr.AnrTracer.exit(24812);
            return foundView;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(24812);
        return view;
    }

    @Nullable
    public final Function1<String, Unit> getOnConfirm() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24806);
        Function1 callback = this.onConfirm;
        com.renvozo.library.appcia.anr.AnrTracer.exit(24806);
        return callback;
    }

    public final void setOnConfirm(@Nullable Function1<? super String, Unit> callback) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24807);
        this.onConfirm = callback;
        com.renvozo.library.appcia.anr.AnrTracer.exit(24807);
    }

    @Override
    public void onDestroyView() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24814);
        super.onDestroyView();
        // Emptied after the view is torn down so that references into the old view hierarchy are
        // not returned once a new view is created.
        clearViewCache();
        com.renvozo.library.appcia.anr.AnrTracer.exit(24814);
    }
}
