/*
 * Describes one downloadable text font as a Room row in TEXT_FRONT_MATERIAL, with Gson names for
 * the server fields. Identity rests only on id: equals, hashCode and onSortCompare all use it.
 * onCompareLocal merges local-only state (download and internal state) from a stored record into
 * this copy and reports whether the synced fields match. getTextFontPath picks a font file
 * location from isSystemFont, internalState and the extension of the file URL. downloadProgress
 * and isSystemFont are marked @Ignore, so Room does not store them and they reset on each load.
 */
package com.elrovio.studio.text;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.elrovio.repository.FileObject;
import com.elrovio.repository.FileObjectConverter;
import com.elrovio.repository.child.TextFontRepository;
import com.elrovio.util.common.SortableItem;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Serializable;

@Entity(
        tableName = "TEXT_FRONT_MATERIAL"
)
@TypeConverters({FileObjectConverter.class})
public final class TextFontMaterial implements SortableItem<TextFontMaterial>, Serializable {
    // Starts as an empty string, never null; equality, hashing, sorting and the font folder name
    // all come from this value.
    @PrimaryKey
    @ColumnInfo(
            name = "m_id"
    )
    @SerializedName("m_id")
    @NonNull
    private String id = "";
    @ColumnInfo(
            name = "icon"
    )
    @SerializedName("icon")
    @Nullable
    private String icon;
    @ColumnInfo(
            name = "name"
    )
    @SerializedName("name")
    @Nullable
    private String name;
    @ColumnInfo(
            name = "file"
    )
    @SerializedName("file")
    @Nullable
    private FileObject file;
    // Zero hides the new badge outright; any other value defers to newTime in needShowNew.
    @ColumnInfo(
            name = "is_new"
    )
    @SerializedName("is_new")
    private int newState;
    // Compared with System.currentTimeMillis, so it is read as epoch milliseconds; zero means the
    // badge never expires.
    @ColumnInfo(
            name = "is_new_time"
    )
    @SerializedName("is_new_time")
    private long newTime;
    @ColumnInfo(
            name = "ended_at"
    )
    @SerializedName("ended_at")
    private long endedAt;
    // Holds 1 when the source gives no download_type.
    @ColumnInfo(
            name = "download_type"
    )
    @SerializedName("download_type")
    private int downloadType = 1;
    @ColumnInfo(
            name = "paid_type"
    )
    @SerializedName("paid_type")
    private int paidType;
    // This and the next three columns have no SerializedName, unlike the fields above.
    @ColumnInfo(
            name = "sort"
    )
    private int sort;
    // 1 means the font file is present; needDownload and isDownloading treat every other value as
    // not downloaded.
    @ColumnInfo(
            name = "downloadState"
    )
    private int downloadState;
    @ColumnInfo(
            name = "category"
    )
    @Nullable
    private String category;
    // 1 marks a built-in font stored under the artext/text_font folder; 0 makes isNeedRemove true.
    @ColumnInfo(
            name = "internalState"
    )
    private int internalState;
    @Ignore
    private int downloadProgress;
    @Ignore
    private boolean isSystemFont;

    @NonNull
    public final String getId() {
        return this.id;
    }

    public final void setId(@NonNull String id) {
        this.id = id;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final FileObject getFile() {
        return this.file;
    }

    public final void setFile(@Nullable FileObject file) {
        this.file = file;
    }

    public final int getNewState() {
        return this.newState;
    }

    public final void setNewState(int newState) {
        this.newState = newState;
    }

    public final long getNewTime() {
        return this.newTime;
    }

    public final void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public final long getEndedAt() {
        return this.endedAt;
    }

    public final void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    public final int getDownloadType() {
        return this.downloadType;
    }

    public final void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public final int getPaidType() {
        return this.paidType;
    }

    public final void setPaidType(int paidType) {
        this.paidType = paidType;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final int getDownloadState() {
        return this.downloadState;
    }

    public final void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    @Nullable
    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(@Nullable String category) {
        this.category = category;
    }

    public final int getInternalState() {
        return this.internalState;
    }

    public final void setInternalState(int internalState) {
        this.internalState = internalState;
    }

    public final int getDownloadProgress() {
        return this.downloadProgress;
    }

    public final void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public final boolean isSystemFont() {
        return this.isSystemFont;
    }

    public final void setSystemFont(boolean isSystemFont) {
        this.isSystemFont = isSystemFont;
    }

    @Nullable
    public final String getUrl() {
        // Null when either the FileObject or its URL is null.
        String url = null;
        FileObject file = this.file;
        if (file != null) {
            url = file.getUrl();
        }

        return url;
    }

    @Override
    public boolean isNeedRemove() {
        return this.internalState == 0;
    }

    @Override
    public boolean onCompareLocal(@NonNull TextFontMaterial localEntity) {
        // The non-short-circuit & evaluates every comparison; this first flag covers icon and
        // name.
        boolean matches = Intrinsics.areEqual(this.icon, localEntity.icon) & Intrinsics.areEqual(this.name, localEntity.name);
        boolean contentMatches;
        // When the local record has internalState 0, its downloadState is taken only if the files
        // are equal. A changed file keeps this object's own downloadState and also makes the
        // result false.
        if (localEntity.internalState == 0) {
            if (Intrinsics.areEqual(this.file, localEntity.file)) {
                this.downloadState = localEntity.downloadState;
            }

            contentMatches = matches & Intrinsics.areEqual(this.file, localEntity.file);
        } else {
            // For any other local internalState the file is not compared and the local
            // downloadState is always taken.
            this.downloadState = localEntity.downloadState;
            contentMatches = matches;
        }

        // Copied before the field checks, so this object is changed even when the method returns
        // false. The matches flag is then reused for newTime.
        this.internalState = localEntity.internalState;
        matches = this.newTime == localEntity.newTime;
        boolean sameNewState;
        if (this.newState == localEntity.newState) {
            sameNewState = true;
        } else {
            sameNewState = false;
        }

        boolean sameEndedAt;
        if (this.endedAt == localEntity.endedAt) {
            sameEndedAt = true;
        } else {
            sameEndedAt = false;
        }

        boolean sameDownloadType;
        if (this.downloadType == localEntity.downloadType) {
            sameDownloadType = true;
        } else {
            sameDownloadType = false;
        }

        boolean samePaidType;
        if (this.paidType == localEntity.paidType) {
            samePaidType = true;
        } else {
            samePaidType = false;
        }

        boolean sameSort;
        if (this.sort == localEntity.sort) {
            sameSort = true;
        } else {
            sameSort = false;
        }

        boolean sameCategory = Intrinsics.areEqual(this.category, localEntity.category);
        // True only if every flag holds; with all fields equal but sort 3 against 4, the result is
        // false, yet downloadState and internalState have already been copied over.
        return sameCategory & contentMatches & matches & sameNewState & sameEndedAt & sameDownloadType & samePaidType & sameSort;
    }

    @Override
    public int onSortCompare(@NonNull TextFontMaterial nextEntity) {
        int result;
        // Only the sign is returned: ids "a1" and "b2" give -1, the reverse order gives 1, and
        // equal ids give 0.
        if (this.equals(nextEntity)) {
            result = 0;
        } else if (this.id.compareTo(nextEntity.id) < 0) {
            result = -1;
        } else {
            result = 1;
        }

        return result;
    }

    @NonNull
    public final String getOriCategory() {
        String category = this.category;
        String result;
        if (category != null) {
            // Switching on the hash and then checking equals maps the exact, case-sensitive
            // strings Korean, English and Japanese to their keys; null or any other category, such
            // as "korean", gets BP_cat_FON_0006.
            switch(category.hashCode()) {
                case -2041773788:
                    if (category.equals("Korean")) {
                        result = "BP_cat_FON_0005";
                        return result;
                    }
                    break;
                case 60895824:
                    if (category.equals("English")) {
                        result = "BP_cat_FON_0003";
                        return result;
                    }
                    break;
                case -688086063:
                    if (category.equals("Japanese")) {
                        result = "BP_cat_FON_0004";
                        return result;
                    }
            }
        }

        result = "BP_cat_FON_0006";
        return result;
    }

    // System fonts have no font file path.
    @Nullable
    public final String getTextFontPath() {
        String path;
        // The system font check comes first, so isSystemFont wins over internalState.
        if (this.isSystemFont) {
            path = null;
        } else if (this.isInternal()) {
            // A relative path. For example, id "f7" with a URL ending in "ttf" gives
            // "artext/text_font/f7/text.ttf", and any other URL gives ".../text.otf".
            String internalDir = "artext/text_font/" + this.id;
            FileObject file = this.file;
            if (file != null) {
                String url = file.getUrl();
                if (url != null) {
                    // The match is case-sensitive (ignoreCase false), so a URL ending in "TTF"
                    // falls through to text.otf; a null file or URL also falls through to it.
                    if (StringsKt.endsWith(url, "ttf", false)) {
                        path = internalDir + "/text.ttf";
                        return path;
                    }
                }
            }

            path = internalDir + "/text.otf";
        } else {
            FileObject file = this.file;
            if (file != null) {
                String url = file.getUrl();
                if (url != null) {
                    if (StringsKt.endsWith(url, "ttf", false)) {
                        // The repository base path is joined directly to the id, with no separator
                        // added here.
                        path = TextFontRepository.instance.getBasePath() + this.id + "/text.ttf";
                        return path;
                    }
                }
            }

            path = TextFontRepository.instance.getBasePath() + this.id + "/text.otf";
        }

        return path;
    }

    public final boolean isDownloading() {
        boolean result;
        // A progress of 0 reads as not downloading even when needDownload is true; a state of 1
        // reads as not downloading whatever the progress.
        if (this.downloadState != 1 && this.downloadProgress > 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final boolean needDownload() {
        boolean result;
        if (this.downloadState != 1) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final boolean needPaid() {
        boolean result;
        // Any nonzero paidType counts as paid, including negative values.
        if (this.paidType != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final boolean isInternal() {
        boolean result;
        if (this.internalState == 1) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final boolean needShowNew() {
        boolean result;
        // For example, newState 1 with newTime 0 gives true; a newTime already in the past gives
        // false.
        if (this.newState == 0) {
            result = false;
        } else {
            long now = System.currentTimeMillis();
            if (this.newTime == 0L || this.newTime > now) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        boolean result;
        // Only ids are compared, so two materials with the same id but different names are equal;
        // field changes are detected by onCompareLocal, not here.
        if (other instanceof TextFontMaterial && Intrinsics.areEqual(((TextFontMaterial)other).id, this.id)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    // hashCode follows the id, as equals does, so equal materials give the same hash.
    @Override
    public int hashCode() {
        return this.id.hashCode();
    }
}
