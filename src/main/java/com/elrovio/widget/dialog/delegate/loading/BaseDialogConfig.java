/*
 * Settings a delegate dialog reads while binding its view, with defaults that hold until a setter
 * is called: centred, zoom-in animation, 16dp padding, empty title and lists, and cancelable by
 * back press and outside touch. Subclasses only name the layout. Setters store what they get
 * without checks, and the list getters return the held lists, so later edits by a caller show in
 * the dialog.
 */
package com.elrovio.widget.dialog.delegate.loading;

import android.content.DialogInterface;
import android.view.Gravity;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.dialog.delegate.DialogButton;

import java.util.ArrayList;
import java.util.List;

/**
 * What a delegate dialog shows and how: its layout, window animation, placement, title, content
 * lines, buttons and cancel rules. The window animation style is what the dialog reads as its
 * config id.
 */
public abstract class BaseDialogConfig {
    private int animation = R.style.center_zoom_in_animation;
    private int gravity = Gravity.CENTER;
    private int marginStart;
    private int marginEnd;
    private int topMargin;
    private int marginBottom;
    /**
     * Converted to pixels once, when the config is created; no setter exists, so it stays 16dp.
     * The tips delegate pads all four sides of its content with it and subtracts it twice when
     * sizing side-by-side buttons.
     */
    private int padding = ViewUtils.dpToPx(16);
    private int bottomPadding;
    private String title = "";
    /**
     * Both lists start empty rather than null, so a config with no content or buttons shows
     * neither block.
     */
    private List<String> contents = new ArrayList<>();
    private List<DialogButton> buttons = new ArrayList<>();
    private boolean closeEnabled;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private DialogInterface.OnCancelListener onCancelListener;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Layout the delegate inflates into the dialog's content frame.
     */
    public abstract int getLayoutId();

    /**
     * Two configs with the same animation style report the same id, whatever their other settings.
     */
    public int getConfigId() {
        return animation;
    }

    public void setAnimation(int animation) {
        this.animation = animation;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Same margin on the start and end side.
     */
    public void setHorizontalMargin(int margin) {
        // Start and end margins can change only here, so they always stay equal. The tips delegate
        // subtracts both from the short screen side; a margin of 40 on a 1080 side leaves 1000px.
        this.marginStart = margin;
        this.marginEnd = margin;
    }

    public int getMarginStart() {
        return marginStart;
    }

    public int getMarginEnd() {
        return marginEnd;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setBottomMargin(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getPadding() {
        return padding;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getContents() {
        return contents;
    }

    /**
     * The list is kept as given; the tips delegate uses only its first two entries.
     */
    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public List<DialogButton> getButtons() {
        return buttons;
    }

    /**
     * Order is kept, but the tips delegate sorts a side-by-side pair by state code.
     */
    public void setButtons(List<DialogButton> buttons) {
        this.buttons = buttons;
    }

    public boolean isCloseEnabled() {
        return closeEnabled;
    }

    public void setCloseEnabled(boolean closeEnabled) {
        this.closeEnabled = closeEnabled;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public DialogInterface.OnCancelListener getOnCancelListener() {
        return onCancelListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public DialogInterface.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
