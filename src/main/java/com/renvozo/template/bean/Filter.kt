/*
 * Describes one filter that is both a Room row in the NEW_FILTER table and a Gson record, holding
 * its id, names, thumbnails, download and collected state and several alpha values. A record
 * fetched from the server is merged with the stored one through onCompareLocal. That method
 * carries local user state across and reports whether the shown fields still match. When the
 * config url of a non-internal filter changes, the download state is reset. A cloneType tag lets
 * the same filter sit in the recommend or collected list while staying distinct under equals,
 * hashCode and onSortCompare.
 */
package com.renvozo.template.bean

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.prefs.AppSettings
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.camera.xcamera.bean.FilterInfo
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.SortableItem
import com.google.gson.annotations.SerializedName
import com.renvozo.library.storage.FileUtils
import java.io.File
import java.io.Serializable

@Entity(tableName = "NEW_FILTER")
class Filter : SortableItem<Filter>, Serializable, Cloneable {
    /**
     * The id -17111 marks the preset filter and 0 marks the original filter, as isPresetFilter and
     * isOriginalFilter check.
     */
    @PrimaryKey
    @SerializedName("m_id")
    @ColumnInfo(name = "FilterId")
    var filterId = 0

    /**
     * This value is not stored in the table; it is set by the constructors or copied from the
     * stored record in onCompareLocal.
     */
    @Ignore
    var materialPath: String? = null

    @Ignore
    var configPath: String? = null

    @SerializedName("list_display")
    @ColumnInfo(name = "DisplayInList")
    var displayInList = 0

    @ColumnInfo(name = "NeedNewMode")
    var needNewMode = 0

    @ColumnInfo(name = "NeedBodyMask")
    var needBodyMask = 0

    @ColumnInfo(name = "NeedHairMode")
    var needHairMask = 0

    @SerializedName("name")
    @ColumnInfo(name = "FilterNewName")
    var filterNewName: String? = null

    @SerializedName("old_name")
    @ColumnInfo(name = "FilterOldName")
    var filterOldName: String? = null

    @SerializedName("image")
    @ColumnInfo(name = "FilterThumbnail")
    var filterThumbnail: String? = null

    @SerializedName("inner_image")
    @ColumnInfo(name = "FilterShopThumbnail")
    var filterShopThumbnail: String? = null

    @ColumnInfo(name = "FilterDefaultAlpha")
    var filterDefaultAlpha = 0

    @SerializedName("config_file")
    @ColumnInfo(name = "FilterFileUrl")
    var filterFileUrl: String? = null

    //拍摄时，透明度
    @Transient
    @ColumnInfo(name = "AlphaInCamera")
    var alphaInCamera = -1

    /**
     * This is the group id used for the statistics lookup, and 5025 here makes isFoodFilter true.
     */
    @ColumnInfo(name = "GroupId")
    var groupId = 0

    /**
     * The value -1 means unset; checkAlphaSafe or resetAlpha fills it from the other alpha fields.
     */
    @Ignore
    var userAlpha = -1

    @ColumnInfo(name = "FilterSort")
    var filterSort = 0

    @ColumnInfo(name = "CollectedState")
    var collectedState = 0

    /**
     * A value of 1 counts as downloaded in isDownloaded and makes isDownloading false whatever the
     * progress is.
     */
    @ColumnInfo(name = "DownloadState")
    var downloadState = 0

    /**
     * A value of 1 marks a built-in filter: isNeedRemove keeps its material, and onCompareLocal
     * takes its filterFileUrl from the stored record.
     */
    @ColumnInfo(name = "InternalState")
    var internalState = 0

    @Ignore
    var downloadProgress = 0

    @ColumnInfo(name = "CollectedTime")
    var collectedTime: Long = 0

    @Ignore
    var themeColor = 0

    @ColumnInfo(name = "ShowState")
    var needShow = 0

    @Ignore
    var filterInfo: FilterInfo? = null

    @Ignore
    var lookName: String? = null

    @Ignore
    var isUnZipping = false

    @Ignore
    var isLookNeedPay = false

    @Ignore
    var isDeleteState = false

    /**
     * 标记是copyList的特殊类型
     */
    @Ignore
    var cloneType = 0

    /**
     * A tag of 1 means new, 2 means hot and 3 means both, as read by isNew and isHot.
     */
    @SerializedName("tag")
    @ColumnInfo(name = "tag")
    var tag = 0

    @SerializedName("recommend")
    @ColumnInfo(name = "IsFilterRecommend")
    var filterRecommend = 0

    //美颜中，透明度
    @Ignore
    var alphaInBeauty = -1

    //---------构造函数----------------
    constructor()
    /**
     * The config path is derived from the material path, so "/a/b" gives
     * "/a/b/filterConfig.plist".
     */
    constructor(filterId: Int, materialPath: String?) {
        this.filterId = filterId
        this.materialPath = materialPath
        configPath = materialPath + "/filterConfig.plist"
    }

    /**
     * This builds the same config path as the two-argument constructor and also sets the display
     * name and theme color.
     */
    constructor(filterId: Int, materialPath: String?, filterNewName: String?, themeColor: Int) {
        this.filterId = filterId
        this.materialPath = materialPath
        configPath = materialPath + "/filterConfig.plist"
        this.filterNewName = filterNewName
        this.themeColor = themeColor
    }

    /**
     * Builds a one-line dump of all four alpha values for logging.
     */
    fun alphaToString(): String {
        val builder = StringBuilder()
        builder.append("defaultAlpha = ")
        builder.append(filterDefaultAlpha)
        builder.append(", userAlpha = ")
        builder.append(userAlpha)
        builder.append(", alphaInCamera = ")
        builder.append(alphaInCamera)
        builder.append(", alphaInBeauty = ")
        builder.append(alphaInBeauty)
        return builder.toString()
    }

    /**
     * Only an unset userAlpha is replaced: with a default of 80 it becomes 80, while a chosen 50
     * stays 50.
     */
    fun checkAlphaSafe() {
        if (userAlpha == -1) {
            userAlpha = filterDefaultAlpha
        }
    }

    /**
     * Object.clone makes a shallow copy, so reference fields such as filterInfo are shared with
     * the copy.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * 拷贝当前实例
     *
     * @param type 赋给拷贝的cloneType
     */
    fun copy(type: Int = CLONE_INVALID): Filter {
        // The tag is set on the copy only, so the source keeps its own cloneType.
        return (clone() as Filter).apply { cloneType = type }
    }

    /**
     * Equality needs both filterId and cloneType to match, so a copy placed in the recommend or
     * collected list never equals the same filter in the main list. hashCode is built from the
     * same two fields.
     */
    override fun equals(other: Any?): Boolean {
        return other is Filter && other.filterId == filterId && other.cloneType == cloneType
    }

    /**
     * 获取名称，useNewName为false且有旧名称时返回旧名称
     */
    fun getFilterName(useNewName: Boolean = true): String? {
        // The preset id returns fixed text whatever useNewName is.
        if (filterId == -17111) {
            return "Preset"
        } else {
            // For example, with useNewName false, old name "A" and new name "B" this gives "A"; an
            // empty old name gives "B".
            return if (!useNewName && !TextUtils.isEmpty(filterOldName)) {
                filterOldName
            } else {
                filterNewName
            }
        }
    }

    fun getFilterStatisticCategoryId(): String {
        // The group is found by groupId, and "null" text is passed to ViewUtils.orDefault as the
        // fallback when no group or id comes back.
        val group = NewBeautyFilterManager.getInstance().getGroupById(groupId)
        return ViewUtils.orDefault(group?.getId()?.toString(), "null")
    }

    /**
     * The preset id maps to "Preset" and any other id maps to its decimal text.
     */
    fun getFilterStatisticId(): String {
        return if (filterId == -17111) {
            "Preset"
        } else {
            filterId.toString()
        }
    }

    override fun hashCode(): Int {
        // This uses the same two fields as equals, so equal copies hash alike; filterId 10 with
        // cloneType 2 gives 312.
        return 31 * filterId + cloneType
    }

    fun isDownloaded(): Boolean {
        // This is true for the original or preset id, for an internal filter, or when
        // downloadState is 1; id 500 with both states at 0 is false.
        return if (filterId != 0 && filterId != -17111 && internalState != 1 && downloadState != 1) {
            false
        } else
            true
    }

    /**
     * Progress above 0 counts only while the download is not yet marked done.
     */
    fun isDownloading(): Boolean {
        return downloadProgress > 0 && downloadState != 1
    }

    fun isFoodFilter(): Boolean {
        return groupId == 5025
    }

    fun isHot(): Boolean {
        return tag == 2 || tag == 3
    }

    fun isMakeupFilter(): Boolean {
        return false
    }

    /**
     * Always returns true. Before that, material of a non-internal filter is deleted right away.
     */
    override fun isNeedRemove(): Boolean {
        if (internalState != 1) {
            if (materialPath != null && materialPath!!.isNotEmpty()) {
                FileUtils.deleteFile(materialPath)
            }
        }
        return true
    }

    fun isNew(): Boolean {
        return tag == 1 || tag == 3
    }

    fun isOriginalFilter(): Boolean {
        return filterId == 0
    }

    fun isPresetFilter(): Boolean {
        return filterId == -17111
    }

    /**
     * This is true for groups 5025, 7001 or 5026, or for filter ids 894 or 1023.
     */
    fun isSpecialFilter(): Boolean {
        val groupId = groupId
        val filterId = filterId

        return groupId == 5025 || groupId == 7001 || filterId == 894 || filterId == 1023 || groupId == 5026
    }

    override fun onCompareLocal(localEntity: Filter): Boolean {
        // With this setting on, nothing is merged and the record is reported as unchanged.
        if (AppSettings.isFilterSource()) {
            return true
        } else {
            // Local user state overwrites the fetched copy, so collection, download, alpha and
            // path values survive a refresh.
            this.collectedState = localEntity.collectedState
            this.collectedTime = localEntity.collectedTime
            this.downloadState = localEntity.downloadState

            this.filterDefaultAlpha = localEntity.filterDefaultAlpha
            this.alphaInCamera = localEntity.alphaInCamera
            this.alphaInBeauty = localEntity.alphaInBeauty
            this.userAlpha = localEntity.userAlpha

            this.needNewMode = localEntity.needNewMode
            this.needBodyMask = localEntity.needBodyMask
            this.needHairMask = localEntity.needHairMask

            this.isDeleteState = localEntity.isDeleteState
            this.cloneType = localEntity.cloneType

            this.needShow = localEntity.needShow
            this.downloadProgress = localEntity.downloadProgress

            this.materialPath = localEntity.materialPath
            this.configPath = localEntity.configPath
            this.isUnZipping = localEntity.isUnZipping
            this.lookName = localEntity.lookName

            // The result stays true only when every shown field and the tag match; any difference
            // returns false to the caller.
            val sameThumbnail = this.filterThumbnail == localEntity.filterThumbnail
            val sameNewName = this.filterNewName == localEntity.filterNewName
            val sameOldName = this.filterOldName == localEntity.filterOldName
            val sameShopThumbnail = this.filterShopThumbnail == localEntity.filterShopThumbnail
            val sameRecommend = this.filterRecommend == localEntity.filterRecommend
            val sameGroup = this.groupId == localEntity.groupId
            val sameSort = this.filterSort == localEntity.filterSort
            val sameDisplay = this.displayInList == localEntity.displayInList
            val sameInternalState = this.internalState == localEntity.internalState
            var res = (sameThumbnail && sameNewName && sameOldName && sameShopThumbnail && sameRecommend &&
                    sameGroup && sameSort && sameDisplay && sameInternalState) && (this.tag == localEntity.tag)

            // For a non-internal filter a changed url means new material. The old folder is
            // scheduled for deletion at JVM exit, and downloadState 0 makes isDownloaded false
            // again.
            if (internalState != 1) {
                val sourceInfoName = this.filterFileUrl == localEntity.filterFileUrl
                if (!sourceInfoName) {
                    if (materialPath != null) {
                        File(materialPath!!).deleteOnExit()
                    }
                    downloadState = 0
                }
                res = res and sourceInfoName
            } else {
                // A built-in filter keeps its stored url, and that url has no effect on the
                // result.
                this.filterFileUrl = localEntity.filterFileUrl
            }
            return res
        }
    }

    /**
     * Orders by filterId ascending and returns 0 only for equal items. Copies with the same id but
     * a different cloneType are ordered by cloneType ascending.
     */
    override fun onSortCompare(nextEntity: Filter): Int {
        // For example, ids 3 and 7 give -1. For id 5 with cloneType 0 against id 5 with cloneType
        // 1 the result is -1, and the reverse gives 1.
        if (equals(nextEntity)) {
            return 0
        } else if (filterId < nextEntity.filterId) {
            return -1
        } else if (filterId == nextEntity.filterId) {
            return if (cloneType < nextEntity.cloneType) -1 else 1
        }
        return 1
    }

    /**
     * In camera mode userAlpha becomes alphaInCamera, which may still be -1. Otherwise only a
     * downloaded filter gets its default, and an undownloaded one is left as it is.
     */
    fun resetAlpha(isResetInCamera: Boolean) {
        if (isResetInCamera) {
            userAlpha = alphaInCamera
        } else if (isDownloaded()) {
            userAlpha = filterDefaultAlpha
        }
    }

    /**
     * Only the id is printed, so a log shows "42" for filter 42.
     */
    override fun toString(): String {
        return filterId.toString()
    }

    /**
     * These are the values stored in cloneType to tell copies in the main, recommend and collected
     * lists apart.
     */
    companion object {
        const val CLONE_INVALID = 0
        const val CLONE_RECOMMEND = 1 // 拷贝的推荐list
        const val CLONE_COLLECTED = 2 // 拷贝的收藏list

        /**
         * Returns a new list with each item copied and tagged, leaving the source items as they
         * are; an empty source gives an empty list.
         */
        fun copyFilters(source: List<Filter>, cloneType: Int): List<Filter> {
            return source.map {
                it.copy(cloneType)
            }
        }
    }
}
