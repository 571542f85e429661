package com.elrovio.studio.sticker

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.AbstractStickerPanelBinding
import com.elrovio.studio.DisplayMode
import com.elrovio.studio.component.ConfirmCancelComponent
import com.elrovio.studio.effect.EffectResult
import com.elrovio.studio.function.BaseSubFragment
import com.elrovio.util.TaskExecutor
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemSelectListener
import com.renvozo.template.bean.Sticker
import com.renvozo.template.bean.StickerGroup
import java.io.File
import java.io.FileInputStream

/**
 * 贴纸: the studio's sticker panel. The sticker groups stand in a row over a pager of their
 * stickers; a tapped sticker (downloaded first where it must be) is placed on the canvas as a new
 * layer. Confirm keeps the placed stickers as a step of the history, Cancel takes them off again.
 */
class StickerFragment : BaseSubFragment<EffectResult>() {

    private lateinit var viewBinding: AbstractStickerPanelBinding

    override var effectResult: EffectResult = EffectResult()

    override var showOtherLayers = true

    private val stickerSizeHelper = StickerSizeHelper()

    private val groups = ArrayList<StickerGroup>()

    private lateinit var groupAdapter: ItemAdapter

    /** A sticker that was tapped while it still had to be downloaded; placed once it is. */
    private var pendingSticker: Sticker? = null

    /** Whether a sticker was placed since the panel opened. */
    private var stickerPlaced = false

    /** Whether the sticker store is open over the panel. */
    var shopVisible = false

    fun getViewBinding(): AbstractStickerPanelBinding = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setShowLoadingOnInit(false)
        viewBinding = AbstractStickerPanelBinding.inflate(inflater)
        viewBinding.setFragment(this)
        viewBinding.root.findViewById<ConfirmCancelComponent>(R.id.confirm_cancel).attachFragment(this)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupAdapter = ItemAdapter(ownerActivity)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(ownerActivity, RecyclerView.HORIZONTAL, false)
        viewBinding.recyclerView.adapter = groupAdapter
        groupAdapter.putInterceptor(StickerGroup::class.java, object : ItemSelectListener {
            override fun onItemClick(item: Item<*>) {
            }

            override fun afterItemUpdated(items: List<Any>, position: Int) {
                viewBinding.vpSticker.setCurrentItem(position, false)
            }
        })
        viewBinding.vpSticker.adapter = GroupPagerAdapter(childFragmentManager)
        viewBinding.ivStore.setOnClickListener(StickerShopClickListener(this))
        StickerManager.INSTANCE.dataChangeEvent.observe(viewLifecycleOwner, Observer { if (it == true) showGroups() })
        StickerManager.INSTANCE.downloadSuccessEvent.observe(viewLifecycleOwner, Observer { sticker ->
            if (sticker != null && sticker == pendingSticker) {
                pendingSticker = null
                applySticker(sticker)
            }
        })
        StickerManager.INSTANCE.initData()
        // Until the manager has loaded its data (its change event holds true), its event shows them.
        if (StickerManager.INSTANCE.dataChangeEvent.value == true) {
            showGroups()
        }
    }

    /**
     * The groups the manager shows, each with stickers to pick from.
     */
    private fun showGroups() {
        val displayGroups = StickerManager.INSTANCE.displayGroups
        groups.clear()
        groups.addAll(displayGroups)
        groupAdapter.setDataItems(groups, StickerGroupViewHolder::class.java)
        viewBinding.vpSticker.adapter?.notifyDataSetChanged()
    }

    fun getGroup(position: Int): StickerGroup? = groups.getOrNull(position)

    /**
     * The store chose a group: the groups are shown again (the store may have brought it in) and
     * that group's page opens.
     */
    fun selectShopGroup(groupId: Int) {
        shopVisible = false
        showGroups()
        val position = groups.indexOfFirst { it.groupId == groupId }
        if (position >= 0) {
            groupAdapter.selectByPosition(position)
            viewBinding.vpSticker.setCurrentItem(position, false)
        }
    }

    /**
     * Places the sticker on the canvas; one still to download is downloaded first.
     */
    fun applySticker(sticker: Sticker) {
        if (sticker.needDownload()) {
            pendingSticker = sticker
            StickerManager.INSTANCE.downloadSticker(sticker, true, DisplayMode.STATE.currentMode)
            return
        }
        StickerManager.INSTANCE.addToHistory(sticker)
        stickerPlaced = true
        TaskExecutor.executeFixed(ApplyStickerTask(this, sticker, "ApplySticker"))
    }

    override fun onConfirmClick() {
        if (stickerPlaced) {
            studioViewModel.commitChanges()
            studioViewModel.refreshState()
        }
        exit(true)
    }

    override fun onCancelRequested() {
        if (stickerPlaced) {
            studioViewModel.stepStack.backupStep?.let { step ->
                studioViewModel.layerInfoManager.replaceLayers(step.copyStep().layerInfos)
                studioViewModel.refreshState()
            }
        }
        exit(false)
    }

    /**
     * Pages of the pager: one per group, with its stickers.
     */
    private inner class GroupPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = groups.size

        override fun getItem(position: Int): Fragment = StickerPagerFragment.newInstance(position)

        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    }

    /**
     * A sticker's size on the canvas: the size of its image.
     */
    class StickerSizeHelper {

        fun getStickerRect(sticker: Sticker): Rect {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            val path = sticker.getStickerPath(false)
            val stream = if (sticker.internalState == 1) {
                app.util.AppContextHolder.getContext().assets.open(path)
            } else {
                FileInputStream(File(path))
            }
            stream.use { BitmapFactory.decodeStream(it, null, options) }
            return Rect(0, 0, options.outWidth, options.outHeight)
        }
    }

    companion object {
        @JvmStatic
        fun getStickerSizeHelper(fragment: StickerFragment): StickerSizeHelper = fragment.stickerSizeHelper
    }
}
