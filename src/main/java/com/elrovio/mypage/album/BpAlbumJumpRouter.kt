package com.elrovio.mypage.album

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.elrovio.beautyplus.router.RouterEntity
import com.elrovio.cloudalbum.bean.CAImageInfo
import com.elrovio.util.fragmentdelegate.ProcessRunner

/**
 * Entry points that open the album (BpAlbumActivity) for each caller: the album's behaviour is set
 * by the AlbumSetting it gets (what a picked image leads to, puzzle, filters by path), and the
 * callback's own extras go in the album's EXTRA_BUNDLE.
 */
class BpAlbumJumpRouter {

    companion object {
        /** Same object under the name that Java callers of the former singleton use. */
        @JvmField
        val INSTANCE = this

        /** Plain album: a picked image opens the image studio. */
        @JvmStatic
        fun openAlbum(activity: Activity) {
            start(activity, AlbumSetting())
        }

        /**
         * Album for a web page: the picked image (cropped to cropRatio when the page asks for a
         * ratio) comes back to the page through the callback.
         */
        @JvmStatic
        fun openAlbum(activity: FragmentActivity, showRatio: Boolean, cropRatio: String?, callback: (CAImageInfo) -> Unit) {
            val setting = pickerSetting()
            setting.onImageSelectCallback = H5SelectAspectRatioCallback()
            val extras = Bundle()
            if (showRatio) {
                extras.putString("EXTRA_RATIO", cropRatio)
            }
            ProcessRunner(activity).execute(AlbumReturnImageCallback.ReturnIntentHolder(intentOf(activity, setting, extras), callback))
        }

        @JvmStatic
        fun jumpToAlbum(activity: Activity) {
            openAlbum(activity)
        }

        /** Album as a picker: the picked image comes back through the callback. */
        @JvmStatic
        fun jumpToAlbum(activity: FragmentActivity, callback: (CAImageInfo) -> Unit) {
            val setting = pickerSetting()
            setting.onImageSelectCallback = AlbumReturnImageCallback()
            ProcessRunner(activity).execute(AlbumReturnImageCallback.ReturnIntentHolder(intentOf(activity, setting, null), callback))
        }

        /** Album that opens straight in puzzle selection. */
        @JvmStatic
        fun jumpToPuzzle(activity: Activity, routerEntity: RouterEntity?) {
            val setting = AlbumSetting()
            setting.needPuzzle = true
            setting.directToPuzzle = true
            setting.routerEntity = routerEntity
            start(activity, setting)
        }

        /**
         * Album whose picked image opens the easy editor; backIconIsHome is true when the album
         * replaces the editor (back then leads home).
         */
        @JvmStatic
        fun openEasyEditor(activity: Activity, backIconIsHome: Boolean) {
            val setting = AlbumSetting()
            setting.needPuzzle = false
            setting.backIconIsHome = backIconIsHome
            setting.onImageSelectCallback = ToEasyEditorCallback()
            start(activity, setting)
        }

        @JvmStatic
        fun jumpToEasyEditor(activity: Activity, backIconIsHome: Boolean) {
            openEasyEditor(activity, backIconIsHome)
        }

        /** Album whose picked image opens the image studio, without the puzzle entry. */
        @JvmStatic
        fun openNormalEditor(activity: Activity) {
            val setting = AlbumSetting()
            setting.needPuzzle = false
            start(activity, setting)
        }

        /** Album for the AI editor: the picked image is processed with the given feature. */
        @JvmStatic
        fun openAlbumPicker(activity: Activity, featureType: Int) {
            val setting = pickerSetting()
            setting.onImageSelectCallback = ToAiEditorCallback()
            val extras = Bundle()
            extras.putInt("EXTRA_AI_EDIT_MODE", featureType)
            activity.startActivity(intentOf(activity, setting, extras))
        }

        /**
         * Album of the help-selfie photos taken since savedPath was saved: only files named like it
         * (same folder and prefix) and not older than it.
         */
        @JvmStatic
        fun toHelpSelfieAlbum(activity: Activity, savedPath: String) {
            val setting = AlbumSetting()
            setting.needPuzzle = false
            setting.needShowAd = false
            setting.filterPathPrefix = savedPath.substringBeforeLast("_save").substringBeforeLast('_') + "_"
            setting.filterPathTime = savedPath
            start(activity, setting)
        }

        /** Album for a route: the route's entity travels on to the editor that a picked image opens. */
        @JvmStatic
        fun jump(activity: Activity, routerEntity: RouterEntity?, backUpDownAnimate: Boolean) {
            val setting = AlbumSetting()
            setting.routerEntity = routerEntity
            setting.backUpDownAnimate = backUpDownAnimate
            start(activity, setting)
        }

        @JvmStatic
        fun openAlbumDirect(activity: Activity, entity: RouterEntity) {
            jump(activity, entity, true)
        }

        private fun pickerSetting(): AlbumSetting {
            val setting = AlbumSetting()
            setting.needPuzzle = false
            setting.needShowAd = false
            setting.needShowMoreFunction = false
            setting.backIconIsHome = false
            return setting
        }

        private fun intentOf(activity: Activity, setting: AlbumSetting, extras: Bundle?): Intent {
            val intent = Intent(activity, BpAlbumActivity::class.java)
            intent.putExtra(AlbumSetting.EXTRA_ALBUM_SETTING, setting)
            if (extras != null) {
                intent.putExtra(AlbumSetting.EXTRA_ALBUM_BUNDLE, extras)
            }
            return intent
        }

        private fun start(activity: Activity, setting: AlbumSetting) {
            activity.startActivity(intentOf(activity, setting, null))
        }
    }
}
