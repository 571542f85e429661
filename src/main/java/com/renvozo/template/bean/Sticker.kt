/*
 * Defines a sticker record that Room stores in the STICKER_MATERIAL table and Gson fills from
 * remote data. Its identity is the pair stickerId and cloneType: equals, hashCode and sort order
 * all use both, so copies made with copy() can sit beside the original as distinct entries.
 * getStickerPath chooses where the image lives: the formula file, an asset path for built-in
 * stickers (internalState 1), or a file under the group's download directory. onCompareLocal
 * merges a stored row into a freshly fetched sticker. Both it and isNeedRemove can delete the
 * downloaded file.
 */
package com.renvozo.template.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.elrovio.studio.sticker.StickerConfig
import com.elrovio.util.common.SortableItem
import com.google.gson.annotations.SerializedName
import com.renvozo.library.storage.FileUtils
import java.io.File
import java.io.Serializable

@Entity(tableName = "STICKER_MATERIAL")
class Sticker : MaterialBase(), SortableItem<Sticker>, Serializable, Cloneable {

    @SerializedName(value = "recommend")
    @ColumnInfo(name = "StickerRecommendState")
    var stickerRecommendState: Int = 0

    /**
     * Used both as the Room primary key and as the Gson "m_id" value; getMaterialId and toString
     * return it as well.
     */
    @SerializedName(value = "m_id")
    @PrimaryKey
    @ColumnInfo(name = "StickerId")
    var stickerId: Int = 0

    //素材包ID
    @ColumnInfo(name = "GroupId")
    var groupId: Int = 0

    //贴纸文件
    @SerializedName(value = "file")
    @ColumnInfo(name = "StickerFile")
    var stickerFile: String? = null

    //缩略图
    @SerializedName(value = "icon")
    @ColumnInfo(name = "stickerThumbnail")
    var stickerThumbnail: String? = null

    //贴纸排序ID
    @ColumnInfo(name = "StickerSort")
    var stickerSort: Int = 0

    //贴纸是否包含在历史表中
    @ColumnInfo(name = "ContainInHistory")
    var containInHistory: Int = 0

    //加入贴纸历史的时间
    @ColumnInfo(name = "HistoryTime")
    var historyTime: Long = 0L

    //贴纸从哪个地方下载的，是从推荐处下载的还是从贴纸下载的
    @ColumnInfo(name = "DownloadFromRecommend")
    var downloadFrom = 0

    //本地自定义贴纸
    @ColumnInfo(name = "custom")
    var custom = 0

    //结构化模板ID
    //不存数据库
    @Ignore
    var formulaMid: String? = null

    //本地非真实的贴纸，仅数据记录
    //不存数据库
    @Ignore
    var cloneType: Int = CLONE_INVALID

    companion object {
        fun getTag(): String = "1000x"

        /**
         * CLONE_INVALID is the cloneType of stickers that were never copied and of copy() called
         * without an argument.
         */
        const val CLONE_RECOMMEND: Int = 1
        const val CLONE_HISTORY: Int = 2
        const val CLONE_INVALID: Int = 0
    }

    override fun clone(): Any {
        return super.clone()
    }

    /**
     * 创建一个拷贝的实体
     * @param type 克隆的类型
     */
    fun copy(type: Int = CLONE_INVALID): Sticker {
        // For example, copy(CLONE_HISTORY) on sticker 7 equals any other history copy of 7, but
        // not the uncopied sticker 7, whose cloneType is 0.
        return (clone() as Sticker).also {
            it.cloneType = type
        }
    }

    /**
     * 是否为自定义非下载的本地素材
     */
    fun isCustom(): Boolean {
        // Only the value 1 counts as custom; 0 or any other value does not.
        return this.custom == 1
    }

    fun isFormulaSticker(): Boolean {
        return formulaMid != null
    }

    override fun equals(other: Any?): Boolean {
        return other is Sticker && other.stickerId == this.stickerId && other.cloneType == this.cloneType
    }

    /**
     * hashCode is built from stickerId and cloneType, the same two fields equals compares.
     */
    override fun hashCode(): Int {
        return 31 * stickerId + cloneType
    }

    override fun toString(): String {
        return stickerId.toString()
    }

    override fun getDownloadPath(): String {
        // For group 3 this gives the sticker download directory followed by "3" and a separator;
        // getStickerPath then appends "<stickerId>.png".
        return StickerConfig.Companion.getStickerDownloadDir() + groupId + File.separator
    }

    override fun getFileUrl(): String? {
        return stickerFile
    }

    override fun getMaterialId(): Int {
        return stickerId
    }

    fun needDownload(): Boolean {
        // A sticker needs downloading unless it is already downloaded (downloadState 1) or built
        // in (internalState 1).
        return downloadState != 1 && internalState != 1
    }

    fun isDownloading(): Boolean {
        // This is true only while progress is above zero and the download has not reached
        // downloadState 1.
        return downloadState != 1 && downloadProgress > 0
    }

    /**
     * Always returns true. For non-built-in stickers the file is deleted right away.
     */
    override fun isNeedRemove(): Boolean {
        if (internalState != 1) {
            // For a formula sticker, getStickerPath returns stickerFile, so that path is the one
            // passed to deleteFile.
            FileUtils.deleteFile(getStickerPath())
        }
        return true
    }

    /**
     * 获取贴纸在本地存储的路径
     * @param isNeedPrefix 是否需要在路径前面加入类似检举，绝对路径前缀，可用来区分文件系统和assets系统
     */
    fun getStickerPath(isNeedPrefix: Boolean = true): String {
        return when {
            formulaMid != null -> stickerFile ?: ""
            internalState == 1 -> if (!isNeedPrefix) "sticker/$groupId/$stickerId.png" else "file:///android_asset/sticker/$groupId/$stickerId.png"
            else -> "${getDownloadPath()}$stickerId.png"
        }
    }

    override fun onCompareLocal(localEntity: Sticker): Boolean {
        // The local download, history and clone state is copied into this fetched object first, so
        // the merged result keeps the state of the stored row.
        downloadState = localEntity.downloadState
        internalState = localEntity.internalState
        downloadProgress = localEntity.downloadProgress
        containInHistory = localEntity.containInHistory
        historyTime = localEntity.historyTime
        cloneType = localEntity.cloneType
        downloadFrom = localEntity.downloadFrom

        val sameThumb = stickerThumbnail == localEntity.stickerThumbnail
        val sameRecommend = stickerRecommendState == localEntity.stickerRecommendState
        val sameGroupId = groupId == localEntity.groupId
        val sameSort = stickerSort == localEntity.stickerSort

        // The result can be true only when thumbnail, recommend state, group and sort order all
        // match.
        var haveMaterial = sameThumb and sameRecommend and sameGroupId and sameSort

        //内置贴纸以外才比较文件地址
        if (internalState != 1) {
            val isMobilePathDifferent = stickerFile != localEntity.stickerFile
            //如果路径不同，删除本地缓存
            if (isMobilePathDifferent) {
                // The cached file is deleted and downloadState is reset to 0, so needDownload
                // returns true again and the new file is fetched.
                FileUtils.deleteFile(getStickerPath())
                //由于删除了缓存文件，所以这里需要重置下载状态
                downloadState = 0
            }
            val isSameStickerFile = !isMobilePathDifferent

            haveMaterial = haveMaterial and isSameStickerFile

        } else {//内置素材使用线上路径刷新数据库路径
            // For built-in stickers a different file path does not affect the result; the local
            // entity simply takes the fetched path.
            localEntity.stickerFile = stickerFile
        }
        return haveMaterial
    }

    override fun onSortCompare(nextEntity: Sticker): Int {
        // Equal stickers sort as 0 and all others sort by ascending stickerId. Same-id stickers
        // with different cloneType are ordered by cloneType ascending.
        return if (equals(nextEntity)) 0 else if (stickerId < nextEntity.stickerId) -1
        else if (stickerId == nextEntity.stickerId && cloneType < nextEntity.cloneType) -1 else 1
    }
}
