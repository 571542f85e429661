package com.elrovio.repository.child.makeup;

import android.util.SparseIntArray;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupHelper;
import com.elrovio.util.common.SortableItem;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(
        tableName = "MAKEUP_MATERIAL"
)
public final class MakeupMaterial2 implements SortableItem<MakeupMaterial2> {
    @androidx.room.ColumnInfo(
            name = "id"
    )
    @androidx.room.PrimaryKey(
            autoGenerate = true
    )
    private int id;
    @androidx.room.ColumnInfo(
            name = "onlineId"
    )
    @NotNull

    private String onlineId;
    @androidx.room.ColumnInfo(
            name = "isInside"
    )
    private int isInside;
    @androidx.room.ColumnInfo(
            name = "makeupType"
    )
    private int makeupType;
    @androidx.room.ColumnInfo(
            name = "name"
    )
    @Nullable

    private String name;
    @androidx.room.ColumnInfo(
            name = "icon"
    )
    @Nullable

    private String icon;
    @androidx.room.ColumnInfo(
            name = "configType"
    )
    private int configType;
    @androidx.room.ColumnInfo(
            name = "styleConfig"
    )
    @Nullable

    private String styleConfig;
    @androidx.room.ColumnInfo(
            name = "url"
    )
    @Nullable

    private String url;
    @androidx.room.ColumnInfo(
            name = "color"
    )
    @Nullable

    private String color;
    @androidx.room.ColumnInfo(
            name = "paidType"
    )
    private int paidType;
    @androidx.room.ColumnInfo(
            name = "defaultAlpha"
    )
    private int defaultAlpha;
    @androidx.room.ColumnInfo(
            name = "downloadType"
    )
    private int downloadType = 1;
    @androidx.room.ColumnInfo(
            name = "isDownloaded"
    )
    private int isDownloaded;
    @androidx.room.ColumnInfo(
            name = "sort"
    )
    private int sort;
    @androidx.room.ColumnInfo(
            name = "isSupportGl3"
    )
    private int supportGl3;
    @androidx.room.ColumnInfo(
            name = "isNew"
    )
    private int isNew;
    @androidx.room.ColumnInfo(
            name = "isNewTime"
    )
    private long isNewTime;
    @androidx.room.ColumnInfo(
            name = "endedAt"
    )
    private long endedAt;
    @androidx.room.ColumnInfo(
            name = "recommends"
    )
    @Nullable

    private List<String> recommends;
    @androidx.room.Ignore
    private boolean isDownloading;
    @androidx.room.Ignore
    private boolean isSuitConfig;
    @androidx.room.Ignore
    private int alpha = defaultAlpha;
    @androidx.room.Ignore
    private int groupAlpha = 100;
    @androidx.room.Ignore
    @NotNull

    private final SparseIntArray faceAlpha = new SparseIntArray();
    @androidx.room.Ignore
    private boolean isPresetMaterial;
    @androidx.room.Ignore
    private int downloadProgress;

    public final int getConfigType() {
        AnrTracer.enter(14460);
        int configType = this.configType;
        AnrTracer.exit(14460);
        return configType;
    }

    public final void setConfigType(int configType) {
        AnrTracer.enter(14461);
        this.configType = configType;
        AnrTracer.exit(14461);
    }

    @Nullable

    public final String getStyleConfig() {
        AnrTracer.enter(14462);
        String styleConfig = this.styleConfig;
        AnrTracer.exit(14462);
        return styleConfig;
    }

    public final void setStyleConfig(@Nullable String styleConfig) {
        AnrTracer.enter(14463);
        this.styleConfig = styleConfig;
        AnrTracer.exit(14463);
    }

    @Nullable

    public final String getUrl() {
        AnrTracer.enter(14464);
        String url = this.url;
        AnrTracer.exit(14464);
        return url;
    }

    public final void setUrl(@Nullable String url) {
        AnrTracer.enter(14465);
        this.url = url;
        AnrTracer.exit(14465);
    }

    @Nullable

    public final String getColor() {
        AnrTracer.enter(14466);
        String color = this.color;
        AnrTracer.exit(14466);
        return color;
    }

    public final void setColor(@Nullable String color) {
        AnrTracer.enter(14467);
        this.color = color;
        AnrTracer.exit(14467);
    }

    public final int getPaidType() {
        AnrTracer.enter(14468);
        int paidType = this.paidType;
        AnrTracer.exit(14468);
        return paidType;
    }

    public final void setPaidType(int paidType) {
        AnrTracer.enter(14469);
        this.paidType = paidType;
        AnrTracer.exit(14469);
    }

    public final int getDefaultAlpha() {
        AnrTracer.enter(14470);
        int defaultAlpha = this.defaultAlpha;
        AnrTracer.exit(14470);
        return defaultAlpha;
    }

    public final void setDefaultAlpha(int defaultAlpha) {
        AnrTracer.enter(14471);
        this.defaultAlpha = defaultAlpha;
        AnrTracer.exit(14471);
    }

    public final int getDownloadType() {
        AnrTracer.enter(14472);
        int downloadType = this.downloadType;
        AnrTracer.exit(14472);
        return downloadType;
    }

    public final void setDownloadType(int downloadType) {
        AnrTracer.enter(14473);
        this.downloadType = downloadType;
        AnrTracer.exit(14473);
    }

    public final int getDownloadedState() {
        AnrTracer.enter(14474);
        int isDownloaded = this.isDownloaded;
        AnrTracer.exit(14474);
        return isDownloaded;
    }

    public final void setDownloaded(int isDownloaded) {
        AnrTracer.enter(14475);
        this.isDownloaded = isDownloaded;
        AnrTracer.exit(14475);
    }

    public final int getSortOrder() {
        AnrTracer.enter(14476);
        int sort = this.sort;
        AnrTracer.exit(14476);
        return sort;
    }

    public final void setSort(int sort) {
        AnrTracer.enter(14477);
        this.sort = sort;
        AnrTracer.exit(14477);
    }

    public final int getSort() {
        return sort;
    }

    public final int getSupportGl3() {
        AnrTracer.enter(14478);
        int supportGl3 = this.supportGl3;
        AnrTracer.exit(14478);
        return supportGl3;
    }

    public final void setSupportGl3(int supportGl3) {
        AnrTracer.enter(14479);
        this.supportGl3 = supportGl3;
        AnrTracer.exit(14479);
    }

    public final int getNewFlag() {
        AnrTracer.enter(14480);
        int isNew = this.isNew;
        AnrTracer.exit(14480);
        return isNew;
    }

    public final void setNew(int isNew) {
        AnrTracer.enter(14481);
        this.isNew = isNew;
        AnrTracer.exit(14481);
    }

    public final long getNewTime() {
        AnrTracer.enter(14482);
        long isNewTime = this.isNewTime;
        AnrTracer.exit(14482);
        return isNewTime;
    }

    public final void setNewTime(long isNewTime) {
        AnrTracer.enter(14483);
        this.isNewTime = isNewTime;
        AnrTracer.exit(14483);
    }

    public final long getEndedAt() {
        AnrTracer.enter(14484);
        long endedAt = this.endedAt;
        AnrTracer.exit(14484);
        return endedAt;
    }

    public final void setEndedAt(long endedAt) {
        AnrTracer.enter(14485);
        this.endedAt = endedAt;
        AnrTracer.exit(14485);
    }

    @Nullable

    public final List<String> getRecommends() {
        AnrTracer.enter(14486);
        List<String> recommends = this.recommends;
        AnrTracer.exit(14486);
        return recommends;
    }

    public final void setRecommends(@Nullable List<String> recommends) {
        AnrTracer.enter(14487);
        this.recommends = recommends;
        AnrTracer.exit(14487);
    }

    public final boolean isDownloading() {
        AnrTracer.enter(14492);
        boolean isDownloading = this.isDownloading;
        AnrTracer.exit(14492);
        return isDownloading;
    }

    public final void setDownloading(boolean isDownloading) {
        AnrTracer.enter(14493);
        this.isDownloading = isDownloading;
        AnrTracer.exit(14493);
    }

    public final boolean isSuitConfigValue() {
        AnrTracer.enter(14498);
        boolean isSuitConfig = this.isSuitConfig;
        AnrTracer.exit(14498);
        return isSuitConfig;
    }

    public final void setSuitConfig(boolean isSuitConfig) {
        AnrTracer.enter(14499);
        this.isSuitConfig = isSuitConfig;
        AnrTracer.exit(14499);
    }

    public final int getAlpha() {
        AnrTracer.enter(14488);
        int alpha = this.alpha;
        AnrTracer.exit(14488);
        return alpha;
    }

    public final void setAlpha(int alpha) {
        AnrTracer.enter(14489);
        this.alpha = alpha;
        AnrTracer.exit(14489);
    }

    public final int getGroupAlphaCopy() {
        AnrTracer.enter(14490);
        int groupAlpha = this.groupAlpha;
        AnrTracer.exit(14490);
        return groupAlpha;
    }

    public final void setGroupAlphaRaw(int groupAlpha) {
        AnrTracer.enter(14491);
        this.groupAlpha = groupAlpha;
        AnrTracer.exit(14491);
    }

    @NotNull

    public final SparseIntArray getFaceAlphaMap() {
        AnrTracer.enter(14525);
        SparseIntArray faceAlpha = this.faceAlpha;
        AnrTracer.exit(14525);
        return faceAlpha;
    }

    public final boolean isPresetMaterialValue() {
        AnrTracer.enter(14496);
        boolean isPresetMaterial = this.isPresetMaterial;
        AnrTracer.exit(14496);
        return isPresetMaterial;
    }

    public final void setPresetMaterial(boolean isPresetMaterial) {
        AnrTracer.enter(14497);
        this.isPresetMaterial = isPresetMaterial;
        AnrTracer.exit(14497);
    }

    public final int getDownloadProgressValue() {
        AnrTracer.enter(14494);
        int downloadProgress = this.downloadProgress;
        AnrTracer.exit(14494);
        return downloadProgress;
    }

    public final void setDownloadProgress(int downloadProgress) {
        AnrTracer.enter(14495);
        this.downloadProgress = downloadProgress;
        AnrTracer.exit(14495);
    }

    public static void warmUp() {
        AnrTracer.enter(14453);
        AnrTracer.exit(14453);
    }

    public final int getId() {
        AnrTracer.enter(14447);
        int id = this.id;
        AnrTracer.exit(14447);
        return id;
    }

    public final void setId(int id) {
        AnrTracer.enter(14448);
        this.id = id;
        AnrTracer.exit(14448);
    }

    @NotNull
    public final String getOnlineId() {
        AnrTracer.enter(14449);
        String onlineId = this.onlineId;
        AnrTracer.exit(14449);
        return onlineId;
    }

    public final void setOnlineId(@NotNull String onlineId) {
        AnrTracer.enter(14450);
        Intrinsics.checkParameterIsNotNull(onlineId, "<set-?>");
        this.onlineId = onlineId;
        AnrTracer.exit(14450);
    }

    public final int getInside() {
        AnrTracer.enter(14451);
        int isInside = this.isInside;
        AnrTracer.exit(14451);
        return isInside;
    }

    public final void setInside(int isInside) {
        AnrTracer.enter(14452);
        this.isInside = isInside;
        AnrTracer.exit(14452);
    }

    public final int getMakeupTypeValue() {
        AnrTracer.enter(14454);
        int makeupType = this.makeupType;
        AnrTracer.exit(14454);
        return makeupType;
    }

    public final void setMakeupType(int makeupType) {
        AnrTracer.enter(14455);
        this.makeupType = makeupType;
        AnrTracer.exit(14455);
    }

    @Nullable

    public final String getNameValue() {
        AnrTracer.enter(14456);
        String name = this.name;
        AnrTracer.exit(14456);
        return name;
    }

    public final void setName(@Nullable String name) {
        AnrTracer.enter(14457);
        this.name = name;
        AnrTracer.exit(14457);
    }

    @Nullable

    public final String getIconPath() {
        AnrTracer.enter(14458);
        String icon = this.icon;
        AnrTracer.exit(14458);
        return icon;
    }

    public final void setIcon(@Nullable String icon) {
        AnrTracer.enter(14459);
        this.icon = icon;
        AnrTracer.exit(14459);
    }

    @Nullable
    public final String getIconValue() {
        AnrTracer.enter(14535);
        String icon = this.icon;
        AnrTracer.exit(14535);
        return icon;
    }

    public final int getSortValue() {
        AnrTracer.enter(14523);
        int sort = this.sort;
        AnrTracer.exit(14523);
        return sort;
    }

    public MakeupMaterial2(
            int id,
            @NotNull String onlineId,
            int isInside,
            int makeupType,
            @Nullable String name,
            @Nullable String icon,
            int configType,
            @Nullable String url,
            @Nullable String color,
            int paidType,
            int defaultAlpha,
            int downloadType,
            int isDownloaded,
            int sort,
            int supportGl3,
            int isNew,
            long isNewTime,
            long endedAt,
            @Nullable List<String> recommends
    ) {
        Intrinsics.checkParameterIsNotNull(onlineId, "onlineId");
        this.onlineId = "";
        this.configType = 2;
        this.id = id;
        this.onlineId = onlineId;
        this.isInside = isInside;
        this.makeupType = makeupType;
        this.name = name;
        this.icon = icon;
        this.configType = configType;
        this.url = url;
        this.color = color;
        this.paidType = paidType;
        this.defaultAlpha = defaultAlpha;
        this.alpha = defaultAlpha;
        this.downloadType = downloadType;
        this.isDownloaded = isDownloaded;
        this.sort = sort;
        this.supportGl3 = supportGl3;
        this.isNew = isNew;
        this.isNewTime = isNewTime;
        this.endedAt = endedAt;
        this.recommends = recommends;
    }

    public final boolean isConfigTypeOneValue() {
        AnrTracer.enter(14532);
        boolean configTypeOne = isConfigTypeOne();
        AnrTracer.exit(14532);
        return configTypeOne;
    }

    public final boolean isConfigTypeOne() {
        AnrTracer.enter(14536);
        boolean configTypeOne = configType == 1;
        AnrTracer.exit(14536);
        return configTypeOne;
    }

    public final boolean isDownloadedFlag() {
        AnrTracer.enter(14515);
        boolean downloaded = isDownloaded == 1;
        AnrTracer.exit(14515);
        return downloaded;
    }

    public final boolean isDownloadingFlag() {
        AnrTracer.enter(14516);
        boolean isDownloading = this.isDownloading;
        AnrTracer.exit(14516);
        return isDownloading;
    }

    public final boolean isInsideEnabled() {
        AnrTracer.enter(14524);
        boolean inside = isInside == 1;
        AnrTracer.exit(14524);
        return inside;
    }

    public final boolean isFlagDisabled() {
        AnrTracer.enter(14530);
        AnrTracer.exit(14530);
        return false;
    }

    public final boolean isDownloadTypeTwo() {
        AnrTracer.enter(14520);
        boolean typeTwo = downloadType == 2;
        AnrTracer.exit(14520);
        return typeTwo;
    }

    public final boolean isDownloadTypeTwoOrThree() {
        AnrTracer.enter(14519);
        boolean typeTwoOrThree = downloadType == 2 || downloadType == 3;
        AnrTracer.exit(14519);
        return typeTwoOrThree;
    }

    public final boolean isPaidMaterial() {
        AnrTracer.enter(14529);
        boolean paid = paidType == 1;
        AnrTracer.exit(14529);
        return paid;
    }

    public final boolean isNewTimeValid() {
        AnrTracer.enter(14531);
        boolean valid = isNew != 1 || isNewTime == 0L ? false : isNewTime > System.currentTimeMillis();
        AnrTracer.exit(14531);
        return valid;
    }

    public final boolean isPresetFlag() {
        AnrTracer.enter(14518);
        boolean isPresetMaterial = this.isPresetMaterial;
        AnrTracer.exit(14518);
        return isPresetMaterial;
    }

    public final int getDownloadProgress() {
        AnrTracer.enter(14517);
        int downloadProgress = this.downloadProgress;
        AnrTracer.exit(14517);
        return downloadProgress;
    }

    public final int getDefaultAlphaValue() {
        AnrTracer.enter(14509);
        int defaultAlpha = this.defaultAlpha;
        AnrTracer.exit(14509);
        return defaultAlpha;
    }

    public final int getAlphaValue() {
        AnrTracer.enter(14510);
        int alpha = this.alpha;
        AnrTracer.exit(14510);
        return alpha;
    }

    public final void setAlphaOverride(int alpha) {
        AnrTracer.enter(14511);
        this.alpha = alpha;
        AnrTracer.exit(14511);
    }

    public final int getGroupAlphaValue() {
        AnrTracer.enter(14512);
        int groupAlpha = this.groupAlpha;
        AnrTracer.exit(14512);
        return groupAlpha;
    }

    public final void setGroupAlpha(int groupAlpha) {
        AnrTracer.enter(14513);
        this.groupAlpha = groupAlpha;
        AnrTracer.exit(14513);
    }

    public final int getMakeupType() {
        AnrTracer.enter(14508);
        int makeupType = this.makeupType;
        AnrTracer.exit(14508);
        return makeupType;
    }

    @NotNull
    public final String getOnlineIdOrEmpty() {
        AnrTracer.enter(14507);
        String id = onlineId;
        if (id == null) {
            id = "";
        }

        AnrTracer.exit(14507);
        return id;
    }

    @Nullable

    public final String getName() {
        AnrTracer.enter(14514);
        String name = this.name;
        AnrTracer.exit(14514);
        return name;
    }

    public final int getFaceAlpha(int faceIndex) {
        AnrTracer.enter(14526);
        int alpha = faceAlpha.get(faceIndex, defaultAlpha);
        AnrTracer.exit(14526);
        return alpha;
    }

    public final void putFaceAlpha(int faceIndex, int alpha) {
        AnrTracer.enter(14527);
        faceAlpha.put(faceIndex, alpha);
        AnrTracer.exit(14527);
    }

    public final void clearFaceAlpha() {
        AnrTracer.enter(14528);
        faceAlpha.clear();
        AnrTracer.exit(14528);
    }

    public final void applyFlag(boolean flag) {
        AnrTracer.enter(14521);
        AnrTracer.exit(14521);
    }

    @NotNull
    public final String getTypeName() {
        AnrTracer.enter(14522);
        if (isPresetFlag()) {
            AnrTracer.exit(14522);
            return "Preset";
        }
        String typeName = onlineId.toString();
        AnrTracer.exit(14522);
        return typeName;
    }

    @NotNull
    public final String getDisplayTitle() {
        AnrTracer.enter(14537);
        StringBuilder builder = new StringBuilder();
        builder.append(MakeupHelper.Companion.getMakeupTypeName(makeupType));
        String suffix;
        if (isConfigTypeOneValue()) {
            suffix = "颜色";
        } else {
            suffix = "素材ID";
        }

        builder.append(suffix);
        String title = builder.toString();
        AnrTracer.exit(14537);
        return title;
    }

    @NotNull
    public final String getDisplayId() {
        AnrTracer.enter(14534);
        String displayId = getOnlineIdOrEmpty();
        AnrTracer.exit(14534);
        return displayId;
    }

    @NotNull
    public final String getDisplayColor() {
        AnrTracer.enter(14533);
        String displayColor = color;
        if (displayColor == null) {
            displayColor = styleConfig;
        }

        if (displayColor == null) {
            displayColor = "#ffffff";
        }

        AnrTracer.exit(14533);
        return displayColor;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        AnrTracer.enter(14505);
        if (other == null) {
            AnrTracer.exit(14505);
            return false;
        } else if (other instanceof MakeupMaterial2) {
            boolean same = Intrinsics.areEqual(onlineId, ((MakeupMaterial2) other).onlineId);
            AnrTracer.exit(14505);
            return same;
        } else {
            boolean same = super.equals(other);
            AnrTracer.exit(14505);
            return same;
        }
    }

    @Override
    public int hashCode() {
        AnrTracer.enter(14506);
        int hashCode = onlineId != null ? onlineId.hashCode() : 0;
        AnrTracer.exit(14506);
        return hashCode;
    }

    @Override
    public boolean isNeedRemove() {
        AnrTracer.enter(14504);
        boolean inside = isInsideEnabled();
        AnrTracer.exit(14504);
        return !inside;
    }

    public boolean isSameContent(@NotNull MakeupMaterial2 localEntity) {
        AnrTracer.enter(14500);
        Intrinsics.checkParameterIsNotNull(localEntity, "localEntity");
        id = localEntity.id;
        boolean same;
        if (Intrinsics.areEqual(onlineId, localEntity.onlineId) && Intrinsics.areEqual(name, localEntity.name) && Intrinsics.areEqual(icon, localEntity.icon) && Intrinsics.areEqual(url, localEntity.url) && defaultAlpha == localEntity.defaultAlpha && sort == localEntity.sort && makeupType == localEntity.makeupType && downloadType == localEntity.downloadType && paidType == localEntity.paidType && configType == localEntity.configType && Intrinsics.areEqual(styleConfig, localEntity.styleConfig) && Intrinsics.areEqual(color, localEntity.color) && supportGl3 == localEntity.supportGl3 && isNew == localEntity.isNew && isNewTime == localEntity.isNewTime && endedAt == localEntity.endedAt) {
            same = true;
        } else {
            same = false;
        }

        boolean result = same;
        if (recommends != null) {
            result = same;
            if (localEntity.recommends != null) {
                if (same) {
                    List<String> ownRecommends = recommends;
                    if (ownRecommends == null) {
                        Intrinsics.throwNpe();
                    }

                    if (ownRecommends.size() == localEntity.recommends.size()) {
                        same = true;
                    } else {
                        same = false;
                    }
                } else {
                    same = false;
                }

                result = same;
                if (same) {
                    List<String> ownRecommends = recommends;
                    if (ownRecommends == null) {
                        Intrinsics.throwNpe();
                    }

                    Iterator<String> ownIterator = ownRecommends.iterator();

                    // every own recommend is compared with the recommend at the same position of the other entity
                    boolean allMatch = true;
                    int index = 0;
                    while (ownIterator.hasNext()) {
                        String recommend = ownIterator.next();
                        List<String> otherRecommends = localEntity.recommends;
                        if (otherRecommends == null) {
                            Intrinsics.throwNpe();
                        }

                        if (!Intrinsics.areEqual(recommend, otherRecommends.get(index++))) {
                            allMatch = false;
                        }
                    }

                    if (same && allMatch) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
            }
        }

        if (localEntity.isConfigTypeOne() && localEntity.isInsideEnabled()) {
            defaultAlpha = localEntity.defaultAlpha;
        }

        if (Intrinsics.areEqual(url, localEntity.url)) {
            isDownloaded = localEntity.isDownloaded;
        }

        if (localEntity.isInsideEnabled()) {
            isInside = 1;
            isDownloaded = 1;
        }

        AnrTracer.exit(14500);
        return result;
    }

    public int compareByOnlineId(@NotNull MakeupMaterial2 nextEntity) {
        AnrTracer.enter(14502);
        Intrinsics.checkParameterIsNotNull(nextEntity, "nextEntity");
        if (equals(nextEntity)) {
            AnrTracer.exit(14502);
            return 0;
        } else {
            String ownId = onlineId;
            if (ownId != null && nextEntity.onlineId != null) {
                if (ownId == null) {
                    Intrinsics.throwNpe();
                }

                String nextId = nextEntity.onlineId;
                if (nextId == null) {
                    Intrinsics.throwNpe();
                }

                int order = ownId.compareTo(nextId);
                AnrTracer.exit(14502);
                return order;
            } else {
                AnrTracer.exit(14502);
                return 0;
            }
        }
    }

    @Override
    public boolean onCompareLocal(MakeupMaterial2 item) {
        AnrTracer.enter(14501);
        boolean same = this.isSameContent(item);
        AnrTracer.exit(14501);
        return same;
    }

    @Override
    public int onSortCompare(MakeupMaterial2 item) {
        AnrTracer.enter(14503);
        int order = this.compareByOnlineId(item);
        AnrTracer.exit(14503);
        return order;
    }

    @Ignore
    public MakeupMaterial2() {
        this.onlineId = "";
        this.configType = 2;
        this.downloadType = 1;
        this.alpha = this.defaultAlpha;
        this.groupAlpha = 100;
    }
}
