package com.elrovio.studio.function.background

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvozo.room.database.DBHelper
import com.elrovio.repository.child.TextureRepository
import com.renvozo.library.storage.FileUtils
import com.renvozo.webview.utils.GsonUtils
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemCollection
import com.elrovio.util.TaskExecutor
import com.elrovio.util.MainThreadUtils
import java.io.File

/**
 * The background panel's "Texture" page: None, then the texture materials on the device; a tapped
 * downloaded texture goes over the background's colour, None takes it off.
 */
class BackgroundTextureFragment : Fragment() {

    private val backgroundViewModel by lazy { ViewModelProvider(requireActivity()).get(BackgroundViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = GridLayoutManager(inflater.context, 5)
        val adapter = ItemAdapter(inflater.context)
        adapter.putInterceptor(String::class.java, ItemAdapter.ItemInterceptor<String> { _, _ ->
            backgroundViewModel.applyTexture(null)
            false
        })
        adapter.putInterceptor(TextureMaterial::class.java, ItemAdapter.ItemInterceptor<TextureMaterial> { _, material ->
            toTexture(material)?.let { backgroundViewModel.applyTexture(it) }
            false
        })
        list.adapter = adapter
        TaskExecutor.executeFixedNamed("backgroundTextures", Runnable {
            val materials = DBHelper.INSTANCE.getDataBase().getTextureMaterialDao().getAllSorted()
            MainThreadUtils.runOnMainThread {
                adapter.setItems(
                    ItemCollection.create()
                        .addTyped(listOf(NONE), BackgroundNoneViewHolder::class.java)
                        .addTyped(materials, BackgroundTextureViewHolder::class.java)
                        .items
                )
            }
        })
        return list
    }

    /**
     * A downloaded material as a background texture: its config file and its image, in its folder.
     */
    private fun toTexture(material: TextureMaterial): BackgroundTexture? {
        if (material.needDownload() || material.isDownloading()) {
            return null
        }
        val dir = TextureRepository.INSTANCE.getMaterialDir(material)
        val config = material.config
            ?: GsonUtils.fromJson<TextureConfig>(FileUtils.readString(dir + File.separator + "build-in-texture.json"), TextureConfig::class.java)
            ?: return null
        return BackgroundTexture(
            material.id, config.alpha, config.blend, config.darkBlend, config.lightBlend, config.whiteBlend,
            config.blackBlend, material.needPaid(), material.isInternal(), dir + File.separator + "1.png"
        )
    }

    companion object {
        private const val NONE = "none"
    }
}
