package com.elrovio.studio.function

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContextHolder
import com.elrovio.camera.xcamera.cover.FromUserLiveData
import com.elrovio.studio.bean.EffectBean2
import com.elrovio.studio.bean.StyleGroup
import com.elrovio.util.TaskExecutor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader

/**
 * State of the style panel: the groups and styles (read from the bundled style config when the
 * panel is created), the current group and style, and the snapshot shown while the panel is
 * stopped. Group and style changes carry whether the user made them (a tap), which decides
 * whether the lists scroll to them.
 */
class StyleViewModel : ViewModel(), LifecycleObserver {

    private var styleList = StyleList()
    private val styleGroups = MutableLiveData<StyleList?>()
    private val currentGroup = FromUserLiveData<StyleGroup?>()
    private val currentStyle = MutableLiveData<EffectBean2?>()
    private val styleIndex = FromUserLiveData<StyleIndex?>()
    private var tempShown = false
    private var tempBitmap: Bitmap? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        TaskExecutor.executeFixedNamed("StyleListLoad") {
            val groups = try {
                InputStreamReader(AppContextHolder.getContext().assets.open(STYLE_CONFIG), "UTF-8").use {
                    Gson().fromJson<List<StyleGroup>>(it, object : TypeToken<List<StyleGroup>>() {}.type)
                }
            } catch (e: Exception) {
                null
            }
            val list = StyleList(groups)
            styleList = list
            styleGroups.postValue(list)
            list.getSelectedGroup()?.also { group ->
                currentGroup.setFromUser(false)
                currentGroup.postValue(group)
            }
        }
    }

    fun getStyleList(): StyleList = styleList

    fun getStyleGroups(): MutableLiveData<StyleList?> = styleGroups

    fun getCurrentGroup(): FromUserLiveData<StyleGroup?> = currentGroup

    fun getCurrentStyle(): MutableLiveData<EffectBean2?> = currentStyle

    fun getStyleIndex(): FromUserLiveData<StyleIndex?> = styleIndex

    fun selectGroup(group: StyleGroup?, fromUser: Boolean) {
        currentGroup.setFromUser(fromUser)
        currentGroup.value = group
    }

    /**
     * Selects the style at this position of the flat list; a null style clears the selection.
     */
    fun selectStyle(position: Int, style: EffectBean2?, fromUser: Boolean) {
        currentStyle.value = style
        styleIndex.setFromUser(fromUser)
        styleIndex.value = StyleIndex(
            style?.id,
            style,
            if (style == null) RecyclerView.NO_POSITION else position,
            styleList.getGroup(position)
        )
    }

    fun isTempShown(): Boolean = tempShown

    fun setTempShown(shown: Boolean) {
        tempShown = shown
    }

    /**
     * The last rendered frame, shown over the canvas while the GL surface is gone.
     */
    fun getTempBitmap(): Bitmap? = tempBitmap

    fun setTempBitmap(bitmap: Bitmap?) {
        tempBitmap = bitmap
    }

    companion object {
        private const val STYLE_CONFIG = "style/style_config.json"
    }
}
