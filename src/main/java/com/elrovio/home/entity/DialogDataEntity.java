package com.elrovio.home.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.elrovio.home.PopupConfigConverter;
import com.elrovio.util.common.SortableItem;
import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "ONLINE_DIALOG_ENTITY")
@TypeConverters(PopupConfigConverter.class)
public final class DialogDataEntity implements Serializable, SortableItem {
    @ColumnInfo(name = "Bout")
    private int bout;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("device_level")
    @ColumnInfo(name = "DeviceLevel")
    private int deviceLevel = 1;
    @SerializedName("number")
    @ColumnInfo(name = "Number")
    private int number = 1;
    @SerializedName("popup_config")
    @ColumnInfo(name = "PopupConfig")
    @Nullable
    private PopupConfig popupConfig;
    @SerializedName("popup_type")
    @ColumnInfo(name = "PopupType")
    private int popupType = 1;
    @SerializedName("rid")
    @ColumnInfo(name = "Rid")
    @PrimaryKey
    @NotNull
    private String rid = "";
    @SerializedName("sub_status")
    @ColumnInfo(name = "SubStatus")
    private int subStatus = 1;
    @SerializedName("trigger_type")
    @ColumnInfo(name = "TriggerType")
    private int triggerType = 1;
    @SerializedName("updated_at")
    private long updateAt;
    @SerializedName("user_status")
    @ColumnInfo(name = "UserStatus")
    private int userStatus = 1;
    @SerializedName("weight")
    @ColumnInfo(name = "Weight")
    private int weight = 1;

    public boolean onCompareLocal(@NotNull DialogDataEntity localEntity) {
        AnrTracer.start(21157);
        boolean equalData = localEntity.updateAt == this.updateAt;
        if (equalData) {
            this.bout = localEntity.bout;
            this.number = localEntity.number;
        } else {
            this.bout = 0;
        }
        PopupConfig localConfig = localEntity.popupConfig;
        PopupConfig.Media localMedia;
        String localUrl;
        if (localConfig != null && (localMedia = localConfig.getMedia()) != null) {
            localUrl = localMedia.getUrl();
        } else {
            localUrl = null;
        }
        PopupConfig config = this.popupConfig;
        PopupConfig.Media media;
        String url;
        if (config != null && (media = config.getMedia()) != null) {
            url = media.getUrl();
        } else {
            url = null;
        }
        // Same media url: keep the locally stored file path and ratio.
        if (Intrinsics.areEqual(localUrl, url)) {
            PopupConfig pathConfig = this.popupConfig;
            if (pathConfig != null) {
                PopupConfig.Media pathMedia = pathConfig.getMedia();
                if (pathMedia != null) {
                    PopupConfig localPathConfig = localEntity.popupConfig;
                    PopupConfig.Media localPathMedia;
                    String localPath;
                    if (localPathConfig != null && (localPathMedia = localPathConfig.getMedia()) != null) {
                        localPath = localPathMedia.getLocalPath();
                    } else {
                        localPath = null;
                    }
                    pathMedia.setLocalPath(localPath);
                }
            }
            PopupConfig ratioConfig = this.popupConfig;
            if (ratioConfig != null) {
                PopupConfig.Media ratioMedia = ratioConfig.getMedia();
                if (ratioMedia != null) {
                    PopupConfig localRatioConfig = localEntity.popupConfig;
                    String ratio = null;
                    if (localRatioConfig != null) {
                        PopupConfig.Media localRatioMedia = localRatioConfig.getMedia();
                        if (localRatioMedia != null) {
                            ratio = localRatioMedia.getRatio();
                        }
                    }
                    ratioMedia.setRatio(ratio);
                }
            }
        }
        AnrTracer.end(21157);
        return equalData;
    }

    @Override
    public boolean onCompareLocal(SortableItem item) {
        AnrTracer.start(21158);
        boolean onCompareLocal = onCompareLocal((DialogDataEntity) item);
        AnrTracer.end(21158);
        return onCompareLocal;
    }

    public int onSortCompare(@NotNull DialogDataEntity nextEntity) {
        AnrTracer.start(21159);
        int compareResult;
        if (equals(nextEntity)) {
            compareResult = 0;
        } else {
            compareResult = this.rid.compareTo(nextEntity.rid) < 0 ? -1 : 1;
        }
        AnrTracer.end(21159);
        return compareResult;
    }

    @Override
    public int onSortCompare(SortableItem item) {
        AnrTracer.start(21160);
        int onSortCompare = onSortCompare((DialogDataEntity) item);
        AnrTracer.end(21160);
        return onSortCompare;
    }

    @Override
    public boolean isNeedRemove() {
        AnrTracer.start(21161);
        AnrTracer.end(21161);
        return true;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        AnrTracer.start(21163);
        boolean isEquals = (other instanceof DialogDataEntity) && Intrinsics.areEqual(((DialogDataEntity) other).rid, this.rid);
        AnrTracer.end(21163);
        return isEquals;
    }

    @Override
    public int hashCode() {
        AnrTracer.start(21162);
        int hashCode = this.rid.hashCode();
        AnrTracer.end(21162);
        return hashCode;
    }

    @NotNull
    public final String getRid() {
        AnrTracer.start(21133);
        String rid = this.rid;
        AnrTracer.end(21133);
        return rid;
    }

    public final void setRid(@NotNull String rid) {
        AnrTracer.start(21134);
        this.rid = rid;
        AnrTracer.end(21134);
    }

    public final int getSubStatus() {
        AnrTracer.start(21135);
        int i = this.subStatus;
        AnrTracer.end(21135);
        return i;
    }

    public final void setSubStatus(int subStatus) {
        AnrTracer.start(21136);
        this.subStatus = subStatus;
        AnrTracer.end(21136);
    }

    public final int getUserStatus() {
        AnrTracer.start(21137);
        int i = this.userStatus;
        AnrTracer.end(21137);
        return i;
    }

    public final void setUserStatus(int userStatus) {
        AnrTracer.start(21138);
        this.userStatus = userStatus;
        AnrTracer.end(21138);
    }

    public final int getDeviceLevel() {
        AnrTracer.start(21139);
        int i = this.deviceLevel;
        AnrTracer.end(21139);
        return i;
    }

    public final void setDeviceLevel(int deviceLevel) {
        AnrTracer.start(21140);
        this.deviceLevel = deviceLevel;
        AnrTracer.end(21140);
    }

    public final int getWeight() {
        AnrTracer.start(21141);
        int i = this.weight;
        AnrTracer.end(21141);
        return i;
    }

    public final void setWeight(int weight) {
        AnrTracer.start(21142);
        this.weight = weight;
        AnrTracer.end(21142);
    }

    public final int getBout() {
        AnrTracer.start(21143);
        int i = this.bout;
        AnrTracer.end(21143);
        return i;
    }

    public final void setBout(int bout) {
        AnrTracer.start(21144);
        this.bout = bout;
        AnrTracer.end(21144);
    }

    public final int getNumber() {
        AnrTracer.start(21145);
        int i = this.number;
        AnrTracer.end(21145);
        return i;
    }

    public final void setNumber(int number) {
        AnrTracer.start(21146);
        this.number = number;
        AnrTracer.end(21146);
    }

    public final int getTriggerType() {
        AnrTracer.start(21147);
        int i = this.triggerType;
        AnrTracer.end(21147);
        return i;
    }

    public final void setTriggerType(int triggerType) {
        AnrTracer.start(21148);
        this.triggerType = triggerType;
        AnrTracer.end(21148);
    }

    public final int getPopupType() {
        AnrTracer.start(21149);
        int i = this.popupType;
        AnrTracer.end(21149);
        return i;
    }

    public final void setPopupType(int popupType) {
        AnrTracer.start(21150);
        this.popupType = popupType;
        AnrTracer.end(21150);
    }

    @Nullable
    public final PopupConfig getPopupConfig() {
        AnrTracer.start(21151);
        PopupConfig popupConfig = this.popupConfig;
        AnrTracer.end(21151);
        return popupConfig;
    }

    public final void setPopupConfig(@Nullable PopupConfig popupConfig) {
        AnrTracer.start(21152);
        this.popupConfig = popupConfig;
        AnrTracer.end(21152);
    }

    public final long getCreatedAt() {
        AnrTracer.start(21153);
        long j = this.createdAt;
        AnrTracer.end(21153);
        return j;
    }

    public final void setCreatedAt(long createdAt) {
        AnrTracer.start(21154);
        this.createdAt = createdAt;
        AnrTracer.end(21154);
    }

    public final long getUpdateAt() {
        AnrTracer.start(21155);
        long j = this.updateAt;
        AnrTracer.end(21155);
        return j;
    }

    public final void setUpdateAt(long updateAt) {
        AnrTracer.start(21156);
        this.updateAt = updateAt;
        AnrTracer.end(21156);
    }
}
