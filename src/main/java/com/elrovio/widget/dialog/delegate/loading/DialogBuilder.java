package com.elrovio.widget.dialog.delegate.loading;

import com.elrovio.beautyplus.R;

/**
 * Config of the picture/video tips dialog: an optional guide picture or video above the title,
 * content lines and buttons. Style 1 is the premium (dark) look, 2 the white one.
 */
public class DialogBuilder extends BaseDialogConfig {
    private GuideItem guideItem;
    private DialogBlurConfig blurConfig;
    @DialogMode
    private int style = 2;
    private boolean proVisible = true;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_picture_tips;
    }

    public GuideItem getGuideItem() {
        return guideItem;
    }

    public void setGuideItem(GuideItem guideItem) {
        this.guideItem = guideItem;
    }

    public void setContentItem(GuideItem guideItem) {
        setGuideItem(guideItem);
    }

    public DialogBlurConfig getBlurConfig() {
        return blurConfig;
    }

    public void setBlurConfig(DialogBlurConfig blurConfig) {
        this.blurConfig = blurConfig;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(@DialogMode int style) {
        this.style = style;
    }

    public void setShowClose(boolean show) {
        setCloseEnabled(show);
    }

    public void setCloseVisible(boolean visible) {
        setCloseEnabled(visible);
    }

    public void setCloseButtonVisible(boolean visible) {
        setCloseEnabled(visible);
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    /**
     * The dialog shows its title only when it has one.
     */
    public void setTitleVisible(boolean visible) {
        if (!visible) {
            setTitle("");
        }
    }

    public boolean isProVisible() {
        return proVisible;
    }

    public void setProVisible(boolean visible) {
        this.proVisible = visible;
    }
}
