/*
 * Builds and shows a dialog that lists permissions under an optional title and subtitle, with a
 * single confirm button. PermissionDialogBuilder collects settings through chained setters.
 * create() then inflates the dialog layout, fills it through bindContent and bindPositiveButton,
 * and applies the cancel and dismiss settings to a new PermissionDialog. Most builder fields are
 * read only when create() runs, but positiveListener is read each time the button is clicked.
 * show() is overridden to catch any exception from displaying the dialog and pass it to Debug.a0
 * instead of letting it propagate.
 */
package com.elrovio.beautyplus.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.dialog.ListenerDialog;
import com.renvozo.library.util.Debug.Debug;

import java.util.List;

public class PermissionDialog extends ListenerDialog {
    public PermissionDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27624);
        // An exception from super.show() is logged and swallowed, so a failed show leaves the
        // dialog hidden and the caller gets no error.
        try {
            super.show();

        } catch (Exception e) {
            Debug.a0(e);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(27624);
    }

    /**
     * Each setter stores one value and returns this, so calls can be chained before create().
     */
    public static class PermissionDialogBuilder {

        private Context context;
        private String title, subtitle;
        private List<PermissionBean> permissions;
        /**
         * Both flags default to true; canceledOnTouchOutside only takes effect when cancelable is
         * also true, as combined in create().
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnDismissListener dismissListener;
        private String positiveText;

        private DialogInterface.OnClickListener positiveListener;

        public PermissionDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * hasContent is set only by the title and subtitle, not by the list, so when both texts
         * are empty main_content_ll is hidden whatever permissions holds.
         */
        private void bindContent(View contentView) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32748);
            boolean hasContent = false;
            if (!TextUtils.isEmpty(title)) {
                hasContent = true;
                ((TextView) contentView.findViewById(R.id.title)).setText(title);
            } else {
                contentView.findViewById(R.id.title).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(subtitle)) {
                hasContent = true;
                ((TextView) contentView.findViewById(R.id.subtitle)).setText(subtitle);
            } else {
                contentView.findViewById(R.id.subtitle).setVisibility(View.GONE);
            }
            // A null or empty list hides the RecyclerView; otherwise it gets a vertical
            // LinearLayoutManager and a PermissionAdapter over the same list object.
            if (permissions != null && permissions.size() > 0) {
                RecyclerView recyclerView = contentView.findViewById(R.id.recycle_permission_list);
                recyclerView.setVisibility(View.VISIBLE);
                // Tells RecyclerView that its own size does not change with adapter contents, so
                // item changes need not trigger a relayout of the list itself.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                PermissionAdapter permissionAdapter = new PermissionAdapter(context, permissions);
                recyclerView.setAdapter(permissionAdapter);
            } else {
                contentView.findViewById(R.id.recycle_permission_list).setVisibility(View.GONE);
            }
            if (!hasContent) {
                contentView.findViewById(R.id.main_content_ll).setVisibility(View.GONE);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(32748);
        }

        public PermissionDialogBuilder setTitle(int titleId) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32740);
            // getText returns a CharSequence, so the resource must resolve to a plain String for
            // this cast to succeed.
            this.title = (String) context.getText(titleId);
            com.renvozo.library.appcia.anr.AnrTracer.exit(32740);
            return this;
        }

        /**
         * The parameter is a string resource id, not the text itself.
         */
        public PermissionDialogBuilder setSubtitle(int subtitle) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32741);
            this.subtitle = (String) context.getText(subtitle);
            com.renvozo.library.appcia.anr.AnrTracer.exit(32741);
            return this;
        }

        public PermissionDialogBuilder setPermissions(List<PermissionBean> permissions) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32742);
            this.permissions = permissions;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32742);
            return this;
        }

        /**
         * Stores the label and the click listener; with a null listener the button still appears
         * and only dismisses.
         */
        public PermissionDialogBuilder setPositiveButton(int positiveTextId,
                                                         final DialogInterface.OnClickListener listener) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32743);
            positiveText = context.getString(positiveTextId);
            this.positiveListener = listener;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32743);
            return this;
        }

        /**
         * Only recorded here; the value reaches the dialog in create().
         */
        public PermissionDialogBuilder setCancelable2(boolean cancelable) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32744);
            this.cancelable = cancelable;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32744);
            return this;
        }

        public PermissionDialogBuilder setCanceledOnTouchOutside2(boolean cancelable) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32745);
            this.canceledOnTouchOutside = cancelable;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32745);
            return this;
        }

        /**
         * Registered on the dialog in create() only when non-null.
         */
        public PermissionDialogBuilder setOnDismissListener2(DialogInterface.OnDismissListener listener) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32746);
            this.dismissListener = listener;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32746);
            return this;
        }

        /**
         * positiveText is set only by setPositiveButton; without it the button is hidden entirely.
         */
        private void bindPositiveButton(final PermissionDialog dialog, View contentView) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32749);
            if (positiveText != null) {
                ((Button) contentView.findViewById(R.id.btn_positive)).setText(positiveText);
                contentView.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.renvozo.library.appcia.anr.AnrTracer.enter(4057);
                        // The listener runs first, receiving the dialog and BUTTON_POSITIVE, and
                        // the dialog is then dismissed whether or not a listener is set.
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                        dialog.dismiss();
                        com.renvozo.library.appcia.anr.AnrTracer.exit(4057);
                    }
                });
            } else {
                contentView.findViewById(R.id.btn_positive).setVisibility(View.GONE);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(32749);
        }

        /**
         * Each call makes a new dialog and inflates a fresh layout, so one builder can produce
         * several dialogs with the same settings.
         */
        public PermissionDialog create() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32747);
            final PermissionDialog dialog = new PermissionDialog(context,
                    R.style.baseDialog);
            View contentView = LayoutInflater.from(context).inflate(
                    R.layout.dialog_permission_alert, null);
            // Binding works on the detached view before setContentView, so lookups go through
            // contentView rather than through the dialog.
            bindContent(contentView);
            bindPositiveButton(dialog, contentView);

            dialog.setCancelable(cancelable);
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }

            // Sets the window's enter and exit animation style.
            dialog.getWindow().setWindowAnimations(R.style.center_zoom_in_animation);

            // Touch outside cancels only if the dialog is cancelable at all: cancelable false with
            // canceledOnTouchOutside true gives false.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            dialog.setContentView(contentView);
            com.renvozo.library.appcia.anr.AnrTracer.exit(32747);
            return dialog;
        }

    }
}
