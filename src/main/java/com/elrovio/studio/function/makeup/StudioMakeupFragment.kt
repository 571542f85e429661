/*
 * Builds the studio's makeup panel: a category row above a view pager with one
 * StudioMakeupChildFragment per category, the two kept in step and both reporting the selected
 * category to a MakeupViewModel scoped to this fragment. The pages reach the same view model
 * through their parent. A multi-face makeup processor joins the render chain once GL is ready.
 * Once initialisation has completed, the panel sets multi-face mode from the detected face count
 * and starts observing makeup colours, materials and face selection. refreshPanel re-marks the
 * applied makeup in the row and in every attached page.
 */
package com.elrovio.studio.function.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.beautyplus.databinding.StudioEditPanelBase
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy
import com.elrovio.camera.newrender.renderproxy.ar.MakeupEffectModule
import com.elrovio.camera.newrender.renderproxy.ar.TextureFeedModule
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupAdapter
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupGroupViewHolder
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupItemDecoration
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupViewModel
import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.repository.child.makeup.MakeupCategory
import com.elrovio.studio.effect.MakeupEffect
import com.elrovio.studio.function.BaseSubFragment
import com.elrovio.studio.processor.MultiFaceEffectProcessor
import com.elrovio.util.MainThreadUtils
import com.elrovio.widget.adapter.ItemAdapter

/**
 * Makeup panel of the studio: the makeup categories over a page of each category's materials
 * (StudioMakeupChildFragment); the makeup chosen for the selected face goes to the panel's makeup
 * renderer, and its result is the makeup effect.
 */
class StudioMakeupFragment : BaseSubFragment<MakeupEffect>() {

    lateinit var mViewBinding: StudioEditPanelBase

    /**
     * Scoped to this fragment, so each panel instance has its own view model, which its pages
     * share.
     */
    val makeupViewModel: MakeupViewModel by lazy { ViewModelProvider(this).get(MakeupViewModel::class.java) }

    /**
     * The makeup renderer (the AR kernel's makeup stage) over the picture, face by face.
     */
    val effectProcessor: MultiFaceEffectProcessor<MakeupRenderProxy> =
        object : MultiFaceEffectProcessor<MakeupRenderProxy>(
            MakeupRenderProxy().addStage(MakeupEffectModule()).addStage(TextureFeedModule())
        ) {
            // The other faces are drawn with the makeup the proxy holds; the panel's observers
            // give it the selected face's makeup.
            override fun applyFaceEffect(renderProxy: MakeupRenderProxy, faceIndex: Int, lastEffectFBOEntity: RenderTarget) {
            }
        }

    val itemDecoration: MakeupItemDecoration by lazy(`StudioMakeupFragment$itemDecoration$2`.INSTANCE)

    /**
     * Reads through to the view model's makeup effect; assignments are ignored, so the effect
     * changes only through the view model.
     */
    override var effectResult: MakeupEffect
        get() = makeupViewModel.makeupEffect
        set(_) {}

    /**
     * Set in onViewCreated; refreshPanel reads it only after checking that the view exists.
     */
    private lateinit var groupAdapter: MakeupAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = StudioEditPanelBase.inflate(inflater)
        mViewBinding.setFragment(this)
        return mViewBinding.root
    }

    override fun onGlInit() {
        // Adds the makeup processor to the render chain once GL is set up, before
        // runWhenInitCompleted reads its face data.
        addRenderProcessor(effectProcessor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val categories = makeupViewModel.categories
        groupAdapter = MakeupAdapter(mActivity)
        groupAdapter.setAltTheme(true)
        // A category tap only moves the pager; the page change listener then checks the row and
        // selects the category, so taps and swipes take the same path.
        groupAdapter.putInterceptor(MakeupCategory::class.java, ItemAdapter.ItemInterceptor<MakeupCategory> { position, _ ->
            mViewBinding.vp.setCurrentItem(position, true)
            false
        })
        groupAdapter.setDataItems(categories, MakeupGroupViewHolder::class.java)
        mViewBinding.rvGroup.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.rvGroup.addItemDecoration(itemDecoration)
        mViewBinding.rvGroup.adapter = groupAdapter
        // Off-screen pages stay below resumed, and each page is built from its index alone.
        mViewBinding.vp.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = categories.size

            override fun getItem(position: Int): Fragment = StudioMakeupChildFragment.newInstance(position)
        }
        mViewBinding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                groupAdapter.selectByPosition(position)
                // Uses the list captured when the view was created, so positions match the pager's
                // count.
                makeupViewModel.selectCategory(categories[position])
            }
        })
        // The pager starts on page 0 without calling onPageSelected, so the first category is
        // checked and selected here; with no categories nothing is selected.
        if (categories.isNotEmpty()) {
            groupAdapter.selectByPosition(0)
            makeupViewModel.selectCategory(categories[0])
        }
        // The makeup goes to the processor once it is prepared (its targets on the GL thread).
        runWhenInitCompleted {
            // The panel may have been closed before initialisation finished; then no observers are
            // added.
            if (view == null) {
                return@runWhenInitCompleted
            }
            // Multi-face mode only when more than one face was detected.
            makeupViewModel.isMultiFaceMode = effectProcessor.detectData.faceDataBox.faceCount > 1
            makeupViewModel.makeupColors.observe(viewLifecycleOwner, `StudioMakeupFragment$onViewCreated$5`<Any>(this))
            makeupViewModel.makeupMaterials.observe(viewLifecycleOwner, `StudioMakeupFragment$onViewCreated$16`<Any>(this))
            @Suppress("UNCHECKED_CAST")
            val faceObserver = `StudioMakeupFragment$onViewCreated$10`(this) as NoStickLiveData.VersionedObserver<Int>
            // Face selection reaches the panel through the studio view model's event, tied to the
            // view's lifecycle like the other observers.
            studioViewModel.selectFaceEvent.observeLatest(viewLifecycleOwner, faceObserver)
        }
    }

    companion object {

        /**
         * Marks the applied makeup in the category row and the open pages.
         */
        @JvmStatic
        fun refreshPanel(fragment: StudioMakeupFragment) {
            // Runs on the main thread, whatever thread calls it, and skips a panel whose view is
            // gone.
            MainThreadUtils.runOnMainThread {
                if (fragment.view == null) {
                    return@runOnMainThread
                }
                // Rebinds every category with the refresh payload instead of a full rebind.
                fragment.groupAdapter.notifyItemRangeChanged(0, fragment.groupAdapter.itemCount, MakeupAdapter.payloadRefresh())
                // Only pages the child fragment manager currently holds are refreshed; the others
                // check their material when their views are created.
                fragment.childFragmentManager.fragments.forEach { (it as? StudioMakeupChildFragment)?.refresh() }
            }
        }
    }
}
