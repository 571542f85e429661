package com.elrovio.repository.child.makeup;

import com.google.gson.annotations.SerializedName;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public  class MakeupItem {
    @SerializedName("m_id")
    @Nullable
    private String onlineId;

    @SerializedName("name")
    @Nullable
    private String name;

    @SerializedName("icon")
    @Nullable
    private String icon;

    @SerializedName("alpha")
    private int alpha;

    @SerializedName("ended_at")
    private long endedAt;

    @SerializedName("is_new")
    private int isNew;

    @SerializedName("is_new_time")
    private long isNewTime;

    @SerializedName("paid_type")
    private int paidType;

    public final int getAlpha() {
        AnrTracer.begin(38023);
        int alpha = this.alpha;
        AnrTracer.end(38023);
        return alpha;
    }

    public final long getEndedAt() {
        AnrTracer.begin(38025);
        long endedAt = this.endedAt;
        AnrTracer.end(38025);
        return endedAt;
    }

    @Nullable
    public final String getIcon() {
        AnrTracer.begin(38019);
        String icon = this.icon;
        AnrTracer.end(38019);
        return icon;
    }

    @Nullable
    public final String getName() {
        AnrTracer.begin(38021);
        String name = this.name;
        AnrTracer.end(38021);
        return name;
    }

    @Nullable
    public final String getOnlineId() {
        AnrTracer.begin(38017);
        String onlineId = this.onlineId;
        AnrTracer.end(38017);
        return onlineId;
    }

    public final int getPaidType() {
        AnrTracer.begin(38031);
        int paidType = this.paidType;
        AnrTracer.end(38031);
        return paidType;
    }

    public final int getIsNew() {
        AnrTracer.begin(38027);
        int isNew = this.isNew;
        AnrTracer.end(38027);
        return isNew;
    }

    public final long getIsNewTime() {
        AnrTracer.begin(38029);
        long isNewTime = this.isNewTime;
        AnrTracer.end(38029);
        return isNewTime;
    }

    public final void setAlpha(int i) {
        AnrTracer.begin(38024);
        this.alpha = i;
        AnrTracer.end(38024);
    }

    public final void setEndedAt(long j) {
        AnrTracer.begin(38026);
        this.endedAt = j;
        AnrTracer.end(38026);
    }

    public final void setIcon(@Nullable String str) {
        AnrTracer.begin(38020);
        this.icon = str;
        AnrTracer.end(38020);
    }

    public final void setName(@Nullable String str) {
        AnrTracer.begin(38022);
        this.name = str;
        AnrTracer.end(38022);
    }

    public final void setIsNew(int i) {
        AnrTracer.begin(38028);
        this.isNew = i;
        AnrTracer.end(38028);
    }

    public final void setIsNewTime(long j) {
        AnrTracer.begin(38030);
        this.isNewTime = j;
        AnrTracer.end(38030);
    }

    public final void setOnlineId(@Nullable String str) {
        AnrTracer.begin(38018);
        this.onlineId = str;
        AnrTracer.end(38018);
    }

    public final void setPaidType(int i) {
        AnrTracer.begin(38032);
        this.paidType = i;
        AnrTracer.end(38032);
    }

    @NotNull
    public MakeupMaterial2 toMaterial() {
        AnrTracer.begin(38033);
        MakeupMaterial2 m2 = new MakeupMaterial2();
        m2.setOnlineId(this.onlineId == null ? "" : this.onlineId);
        m2.setIcon(this.icon);
        m2.setName(this.name);
        m2.setDefaultAlpha(this.alpha);
        m2.setPaidType(this.paidType);
        m2.setNew(this.isNew);
        m2.setNewTime(this.isNewTime);
        m2.setEndedAt(this.endedAt);
        AnrTracer.end(38033);
        return m2;
    }
}
