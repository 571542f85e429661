/*
 * Holds the data for one loaded ad: its identifiers, platform, slot, tag, show time, platform
 * order and text. Each accessor wraps its field access in AnrTracer.begin and end with its own id,
 * copying the value to a local first so end runs before the return. The nested Builder collects
 * eleven of the fields and build copies them into a new instance through the setters; content,
 * title and button text stay null until their setters are called on the built object.
 */
package com.renvozo.hwbusinesskit.core.bean;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 广告数据封装类
 */
public class AdData {
    private String mAction;
    private String mUrl;
    /**
     * Kept apart from mSubPlatform; nothing here ties the two together.
     */
    private String mPlatform;
    // 子平台名称
    private String mSubPlatform;
    private String mAdId;
    private String mAdType;
    // 广告位ID
    private String mAdSlotId;
    /**
     * Stored next to mAdSlotId, with nothing keeping the two consistent; either may be set alone.
     */
    private AdSlot mAdSlot;
    private String mTag;
    // 展示时间，秒
    private int mShowTimeSecond;
    // 对应平台的顺序
    private int mPlatformOrder;
    /**
     * Not settable through the Builder.
     */
    private String mContent;
    // 文案标题
    private String mTitle;
    // 按钮文案
    private String mBtnText;

    /**
     * Every getter follows this pattern: begin, copy to a local, end, return.
     */
    public String getAction() {
        AnrTracer.begin(60938);
        String action = mAction;
        AnrTracer.end(60938);
        return action;
    }

    public String getAdId() {
        AnrTracer.begin(60934);
        String adId = mAdId;
        AnrTracer.end(60934);
        return adId;
    }

    public AdSlot getAdSlot() {
        AnrTracer.begin(60952);
        AdSlot adSlot = mAdSlot;
        AnrTracer.end(60952);
        return adSlot;
    }

    public String getAdSlotId() {
        AnrTracer.begin(60944);
        String adSlotId = mAdSlotId;
        AnrTracer.end(60944);
        return adSlotId;
    }

    public String getAdType() {
        AnrTracer.begin(60950);
        String adType = mAdType;
        AnrTracer.end(60950);
        return adType;
    }

    public String getBtnText() {
        AnrTracer.begin(60960);
        String btnText = mBtnText;
        AnrTracer.end(60960);
        return btnText;
    }

    public String getContent() {
        AnrTracer.begin(60958);
        String content = mContent;
        AnrTracer.end(60958);
        return content;
    }

    public String getPlatform() {
        AnrTracer.begin(60940);
        String platform = mPlatform;
        AnrTracer.end(60940);
        return platform;
    }

    /**
     * Returns 0 unless a value was set.
     */
    public int getPlatformOrder() {
        AnrTracer.begin(60954);
        int platformOrder = mPlatformOrder;
        AnrTracer.end(60954);
        return platformOrder;
    }

    public int getShowTimeSecond() {
        AnrTracer.begin(60948);
        int showTimeSecond = mShowTimeSecond;
        AnrTracer.end(60948);
        return showTimeSecond;
    }

    public String getSubPlatform() {
        AnrTracer.begin(60942);
        String subPlatform = mSubPlatform;
        AnrTracer.end(60942);
        return subPlatform;
    }

    public String getTag() {
        AnrTracer.begin(60946);
        String tag = mTag;
        AnrTracer.end(60946);
        return tag;
    }

    /**
     * Null after build unless setTitle was called, since the Builder has no title.
     */
    public String getTitle() {
        AnrTracer.begin(60956);
        String title = mTitle;
        AnrTracer.end(60956);
        return title;
    }

    public String getUrl() {
        AnrTracer.begin(60936);
        String url = mUrl;
        AnrTracer.end(60936);
        return url;
    }

    /**
     * Setters accept any value, null included, with no checks.
     */
    public void setAction(String action) {
        AnrTracer.begin(60939);
        mAction = action;
        AnrTracer.end(60939);
    }

    public void setAdId(String adId) {
        AnrTracer.begin(60935);
        mAdId = adId;
        AnrTracer.end(60935);
    }

    /**
     * Stores the reference itself, so later changes to that AdSlot show through here.
     */
    public void setAdSlot(AdSlot adSlot) {
        AnrTracer.begin(60953);
        mAdSlot = adSlot;
        AnrTracer.end(60953);
    }

    public void setAdSlotId(String adSlotId) {
        AnrTracer.begin(60945);
        mAdSlotId = adSlotId;
        AnrTracer.end(60945);
    }

    public void setAdType(String adType) {
        AnrTracer.begin(60951);
        mAdType = adType;
        AnrTracer.end(60951);
    }

    public void setBtnText(String btnText) {
        AnrTracer.begin(60961);
        mBtnText = btnText;
        AnrTracer.end(60961);
    }

    public void setContent(String content) {
        AnrTracer.begin(60959);
        mContent = content;
        AnrTracer.end(60959);
    }

    public void setPlatform(String platform) {
        AnrTracer.begin(60941);
        mPlatform = platform;
        AnrTracer.end(60941);
    }

    public void setPlatformOrder(int platformOrder) {
        AnrTracer.begin(60955);
        mPlatformOrder = platformOrder;
        AnrTracer.end(60955);
    }

    public void setShowTimeSecond(int showTimeSecond) {
        AnrTracer.begin(60949);
        mShowTimeSecond = showTimeSecond;
        AnrTracer.end(60949);
    }

    public void setSubPlatform(String subPlatform) {
        AnrTracer.begin(60943);
        mSubPlatform = subPlatform;
        AnrTracer.end(60943);
    }

    public void setTag(String tag) {
        AnrTracer.begin(60947);
        mTag = tag;
        AnrTracer.end(60947);
    }

    public void setTitle(String title) {
        AnrTracer.begin(60957);
        mTitle = title;
        AnrTracer.end(60957);
    }

    public void setUrl(String url) {
        AnrTracer.begin(60937);
        mUrl = url;
        AnrTracer.end(60937);
    }

    /**
     * Fields start as null or 0; each setter returns this, so calls chain, e.g. new
     * Builder().setAdSlotId("a").setShowTimeSecond(5).build() gives show time 5 and platform order
     * 0.
     */
    public static class Builder {
        private String mAction;
        private String mUrl;
        private String mPlatform;
        private String mSubPlatform;
        private String mAdId;
        private String mAdType;
        private String mAdSlotId;
        private AdSlot mAdSlot;
        private String mTag;
        private int mShowTimeSecond;
        private int mPlatformOrder;

        /**
         * Each call makes a new AdData, so the Builder can be reused and later changes to it do
         * not reach objects already built.
         */
        public AdData build() {
            AnrTracer.begin(60932);
            AdData data = new AdData();
            data.setAction(mAction);
            data.setAdId(mAdId);
            data.setUrl(mUrl);
            data.setPlatform(mPlatform);
            data.setSubPlatform(mSubPlatform);
            data.setAdType(mAdType);
            data.setAdSlotId(mAdSlotId);
            data.setAdSlot(mAdSlot);
            data.setTag(mTag);
            // Ints copy by value; the AdSlot above is shared by reference.
            data.setShowTimeSecond(mShowTimeSecond);
            data.setPlatformOrder(mPlatformOrder);
            AnrTracer.end(60932);
            return data;
        }

        public Builder setAction(String action) {
            AnrTracer.begin(60923);
            mAction = action;
            AnrTracer.end(60923);
            return this;
        }

        public Builder setAdId(String adId) {
            AnrTracer.begin(60921);
            mAdId = adId;
            AnrTracer.end(60921);
            return this;
        }

        public Builder setAdSlot(AdSlot adSlot) {
            AnrTracer.begin(60927);
            mAdSlot = adSlot;
            AnrTracer.end(60927);
            return this;
        }

        public Builder setAdSlotId(String adSlotId) {
            AnrTracer.begin(60926);
            mAdSlotId = adSlotId;
            AnrTracer.end(60926);
            return this;
        }

        public Builder setAdType(String adType) {
            AnrTracer.begin(60931);
            mAdType = adType;
            AnrTracer.end(60931);
            return this;
        }

        public Builder setPlatform(String platform) {
            AnrTracer.begin(60924);
            mPlatform = platform;
            AnrTracer.end(60924);
            return this;
        }

        /**
         * A plain int with no range check; negative values are kept as given.
         */
        public Builder setPlatformOrder(int platformOrder) {
            AnrTracer.begin(60930);
            mPlatformOrder = platformOrder;
            AnrTracer.end(60930);
            return this;
        }

        public Builder setShowTimeSecond(int showTimeSecond) {
            AnrTracer.begin(60929);
            mShowTimeSecond = showTimeSecond;
            AnrTracer.end(60929);
            return this;
        }

        public Builder setSubPlatform(String subPlatform) {
            AnrTracer.begin(60925);
            mSubPlatform = subPlatform;
            AnrTracer.end(60925);
            return this;
        }

        public Builder setTag(String tag) {
            AnrTracer.begin(60928);
            mTag = tag;
            AnrTracer.end(60928);
            return this;
        }

        /**
         * Last of the chaining setters; like the others it replaces any earlier value.
         */
        public Builder setUrl(String url) {
            AnrTracer.begin(60922);
            mUrl = url;
            AnrTracer.end(60922);
            return this;
        }
    }
}
