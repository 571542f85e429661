/*
 * Adapts an optional AbItem to ScoreConfig. Subclasses supply an integer through getItem, and the
 * rest is read from the item given to setItem. Without an item, the item-backed getters return
 * null, 0 or false. Several keys are built by adding getCode to a fixed prefix, so each subclass's
 * integer keeps its keys apart.
 */
package com.elrovio.beautyplus.score2;

import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.abframe.model.AbItem;
import com.elrovio.beautyplus.score.ScoreConfig;
import com.renvozo.library.apputil.ResourceUtils;

public abstract class ScoreItem implements ScoreConfig{

    private AbItem item;

    @Override
    public final int getCode() {
        return getItem();
    }

    public abstract int getItem();

    @Override
    public final String getTitle() {
        return getScoreContentText();
    }

    protected int getFallbackCount() {
        return 0;
    }

    /**
     * Returns getDefaultCount, which is 0 unless a subclass overrides it.
     */
    @Override
    public final int getResId() {
        return getDefaultCount();
    }

    protected String getBetaContentText() {
        return item != null ? item.getTitleD() : null;
    }

    protected String getBetaIconText() {
        return item != null ? item.getContentD() : null;
    }

    protected String getDefaultText() {
        return item != null ? item.getTitleS() : null;
    }

    protected String getScoreContentText() {
        return  ResourceUtils.getString(R.string.new_score_content);
    }

    protected int getDefaultCount() {
        return 0;
    }

    @Override
    public String getSubtitle() {
        return item == null ? null : item.getDeeplinkD();
    }

    @Override
    public int getWeight() {
        return item == null ? 0 : item.getWeightS();
    }

    /**
     * The confirm text comes from content_d and the link key from title_d, both through the
     * overridable beta helpers.
     */
    @Override
    public final String getConfirmText() {
        return getBetaIconText();
    }

    @Override
    public final String getContent() {
        return getDefaultText();
    }

    /**
     * If getItem returns 3, this yields TAG_DSCORE_SHOW_3.
     */
    @Override
    public final String getFlagKey() {
        return "TAG_DSCORE_SHOW_" + getCode();
    }

    @Override
    public String getPositiveText() {
        return item != null ? item.getPictureS() : null;
    }

    @Override
    public final String getCountKey() {
        return "TAG_SAVE_TIME_TAG_" + getCode();
    }

    @Override
    public final String getCodeKey() {
        return "TAG_ENTER_HOME_TAG_" + getCode();
    }

    @Override
    public final String getAltKey() {
        return item == null ? null : item.getIconD();
    }

    @Override
    public String getReportKey() {
        return item == null ? null : item.getPictureD();
    }

    @Override
    public final String getLinkKey() {
        return getBetaContentText();
    }

    @Override
    public final String getShownKey() {
        return "TAG_SHOW_SSCORE_TAG_" + getCode();
    }

    /**
     * Only a schedule of exactly 1 enables the item; a null item, or a schedule of 0 or 2, gives
     * false, and isRepeatable applies the same test.
     */
    @Override
    public boolean isEnabled() {
        return item != null && item.getSchedule() == 1;
    }

    @Override
    public boolean isRepeatable() {
        return item != null && item.getSchedule() == 1;
    }

    /**
     * Passing null clears the item, so the item-backed getters go back to their empty defaults.
     */
    public void setItem(@Nullable AbItem item) {
        this.item = item;
    }

    @Override
    public final int getRetryCount() {
        return getFallbackCount();
    }

    @Override
    public int getMaxCount() {
        return item == null ? 0 : item.getNumS();
    }
}
