/*
 * Shows a full-screen, untitled purchase prompt whose layout, message text and source come from
 * fragment arguments. The nested Builder writes those three ints into a Bundle before the dialog
 * is shown. onCreateView reads them back, inflates the chosen layout and logs an impression for
 * the default source. onViewCreated then sets the message on tv_content and wires tv_accept,
 * either of which may be absent from the layout. Without arguments a fixed layout is used and
 * nothing is logged.
 */
package com.elrovio.camera.montage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elrovio.beautyplus.R;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.widget.dialog.CommonDialog;

/**
 * 付费弹窗
 */
public class PurchasePromptDialog extends CommonDialog {
    /**
     * Holds -1 when the arguments lack the key and 0 when Builder was never given a string; both
     * leave the layout's own text in place.
     */
    private int strResId;

    private int sourceType;
    private TextView contentView;
    private TextView acceptView;

    public static final String KEY_SOURCE = "KEY_SOURCE";

    /**
     * 弹窗内容对应的layout
     */
    public static final String KEY_CONTENT_LAYOUT = "KEY_CONTENT_LAYOUT";

    /**
     * 弹窗内容对应的string资源id
     */
    public static final String KEY_STR_RES = "KEY_STR_RES";

    public @interface SourceType {
        int DEFAULT_SOURCE = 1;
    }

    public PurchasePromptDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框的style
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fullScreenDialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips showing when already added, visible or after state was saved, since committing the
        // show transaction after onSaveInstanceState would throw.
        if (!isAdded() && !isVisible() && !isStateSaved()) {
            super.show(manager, tag);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return inflater.inflate(R.layout.dialog_purchase_prompt, container, false);
        }
        int contentLayout = arguments.getInt(KEY_CONTENT_LAYOUT);
        strResId = arguments.getInt(KEY_STR_RES, -1);
        sourceType = arguments.getInt(KEY_SOURCE);
        // Must follow reading sourceType, which trackPurchaseImpression compares against
        // DEFAULT_SOURCE; the event fires on each view creation, so a recreated view logs again.
        trackPurchaseImpression();
        return inflater.inflate(contentLayout, container, false);
    }

    private void trackPurchaseImpression() {
        if (sourceType == SourceType.DEFAULT_SOURCE) {
            StatisticsAgent.logEventNoParams("Montage_purchase_imp");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        acceptView = view.findViewById(R.id.tv_accept);
        contentView = view.findViewById(R.id.tv_content);
        if (contentView != null && strResId != -1 && strResId != 0) {
            contentView.setText(strResId);
        }
        if (acceptView != null) {
            acceptView.setOnClickListener(new MenuClickListener(this));
        }
    }


    private void dismissDialog(View view) {
        // dismissAllowingStateLoss lets the close work even after state has been saved, where a
        // plain dismiss would throw.
        super.dismissAllowingStateLoss();
    }

    public void onCloseClick(View view) {
        dismissDialog(view);
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface ConfirmListener {
        void onConfirm();
    }


    public static class Builder {
        private int contentLayout;

        private int strResId;

        private int sourceType;

        public Builder setContentLayout(@LayoutRes int contentLayout) {
            this.contentLayout = contentLayout;
            return this;
        }

        public Builder setStrResId(@StringRes int strResId) {
            this.strResId = strResId;
            return this;
        }

        public Builder setSourceType(@SourceType int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        /**
         * Unset fields are written as 0, so a built dialog always has arguments; the constructor
         * stays empty so the system can recreate the fragment and restore these arguments.
         */
        public PurchasePromptDialog build() {
            Bundle args = new Bundle();
            args.putInt(KEY_SOURCE, this.sourceType);
            args.putInt(KEY_CONTENT_LAYOUT, this.contentLayout);
            args.putInt(KEY_STR_RES, this.strResId);
            PurchasePromptDialog dialog = new PurchasePromptDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
