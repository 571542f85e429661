package com.elrovio.home.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.elrovio.home.PopupConfigConverter;
import com.elrovio.util.common.SortableItem;
import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\0\n\u0002\b\b\n\u0002\u0010\t\n\u0002\b\t\n\u0002\u0010\u000e\n\u0002\b\u0015\n\u0002\u0018\u0002\n\u0002\b\u000f\b\u0007\u0018\u00002\u00020\u00012\b\u0012\u0004\u0012\u00020\u00000\u0002B\u0007\u00a2\u0006\u0004\bE\u0010FJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\0H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\t\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\0H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u000f\u0010\r\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001a\u0010\u0011\u001a\u00020\u00042\b\u0010\u0010\u001a\u0004\u0018\u00010\u000fH\u0096\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0012R\"\u0010\u0013\u001a\u00020\b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0015\u0010\u000e\"\u0004\b\u0016\u0010\u0017R\"\u0010\u0019\u001a\u00020\u00188\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0019\u0010\u001a\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\"\u0010\u001f\u001a\u00020\b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u001f\u0010\u0014\u001a\u0004\b \u0010\u000e\"\u0004\b!\u0010\u0017R\"\u0010#\u001a\u00020\"8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b#\u0010$\u001a\u0004\b%\u0010&\"\u0004\b'\u0010(R\"\u0010)\u001a\u00020\b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b)\u0010\u0014\u001a\u0004\b*\u0010\u000e\"\u0004\b+\u0010\u0017R\"\u0010,\u001a\u00020\b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b,\u0010\u0014\u001a\u0004\b-\u0010\u000e\"\u0004\b.\u0010\u0017R\"\u0010/\u001a\u00020\u00188\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b/\u0010\u001a\u001a\u0004\b0\u0010\u001c\"\u0004\b1\u0010\u001eR\"\u00102\u001a\u00020\b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b2\u0010\u0014\u001a\u0004\b3\u0010\u000e\"\u0004\b4\u0010\u0017R\"\u00105\u001a\u00020\b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b5\u0010\u0014\u001a\u0004\b6\u0010\u000e\"\u0004\b7\u0010\u0017R$\u00109\u001a\u0004\u0018\u0001088\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b9\u0010:\u001a\u0004\b;\u0010<\"\u0004\b=\u0010>R\"\u0010?\u001a\u00020\b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b?\u0010\u0014\u001a\u0004\b@\u0010\u000e\"\u0004\bA\u0010\u0017R\"\u0010B\u001a\u00020\b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\bB\u0010\u0014\u001a\u0004\bC\u0010\u000e\"\u0004\bD\u0010\u0017\u00a8\u0006G", d2 = {"Lcom/elrovio/home/entity/DialogDataEntity;",
        "Ljava/io/Serializable;", "Lcom/elrovio/util/common/j;", "localEntity", "", "onCompareLocal",
        "(Lcom/elrovio/home/entity/DialogDataEntity;)Z", "nextEntity", "", "onSortCompare",
        "(Lcom/elrovio/home/entity/DialogDataEntity;)I", "isNeedRemove", "()Z", "hashCode", "()I", "", "other",
        "equals", "(Ljava/lang/Object;)Z", "bout", "I", "getBout", "setBout", "(I)V", "", "updateAt", "J",
        "getUpdateAt", "()J", "setUpdateAt", "(J)V", "triggerType", "getTriggerType", "setTriggerType", "", "rid",
        "Ljava/lang/String;", "getRid", "()Ljava/lang/String;", "setRid", "(Ljava/lang/String;)V", "subStatus",
        "getSubStatus", "setSubStatus", "popupType", "getPopupType", "setPopupType", "createdAt", "getCreatedAt",
        "setCreatedAt", "weight", "getWeight", "setWeight", "userStatus", "getUserStatus", "setUserStatus",
        "Lcom/elrovio/home/entity/PopupConfig;", "popupConfig", "Lcom/elrovio/home/entity/PopupConfig;",
        "getPopupConfig", "()Lcom/elrovio/home/entity/PopupConfig;", "setPopupConfig",
        "(Lcom/elrovio/home/entity/PopupConfig;)V", "deviceLevel", "getDeviceLevel", "setDeviceLevel", "number",
        "getNumber", "setNumber", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
