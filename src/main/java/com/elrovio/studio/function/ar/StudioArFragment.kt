/*
 * Shows the AR material groups as a horizontal tab row kept in step with a pager of material
 * pages. The merged group list from ArGroupViewModel feeds both adapters. A tab tap scrolls the
 * pager to that position, and a page change selects the matching tab and tells the pager adapter.
 * The ArProcessor joins the render processors on GL init and owns the panel's effect result. Play
 * events start or stop its AR rendering, and a text button opens an AR text edit dialog.
 */
package com.elrovio.studio.function.ar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.elrovio.beautyplus.databinding.StudioEditPanelBase
import com.elrovio.camera.ArTextEditFragment
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.ArGroupPagerAdapter
import com.elrovio.studio.component.PlayComponent
import com.elrovio.studio.effect.ArEffect
import com.elrovio.studio.function.BaseSubFragment
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemCollection
import com.renvozo.template.bean.ArMaterial
import com.renvozo.template.bean.ArMaterialGroup

/**
 * AR panel of the studio: the AR material groups and their materials (the camera's material
 * pages); a tapped material is applied to the picture by the ArProcessor, and its result is the
 * AR effect.
 */
class StudioArFragment : BaseSubFragment<ArEffect>() {

    lateinit var mViewBinding: StudioEditPanelBase

    val arViewModel: ArGroupViewModel by lazy { ViewModelProvider(mActivity).get(ArGroupViewModel::class.java) }

    /**
     * Created lazily. The same instance is added in onGlInit and backs effectResult, so reading
     * effectResult first also creates it.
     */
    val arProcessor: ArProcessor by lazy(`StudioArFragment$arProcessor$2`.INSTANCE)

    /**
     * The result is read straight from the processor; assignments are ignored, so the processor's
     * own effect is the only source.
     */
    override var effectResult: ArEffect
        get() = arProcessor.effectResult
        set(_) {}

    /**
     * Whether the panel has slid in; a material tapped before waits for it.
     */
    private var entered = false

    /**
     * True until onEnterFinished sets entered; the material argument does not affect the answer.
     */
    fun getApplyConfig(material: ArMaterial): Boolean = !entered

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = StudioEditPanelBase.inflate(inflater)
        mViewBinding.setFragment(this)
        return mViewBinding.root
    }

    override fun onGlInit() {
        addRenderProcessor(arProcessor)
    }

    override fun onEnterFinished() {
        entered = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val groupAdapter = ItemAdapter(mActivity)
        groupAdapter.putInterceptor(ArMaterialGroup::class.java, ItemAdapter.ItemInterceptor<ArMaterialGroup> { position, _ ->
            mViewBinding.vp.setCurrentItem(position, true)
            false
        })
        mViewBinding.rvGroup.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.rvGroup.adapter = groupAdapter
        // The pager adapter reports to the view model, which is set as its listener.
        val pagerAdapter = ArGroupPagerAdapter(mActivity, viewLifecycleOwner)
        pagerAdapter.setListener(arViewModel)
        mViewBinding.vp.adapter = pagerAdapter
        // A tab tap calls setCurrentItem, which lands here too, so the tab, the pager and the
        // pager adapter end up on the same position whether the user taps or swipes.
        mViewBinding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pagerAdapter.setCurrentPosition(position)
                groupAdapter.selectByPosition(position)
            }
        })
        // A null list gives an empty tab row, while the pager adapter gets the value unchanged.
        arViewModel.mergedGroups.observe(viewLifecycleOwner, Observer { groups ->
            groupAdapter.setItems(ItemCollection.create().addTyped(groups ?: emptyList(), ArMaterialGroupViewHolder::class.java).items)
            pagerAdapter.setGroups(groups)
        })
        arViewModel.groupNumber.observe(viewLifecycleOwner, `StudioArFragment$onViewCreated$3`<Int>(this))
        arViewModel.applyArEvent.observe(viewLifecycleOwner, `StudioArFragment$onViewCreated$12`<ArMaterial>(this))
        // A true event starts AR rendering and a false one stops it.
        getViewModel(PlayComponent.PlayViewModel::class.java).playEvent.observe(viewLifecycleOwner, Observer { play ->
            if (play) arProcessor.startArRender() else arProcessor.stopArRender()
        })
        mViewBinding.tvEditText.setOnClickListener {
            val dialog = ArTextEditFragment()
            // The callback is given both the dialog and this fragment.
            dialog.setCallback(ArEditTextCallback(dialog, this))
            dialog.show(childFragmentManager, ArTextEditFragment.TAG)
        }
    }
}
