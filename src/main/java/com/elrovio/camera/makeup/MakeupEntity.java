/*
 * Holds one makeup material entry that Room stores as a row in MAKEUP_ENTITY, that Gson fills from
 * JSON through the @SerializedName keys, and that the UI carries along with extra in-memory state
 * marked @Ignore. Identity is the integer id: equals and hashCode use only the id, compareSort
 * orders by it, and the SortableItem hooks send list merging to syncWith and sorting to
 * compareSort. syncWith copies local state (internal, downloaded, marked, alpha) from a second
 * copy of the same entry and reports whether its descriptive fields and file still match. getType
 * works out the type from materialType and categoryId and writes it back to the field, so readers
 * of the raw field, such as getSuitId and getSuitType, see whatever getType last stored. The
 * accessors from getVersionControl through getThemeColor each wrap their work in an
 * AnrTracer.recordExit and recordEnter pair that shares one numeric tag per method. The suit
 * accessors at the end are plain aliases over the same fields.
 */
package com.elrovio.camera.makeup;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.elrovio.camera.param.MakeupParam;
import com.elrovio.util.StringUtils;
import com.elrovio.util.common.SortableItem;
import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.Objects;

@Entity(tableName = "MAKEUP_ENTITY")
public class MakeupEntity implements SortableItem {

    /**
     * 素材列表解析的时候，要区别预设组合妆的Id
     */
    public static final int PRESET_ID_STRIDE = 1000000;

    /**
     * Primary key and the only input to equals, hashCode and compareSort; Gson reads it from the
     * JSON key "number".
     */
    @ColumnInfo(name = "_id")
    @SerializedName("number")
    @PrimaryKey
    private int id;

    @ColumnInfo(name = "name")
    @SerializedName("name")
    private String name;

    /**
     * Marked transient, so Gson neither reads nor writes it, yet it is still a Room column;
     * getType overwrites it on each call, so the stored value survives only when materialType is
     * not 2 and categoryId is outside 1 to 7.
     */
    @ColumnInfo(name = "type")
    private transient int type;

    /**
     * Current strength; isSameEntity compares it, isSameContent ignores it, and syncWith
     * overwrites it with the other copy's value.
     */
    @ColumnInfo(name = "alpha")
    private int alpha;
    /**
     * Default strength from the server; the six-argument constructor seeds it from the initial
     * alpha, and a change to it makes both syncWith and isSameContent report a difference.
     */
    @ColumnInfo(name = "default_alpha")
    @SerializedName("default_val")
    private int defaultAlpha;

    /**
     * True for built-in entries; isNeedRemove returns its negation, and the suit aliases
     * isAssetSuit and setAssetSuit read and write this same field.
     */
    @ColumnInfo(name = "is_internal")
    private boolean internal;

    @ColumnInfo(name = "version_control")
    @SerializedName("version_control")
    private int versionControl;

    @ColumnInfo(name = "min_version")
    @SerializedName("min_version")
    private String minVersion;

    @ColumnInfo(name = "max_version")
    @SerializedName("max_version")
    private String maxVersion;

    /**
     * 在这个时间内有红点
     */
    @ColumnInfo(name = "red_end_time")
    @SerializedName("red_end_time")
    private long redEndTime;

    @ColumnInfo(name = "auto_download")
    @SerializedName("auto_download")
    private int autoDownload;

    @ColumnInfo(name = "sort")
    @SerializedName("sort")
    private int sort;

    @ColumnInfo(name = "category_id")
    @SerializedName("category_id")
    private int categoryId;

    @ColumnInfo(name = "icon")
    @SerializedName("icon")
    private String icon;

    @ColumnInfo(name = "file")
    @SerializedName("file")
    private String file;

    @Ignore
    private SparseArray<MakeupEntity> subItems;

    /**
     * 预设
     */
    @Ignore
    private boolean preset;

    /**
     * Stored download state; syncWith first takes it from the other copy and then clears it if the
     * two files differ.
     */
    @ColumnInfo(name = "is_downloaded")
    private boolean downloaded;

    /**
     * Starts at 100 on every new instance; the copy constructor does not carry it over, so a copy
     * goes back to 100.
     */
    @Ignore
    private int alphaLimit = 100;

    /**
     * Stays zero until setDownloadProgress or the setProgress alias sets it; the copy constructor
     * does not copy it either.
     */
    @Ignore
    private int downloadProgress = 0;

    @Ignore
    private boolean marked;

    /**
     * 是否被选中了
     */
    @Ignore
    private boolean checked;

    @Ignore
    private boolean selectedFlag = false;

    @Ignore
    private int position;

    @ColumnInfo(name = "apply_model")
    @SerializedName("apply_model")
    private int applyModel;

    @ColumnInfo(name = "material_type")
    @SerializedName("m_type")
    private int materialType;

    @ColumnInfo(name = "is_default")
    @SerializedName("default")
    private int isDefault;

    @ColumnInfo(name = "theme_color")
    @SerializedName("color_value")
    private String themeColor;

    @ColumnInfo(name = "suit_default_alpha")
    @SerializedName("makeup_default")
    private int suitDefaultAlpha;

    @ColumnInfo(name = "filter_default_alpha")
    @SerializedName("filter_default")
    private int filterDefaultAlpha;

    @ColumnInfo(name = "corner_marker")
    @SerializedName("corner_marker")
    private int cornerMarker;

    @ColumnInfo(name = "gender")
    @SerializedName("gender_rec")
    private int gender;

    @Ignore
    private ArrayList<MakeupParam> params = new ArrayList<>();

    @Ignore
    SparseIntArray indexMap = new SparseIntArray();

    @Ignore
    public MakeupEntity() {
    }

    /**
     * Builds a bare built-in entry from its id alone; every other field keeps its Java default.
     */
    @Ignore
    public MakeupEntity(int id) {
        this.id = id;
        this.internal = true;
    }

    /**
     * Sets defaultAlpha to the same value as alpha, so a fresh entry starts at its own default
     * strength.
     */
    @Ignore
    public MakeupEntity(int id, int type, int alpha, boolean internal,String name,int sort) {
        this.id = id;
        this.type = type;
        this.alpha = alpha;
        this.defaultAlpha = alpha;
        this.internal = internal;
        this.name = name;
        this.sort = sort;
    }

    public MakeupEntity(int id, String name, int type, int alpha, int defaultAlpha, boolean internal, int versionControl, String minVersion, String maxVersion, long redEndTime, int autoDownload, int sort, int categoryId, String icon, String file, boolean downloaded, int applyModel, int materialType, int isDefault, String themeColor, int suitDefaultAlpha, int filterDefaultAlpha, int cornerMarker) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.alpha = alpha;
        this.defaultAlpha = defaultAlpha;
        this.internal = internal;
        this.versionControl = versionControl;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.redEndTime = redEndTime;
        this.autoDownload = autoDownload;
        this.sort = sort;
        this.categoryId = categoryId;
        this.icon = icon;
        this.file = file;
        this.downloaded = downloaded;
        this.applyModel = applyModel;
        this.materialType = materialType;
        this.isDefault = isDefault;
        this.themeColor = themeColor;
        this.suitDefaultAlpha = suitDefaultAlpha;
        this.filterDefaultAlpha = filterDefaultAlpha;
        this.cornerMarker = cornerMarker;
    }

    /**
     * Copy constructor; a null source leaves every field at its initializer value, the same state
     * the no-argument constructor gives.
     */
    @Ignore
    public MakeupEntity(MakeupEntity other) {
        if (other == null) return;

        // Reads through getters for most fields; because getType is called on the source, the copy
        // gets the freshly worked-out type and the source's own type field is refreshed too.
        id = other.getId();
        name = other.getName();
        type = other.getType();
        alpha = other.getAlpha();
        defaultAlpha = other.getDefaultAlpha();

        internal = other.internal;
        versionControl = other.getVersionControl();
        minVersion = other.getMinVersion();
        maxVersion = other.getMaxVersion();
        redEndTime = other.getRedEndTime();
        autoDownload = other.getAutoDownload();
        sort = other.getSort();
        categoryId = other.getCategoryId();
        icon = other.getIcon();
        file = other.getFile();
        downloaded = other.downloaded;

        applyModel = other.getApplyModel();
        materialType = other.getMaterialType();
        isDefault = other.getDefault();
        themeColor = other.getThemeColor();
        suitDefaultAlpha = other.getSuitDefaultAlpha();
        filterDefaultAlpha = other.getFilterDefaultAlpha();
        cornerMarker = other.getCornerMarker();
        // marked, position, preset and gender are read straight from the source's fields; checked,
        // selectedFlag, alphaLimit, downloadProgress, params, indexMap and the suit-only fields
        // further down are not copied.
        marked = other.marked;
        position = other.position;
        suitDefaultAlpha = other.suitDefaultAlpha;
        // Assigns the same SparseArray reference, so the copy and the source share one sub-item
        // collection, and a change through either is seen by both.
        subItems = other.subItems;
        preset = other.preset;
        gender = other.gender;
    }

    /**
     * As in every traced accessor, the field goes into a local between the two AnrTracer calls, so
     * both calls run before the value is returned.
     */
    public int getVersionControl() {
		AnrTracer.recordExit(11370);
		int i = versionControl;
		AnrTracer.recordEnter(11370);
		return i;
	}

    public boolean isChecked() {
		AnrTracer.recordExit(11418);
		boolean z = checked;
		AnrTracer.recordEnter(11418);
		return z;
	}

    public boolean isDownloaded() {
		AnrTracer.recordExit(11388);
		boolean z = downloaded;
		AnrTracer.recordEnter(11388);
		return z;
	}

    public boolean isMarked() {
		AnrTracer.recordExit(11390);
		boolean z = marked;
		AnrTracer.recordEnter(11390);
		return z;
	}

    public boolean isInternal() {
		AnrTracer.recordExit(11368);
		boolean z = internal;
		AnrTracer.recordEnter(11368);
		return z;
	}

    /**
     * Stricter than equals: it also needs the same type and the same current alpha, and a null
     * argument gives false. For example, two entries with id 5 and alphas 40 and 60 are equal but
     * not the same entity here.
     */
    public boolean isSameEntity(MakeupEntity entity) {
		AnrTracer.recordExit(11422);
		if (entity == null) {
			AnrTracer.recordEnter(11422);
			return false;
		} else {
			// getType runs on both entries, so this check also rewrites both stored type fields.
			boolean z = getType() == entity.getType() && this.id == entity.id && this.alpha == entity.alpha;
			AnrTracer.recordEnter(11422);
			return z;
		}
	}

    /**
     * Compares what describes the material, not id, alpha, download state or UI flags, so two rows
     * with different ids can still count as the same content; it checks fewer fields than syncWith
     * (no suit or filter defaults, isDefault, cornerMarker, themeColor or gender). A null argument
     * throws on the first getName call.
     */
    public boolean isSameContent(@NonNull MakeupEntity entity) {
		AnrTracer.recordExit(11421);
		boolean z = StringUtils.isEqual(this.name, entity.getName()) && getType() == entity.getType() && this.defaultAlpha == entity.getDefaultAlpha() && this.versionControl == entity.versionControl && StringUtils.isEqual(this.minVersion, entity.minVersion) && StringUtils.isEqual(this.maxVersion, entity.getMaxVersion()) && this.redEndTime == entity.redEndTime && this.autoDownload == entity.autoDownload && this.sort == entity.sort && this.categoryId == entity.categoryId && StringUtils.isEqual(this.icon, entity.getIcon()) && StringUtils.isEqual(this.file, entity.file) && this.applyModel == entity.applyModel;
		AnrTracer.recordEnter(11421);
		return z;
	}

    public boolean isPreset() {
		AnrTracer.recordExit(11414);
		boolean z = preset;
		AnrTracer.recordEnter(11414);
		return z;
	}

    /**
     * Copies the local state internal, downloaded, marked and alpha from other, then returns true
     * only if every descriptive field and the file match. For example, if only icon differs it
     * returns false and downloaded keeps the other copy's value; if file differs it returns false
     * and downloaded becomes false.
     */
    public boolean syncWith(@NonNull MakeupEntity other) {
        AnrTracer.recordExit(11425);
        internal = other.internal;
        downloaded = other.downloaded;
        marked = other.marked;
        alpha = other.getAlpha();
        // The single & runs every comparison instead of stopping at the first mismatch, and the
        // ints and the long are boxed for Objects.equals; id, type and materialType are not part
        // of this check.
        boolean isSame = Objects.equals(name,other.name) &
                Objects.equals(categoryId,other.categoryId) &
                Objects.equals(versionControl,other.versionControl) &
                Objects.equals(minVersion,other.minVersion) &
                Objects.equals(maxVersion,other.maxVersion) &
                Objects.equals(sort,other.sort) &
                Objects.equals(icon,other.icon) &
                Objects.equals(autoDownload,other.autoDownload)&
				Objects.equals(defaultAlpha,other.defaultAlpha)&
				Objects.equals(redEndTime,other.redEndTime) &
                Objects.equals(applyModel, other.applyModel) &
                Objects.equals(suitDefaultAlpha, other.suitDefaultAlpha) &
                Objects.equals(filterDefaultAlpha, other.filterDefaultAlpha) &
                Objects.equals(isDefault, other.isDefault) &
                Objects.equals(cornerMarker, other.cornerMarker) &
                Objects.equals(themeColor, other.themeColor) &
                Objects.equals(gender, other.gender);
		// file is compared apart from the rest because it is the only field that also resets the
		// download state below.
		boolean sameFile = Objects.equals(file,other.file);

        // only a changed file invalidates the download state
        if (!sameFile) {
            downloaded = false;
        }
        AnrTracer.recordEnter(11425);
        return sameFile & isSame;
    }

    /**
     * Orders by ascending id, not by the sort field, and returns 0 only when equals holds, meaning
     * the ids match. For example, id 3 against id 7 gives -1 and id 7 against id 3 gives 1.
     */
    public int compareSort(@NonNull MakeupEntity other) {
		AnrTracer.recordExit(11426);
		if (equals(other)) {
			AnrTracer.recordEnter(11426);
			return 0;
		} else if (this.id < other.id) {
			AnrTracer.recordEnter(11426);
			return -1;
		} else {
			AnrTracer.recordEnter(11426);
			return 1;
		}
	}

    /**
     * Changes only the current strength; defaultAlpha stays as it is, and the next syncWith
     * replaces this value with the other copy's alpha.
     */
    public void setAlpha(int alpha) {
		AnrTracer.recordExit(11367);
		this.alpha = alpha;
		AnrTracer.recordEnter(11367);
	}

    public void setApplyModel(int i) {
		AnrTracer.recordExit(11397);
		this.applyModel = i;
		AnrTracer.recordEnter(11397);
	}

    public void setAutoDownload(int i) {
		AnrTracer.recordExit(11393);
		this.autoDownload = i;
		AnrTracer.recordEnter(11393);
	}

    public void setCategoryId(int categoryId) {
		AnrTracer.recordExit(11383);
		this.categoryId = categoryId;
		AnrTracer.recordEnter(11383);
	}

    public void setChecked(boolean z) {
		AnrTracer.recordExit(11419);
		this.checked = z;
		AnrTracer.recordEnter(11419);
	}

    public void setCornerMarker(int cornerMarker) {
		AnrTracer.recordExit(11409);
		this.cornerMarker = cornerMarker;
		AnrTracer.recordEnter(11409);
	}

    public void setDefaultAlpha(int i) {
		AnrTracer.recordExit(11395);
		this.defaultAlpha = i;
		AnrTracer.recordEnter(11395);
	}

    public void setDownloadProgress(int downloadProgress) {
		AnrTracer.recordExit(11432);
		this.downloadProgress = downloadProgress;
		AnrTracer.recordEnter(11432);
	}

    public void setDownloaded(boolean downloaded) {
		AnrTracer.recordExit(11389);
		this.downloaded = downloaded;
		AnrTracer.recordEnter(11389);
	}

    public void setMarked(boolean z) {
		AnrTracer.recordExit(11391);
		this.marked = z;
		AnrTracer.recordEnter(11391);
	}

    public void setFile(String file) {
		AnrTracer.recordExit(11387);
		this.file = file;
		AnrTracer.recordEnter(11387);
	}

    public void setPosition(int position) {
		AnrTracer.recordExit(11411);
		this.position = position;
		AnrTracer.recordEnter(11411);
	}

    public void setFilterDefaultAlpha(int i) {
		AnrTracer.recordExit(11405);
		this.filterDefaultAlpha = i;
		AnrTracer.recordEnter(11405);
	}

    public void setGender(int gender) {
		AnrTracer.recordExit(11417);
		this.gender = gender;
		AnrTracer.recordEnter(11417);
	}

    public void setAlphaLimit(int alphaLimit) {
		AnrTracer.recordExit(11430);
		this.alphaLimit = alphaLimit;
		AnrTracer.recordEnter(11430);
	}

    public void setIcon(String icon) {
		AnrTracer.recordExit(11385);
		this.icon = icon;
		AnrTracer.recordEnter(11385);
	}

    public int getAlpha() {
		AnrTracer.recordExit(11366);
		int i = alpha;
		AnrTracer.recordEnter(11366);
		return i;
	}

    public void setId(int id) {
		AnrTracer.recordExit(11363);
		this.id = id;
		AnrTracer.recordEnter(11363);
	}

    public int getApplyModel() {
		AnrTracer.recordExit(11396);
		int i = applyModel;
		AnrTracer.recordEnter(11396);
		return i;
	}

    public void setInternal(boolean internal) {
		AnrTracer.recordExit(11369);
		this.internal = internal;
		AnrTracer.recordEnter(11369);
	}

    public int getAutoDownload() {
		AnrTracer.recordExit(11392);
		int i = autoDownload;
		AnrTracer.recordEnter(11392);
		return i;
	}

    public void setDefault(int i) {
		AnrTracer.recordExit(11401);
		this.isDefault = i;
		AnrTracer.recordEnter(11401);
	}

    public int getCategoryId() {
		AnrTracer.recordExit(11382);
		int i = categoryId;
		AnrTracer.recordEnter(11382);
		return i;
	}

    public void setSelectedFlag(boolean selectedFlag) {
		AnrTracer.recordExit(11433);
		this.selectedFlag = selectedFlag;
		AnrTracer.recordEnter(11433);
	}

    public int getCornerMarker() {
		AnrTracer.recordExit(11408);
		int i = cornerMarker;
		AnrTracer.recordEnter(11408);
		return i;
	}

    public void setType(int type) {
		AnrTracer.recordExit(11365);
		this.type = type;
		AnrTracer.recordEnter(11365);
	}

    /**
     * Equality rests on id alone, matching hashCode; any argument that is not a MakeupEntity, null
     * included, goes to Object.equals, which gives false because it cannot be this object.
     */
    @Override
    public boolean equals(Object obj) {
		AnrTracer.recordExit(11423);
		boolean z;
		if (obj instanceof MakeupEntity) {
			z = ((MakeupEntity) obj).getId() == this.id;
			AnrTracer.recordEnter(11423);
			return z;
		} else {
			z = super.equals(obj);
			AnrTracer.recordEnter(11423);
			return z;
		}
	}

    public int getDefaultAlpha() {
		AnrTracer.recordExit(11394);
		int i = defaultAlpha;
		AnrTracer.recordEnter(11394);
		return i;
	}

    public void setMaterialType(int materialType) {
		AnrTracer.recordExit(11399);
		this.materialType = materialType;
		AnrTracer.recordEnter(11399);
	}

    public int getDownloadProgress() {
		AnrTracer.recordExit(11431);
		int i = downloadProgress;
		AnrTracer.recordEnter(11431);
		return i;
	}

    public void setMaxVersion(String maxVersion) {
		AnrTracer.recordExit(11375);
		this.maxVersion = maxVersion;
		AnrTracer.recordEnter(11375);
	}

    public String getFile() {
		AnrTracer.recordExit(11386);
		String str = file;
		AnrTracer.recordEnter(11386);
		return str;
	}

    public void setMinVersion(String minVersion) {
		AnrTracer.recordExit(11373);
		this.minVersion = minVersion;
		AnrTracer.recordEnter(11373);
	}

    /**
     * Returns the id itself, so entries that are equal by id always share a hash code.
     */
    @Override
    public int hashCode() {
		AnrTracer.recordExit(11424);
		int hashCode = 0 + getId();
		AnrTracer.recordEnter(11424);
		return hashCode;
	}

    public int getPosition() {
		AnrTracer.recordExit(11410);
		int i = position;
		AnrTracer.recordEnter(11410);
		return i;
	}

    public void setName(String name) {
		AnrTracer.recordExit(11377);
		this.name = name;
		AnrTracer.recordEnter(11377);
	}

    /**
     * Tells SortableItem callers that every non-internal entry may be removed, while built-in
     * entries are kept.
     */
    @Override
    public boolean isNeedRemove() {
		AnrTracer.recordExit(11427);
		boolean z = !internal;
		AnrTracer.recordEnter(11427);
		return z;
	}

    public int getFilterDefaultAlpha() {
		AnrTracer.recordExit(11404);
		int i = filterDefaultAlpha;
		AnrTracer.recordEnter(11404);
		return i;
	}

    public void setRedEndTime(long redEndTime) {
		AnrTracer.recordExit(11379);
		this.redEndTime = redEndTime;
		AnrTracer.recordEnter(11379);
	}

    public int getGender() {
		AnrTracer.recordExit(11416);
		int i = gender;
		AnrTracer.recordEnter(11416);
		return i;
	}

    public void setSort(int sort) {
		AnrTracer.recordExit(11381);
		this.sort = sort;
		AnrTracer.recordEnter(11381);
	}

    public int getAlphaLimit() {
		AnrTracer.recordExit(11429);
		int i = alphaLimit;
		AnrTracer.recordEnter(11429);
		return i;
	}

    public void setSuitDefaultAlpha(int i) {
		AnrTracer.recordExit(11403);
		this.suitDefaultAlpha = i;
		AnrTracer.recordEnter(11403);
	}

    public String getIcon() {
		AnrTracer.recordExit(11384);
		String str = icon;
		AnrTracer.recordEnter(11384);
		return str;
	}

    public void setSubItems(SparseArray<MakeupEntity> subItems) {
		AnrTracer.recordExit(11413);
		this.subItems = subItems;
		AnrTracer.recordEnter(11413);
	}

    public int getId() {
		AnrTracer.recordExit(11362);
		int i = id;
		AnrTracer.recordEnter(11362);
		return i;
	}

    public void setPreset(boolean preset) {
		AnrTracer.recordExit(11415);
		this.preset = preset;
		AnrTracer.recordEnter(11415);
	}

    public int getDefault() {
		AnrTracer.recordExit(11400);
		int i = isDefault;
		AnrTracer.recordEnter(11400);
		return i;
	}

    public void setThemeColor(String themeColor) {
		AnrTracer.recordExit(11407);
		this.themeColor = themeColor;
		AnrTracer.recordEnter(11407);
	}

    /**
     * Casts to MakeupEntity, so any other SortableItem type throws ClassCastException; it returns
     * syncWith's result, so true means nothing compared there has changed.
     */
    @Override
    public boolean onCompareLocal(@NonNull SortableItem other) {
		AnrTracer.recordExit(11435);
		boolean syncWith = syncWith((MakeupEntity) other);
		AnrTracer.recordEnter(11435);
		return syncWith;
	}

    /**
     * Delegates to compareSort, so the items sort in ascending id order; the same cast rule
     * applies.
     */
    @Override
    public int onSortCompare(@NonNull SortableItem other) {
		AnrTracer.recordExit(11434);
		int compareSort = compareSort((MakeupEntity) other);
		AnrTracer.recordEnter(11434);
		return compareSort;
	}

    /**
     * 根据素材类型和类别刷新并返回 type
     */
    public int getType() {
		AnrTracer.recordExit(11364);
        // materialType 2 takes priority over the category; otherwise categoryId 1 to 7 maps to 3,
        // 4, 7, 10, 14, 122 and 11, and any other category keeps the stored value. The result is
        // written to the field, so this getter changes state. For example, materialType 0 and
        // categoryId 6 store and return 122.
        if(materialType == 2){
            type = 2;
        }else {
            switch (categoryId) {
                case 1:
                    type = 3;
                    break;
                case 2:
                    type = 4;
                    break;
                case 3:
                    type = 7;
                    break;
                case 4:
                    type = 10;
                    break;
				case 5:
					type = 14;
					break;
				case 6:
					type = 122;
					break;
                case 7:
                    type = 11;
                    break;
            }
        }
		int i = type;
		AnrTracer.recordEnter(11364);
		return i;
	}

    public void setVersionControl(int versionControl) {
		AnrTracer.recordExit(11371);
		this.versionControl = versionControl;
		AnrTracer.recordEnter(11371);
	}

    public int getMaterialType() {
		AnrTracer.recordExit(11398);
		int i = materialType;
		AnrTracer.recordEnter(11398);
		return i;
	}

    public String getMaxVersion() {
		AnrTracer.recordExit(11374);
		String str = maxVersion;
		AnrTracer.recordEnter(11374);
		return str;
	}

    public String getMinVersion() {
		AnrTracer.recordExit(11372);
		String str = minVersion;
		AnrTracer.recordEnter(11372);
		return str;
	}

    public String getName() {
		AnrTracer.recordExit(11376);
		String str = name;
		AnrTracer.recordEnter(11376);
		return str;
	}

    /**
     * Shows only id and name, for example MakeupEntity{id=5, name='x'}; a null name appears as the
     * text null.
     */
    @Override
    public String toString() {
		AnrTracer.recordExit(11428);
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("MakeupEntity{id=");
		stringBuilder.append(this.id);
		stringBuilder.append(", name='");
		stringBuilder.append(this.name);
		stringBuilder.append('\'');
		stringBuilder.append('}');
		String stringBuilder2 = stringBuilder.toString();
		AnrTracer.recordEnter(11428);
		return stringBuilder2;
	}

    public long getRedEndTime() {
		AnrTracer.recordExit(11378);
		long j = redEndTime;
		AnrTracer.recordEnter(11378);
		return j;
	}

    public int getSort() {
		AnrTracer.recordExit(11380);
		int i = sort;
		AnrTracer.recordEnter(11380);
		return i;
	}

    /**
     * 预设返回 "preset" 加去掉类型偏移后的 id，否则返回 id 字符串
     */
    public String getIdString() {
		AnrTracer.recordExit(11420);
        StringBuilder stringBuilder;
		// For a preset, getType() times 1000000 (the value of PRESET_ID_STRIDE) is taken off the
		// id. For example, type 3 and id 3000012 give "preset12". Calling getType here also
		// refreshes the stored type.
		if (this.preset) {
            stringBuilder = new StringBuilder();
            stringBuilder.append("preset");
            stringBuilder.append(this.id - (getType() * 1000000));
            String stringBuilder2 = stringBuilder.toString();
			AnrTracer.recordEnter(11420);
			return stringBuilder2;
		}
        stringBuilder = new StringBuilder();
        // Appending the empty string changes nothing, so a non-preset result is just the id in
        // decimal, for example "42".
        stringBuilder.append(getId());
        stringBuilder.append("");
		String stringBuilder2 = stringBuilder.toString();
		AnrTracer.recordEnter(11420);
		return stringBuilder2;
	}

    public int getSuitDefaultAlpha() {
		AnrTracer.recordExit(11402);
		int i = suitDefaultAlpha;
		AnrTracer.recordEnter(11402);
		return i;
	}

    /**
     * Returns the stored reference, which stays null until set and may be shared with copies made
     * by the copy constructor.
     */
    public SparseArray<MakeupEntity> getSubItems() {
		AnrTracer.recordExit(11412);
		SparseArray sparseArray = subItems;
		AnrTracer.recordEnter(11412);
		return sparseArray;
	}

    public String getThemeColor() {
		AnrTracer.recordExit(11406);
		String str = themeColor;
		AnrTracer.recordEnter(11406);
		return str;
	}

    /*
     * Suit attributes that only live in memory: how a suit is built and shown (format, group,
     * single config, color adjustments), its access (special, paid), and the editor's palette
     * choice. Several read fields above under the names the suit helpers use.
     */
    @Ignore
    private boolean downloading;
    /**
     * Starts true, while the other in-memory suit flags here start false.
     */
    @Ignore
    private boolean enabled = true;
    @Ignore
    private boolean specialType;
    @Ignore
    private boolean paid;
    @Ignore
    private boolean singleConfig;
    @Ignore
    private boolean closeOtherEffect;
    @Ignore
    private int format;
    @Ignore
    private int groupType;
    @Ignore
    private int subType;
    @Ignore
    private int mode;
    @Ignore
    private int saturation;
    @Ignore
    private int brightness;
    @Ignore
    private String color;
    @Ignore
    private String category;
    @Ignore
    private int paletteIndex;
    @Ignore
    private int shadeIndex;

    /** The lowest app version the suit needs. */
    public String getVersion() {
        // Returns minVersion directly, so setMinVersion changes what this reports.
        return minVersion;
    }

    /**
     * Returns the stored type field rather than calling getType(), so it shows the value that
     * getType or setType last wrote; getSuitType below returns the same field.
     */
    public int getSuitId() {
        return type;
    }

    public int getMakeupId() {
        return id;
    }

    public int getSuitType() {
        return type;
    }

    /**
     * categoryId under the suit helpers' name; the same value drives the mapping in getType.
     */
    public int getGroupId() {
        return categoryId;
    }

    public int getSortOrder() {
        return sort;
    }

    /**
     * Alias for file; changing it through setFile makes the next syncWith against a copy with the
     * old file report false and clear downloaded.
     */
    public String getDownloadUrl() {
        return file;
    }

    public String getRawThumbnailUrl() {
        return icon;
    }

    /**
     * Writes icon, so getIcon and getRawThumbnailUrl both return the new path afterwards.
     */
    public void setIconPath(String iconPath) {
        this.icon = iconPath;
    }

    /**
     * Delegates so the traced setter does the write.
     */
    public void setProgress(int progress) {
        setDownloadProgress(progress);
    }

    /**
     * Stores the array in subItems, the same field the copy constructor shares with copies.
     */
    public void setPresetSuits(SparseArray<MakeupEntity> presetSuits) {
        setSubItems(presetSuits);
    }

    /** Built-in suits ship in the assets. */
    public boolean isAssetSuit() {
        return internal;
    }

    /**
     * Writes internal, which flips isNeedRemove and is the value syncWith copies from the other
     * entry.
     */
    public void setAssetSuit(boolean assetSuit) {
        this.internal = assetSuit;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSpecialType() {
        return specialType;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isSingleConfig() {
        return singleConfig;
    }

    public boolean isCloseOtherEffect() {
        return closeOtherEffect;
    }

    public int getFormat() {
        return format;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getPaletteIndex() {
        return paletteIndex;
    }

    public void setPaletteIndex(int paletteIndex) {
        this.paletteIndex = paletteIndex;
    }

    public int getShadeIndex() {
        return shadeIndex;
    }

    public void setShadeIndex(int shadeIndex) {
        this.shadeIndex = shadeIndex;
    }
}
