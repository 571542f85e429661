/*
 * Runs the background editing panel: a horizontal strip of two tabs drives a pager that the user
 * cannot swipe, holding an adjust page and a texture page. State is shared through a view model
 * scoped to the activity, which holds color, type, visibility and the selected textures. The color
 * picker layer writes live and final colors into that view model. Observers on the applied type
 * and the texture call `refreshState` on the studio view model. The binding and the picker are
 * built lazily, and `onViewCreated` wires the picker, the tabs, the pager and the observers only
 * after `onCreateView` has bound the layout.
 */
package com.elrovio.studio.function.background

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrovio.beautyplus.BaseActivity
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.LineSelectFragmentBindingBase
import com.elrovio.studio.StudioLayoutSizes
import com.elrovio.studio.doodle.ColorPickerLayer
import com.elrovio.studio.sub.BaseSubTabFragment
import com.elrovio.util.ViewUtils
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemCollection

class BackgroundFragment : BaseSubTabFragment() {
    /**
     * Defaults to the screen height minus 50 dp, and `setPanelHeight` can replace it later.
     */
    private var panelHeightValue: Int = StudioLayoutSizes.getScreenHeight() - ViewUtils.dpToPx(50)

    override fun getPanelHeight(): Int = panelHeightValue

    override fun setPanelHeight(h: Int) {
        panelHeightValue = h
    }

    /**
     * Inflated on first access with the fragment's own `layoutInflater`, not the container passed
     * to `onCreateView`. It is internal because `TabSelectListener` reaches into its views.
     */
    internal val mViewBinding by lazy { LineSelectFragmentBindingBase.inflate(layoutInflater) }
    /**
     * Every request for `BackgroundViewModel` against the same activity returns this single
     * instance.
     */
    internal val backgroundViewModel by lazy { ViewModelProvider(fragmentActivity as BaseActivity).get(BackgroundViewModel::class.java) }
    /**
     * Built from the binding root's context, so the first access to it also inflates the binding.
     */
    internal val colorPickerLayer by lazy {
        ColorPickerLayer(mViewBinding.root.context, null).also {
            it.setOnColorPickListener(object : ColorPickerLayer.ColorListener {
                // Holds the latest color that the picker reported while dragging.
                private val colorDrawable = ColorDrawable()
                override fun onColorChanged(color: Int) {
                    colorDrawable.color = color
                    // Each change during a drag is pushed live. Only `onColorSelected` hides the
                    // picker and commits a type.
                    backgroundViewModel.colorLiveData.value = color
                }

                // On the final pick, the color is converted to a background type, which is
                // published and then applied.
                override fun onColorSelected(color: Int) {
                    onDragStateChanged(false)
                    backgroundViewModel.visibleLiveData.value = false
                    val type = ShaderHelper.Companion.fromColor(color, true)
                    backgroundViewModel.typeLiveData.value = type
                    backgroundViewModel.applyType(type)
                }

                val color: ColorDrawable get() = colorDrawable
            })
        }
    }

    /**
     * Currently a no-op hook.
     */
    internal fun onDragStateChanged(isStartDrag: Boolean) {
    }

    private fun applyBackground() {
        // Every change to an applied type or texture ends here.
        studioViewModel.refreshState()
    }

    override fun onPanelEnter() {
        super.onPanelEnter()
    }

    override fun onAnimateInStart() {
        super.onAnimateInStart()
        // Turns canvas gestures back on each time the panel starts animating in.
        studioBinding.canvasContainer.setGestureEnabled()
    }

    /**
     * When leaving the panel, the picker is hidden and texture selections are dropped, so they do
     * not carry over to the next entry.
     */
    override fun detachSubLayers() {
        super.detachSubLayers()
        backgroundViewModel.visibleLiveData.value = false
        backgroundViewModel.selectedTextures.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding.fragment = this
        // Connects the shared view model to the hosting activity before any observer below is
        // registered.
        backgroundViewModel.bindActivity(fragmentActivity as BaseActivity)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setColorPickerLayer(colorPickerLayer)
        // Stays disabled until `BitmapBackgroundRunnable` supplies a bitmap.
        colorPickerLayer.setPickerEnabled(false)
        // If there is no background layer info, the save button's pro state is left unchanged.
        studioViewModel.layerInfoManager.getBgLayerInfo()?.apply {
            studioBinding.saveButton.setProState(isNeedPro)
        }

        //TopTabs
        val recyclerView = mViewBinding.recyclerView
        val adapter = ItemAdapter(recyclerView.context)
        // The tab items are string resource ids, which are Ints, so every tab tap goes through
        // `TabSelectListener`.
        adapter.putInterceptor(Int::class.javaObjectType, TabSelectListener<Int>(adapter, this))
        adapter.setItems(
            ItemCollection.create()
                .addTyped(listOf(R.string.t_ratio_and_color, R.string.t_texture), TextTabViewHolder::class.java)
                .items
        )
        // Preselects the first tab to match the pager's default page 0.
        adapter.selectByPosition(0)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        mViewBinding.lineSelectView.setItemPadding(ViewUtils.dpToPx(11))

        val viewPager = mViewBinding.viewPager
        // Pages change only through the tabs.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Position 0 shows the adjust page, and any other position shows the texture
                    // page.
                    0 -> BackgroundAdjustFragment()
                    else -> BackgroundTextureFragment()
                }
            }
        }
        backgroundViewModel.appliedTypeLiveData.observe(viewLifecycleOwner, object : Observer<BackgroundType?> {
            override fun onChanged(backgroundType: BackgroundType?) {
                // A null type is ignored, whereas the texture observer below refreshes even on
                // null.
                if (backgroundType != null) {
                    applyBackground()
                }
            }
        })
        backgroundViewModel.textureLiveData.observe(viewLifecycleOwner, object : Observer<BackgroundTexture?> {
            override fun onChanged(backgroundTexture: BackgroundTexture?) {
                applyBackground()
            }
        })
        backgroundViewModel.visibleLiveData.observe(viewLifecycleOwner, VisibilityObserver(this))
    }
}
