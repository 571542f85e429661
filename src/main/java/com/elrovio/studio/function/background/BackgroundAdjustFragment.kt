package com.elrovio.studio.function.background

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrovio.beautyplus.databinding.BaseColorBackgroundBinding
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemCollection

/**
 * The background panel's "Ratio and color" page: the plain colours; a tapped colour fills the
 * background, and the picker button takes a colour from the picture.
 */
class BackgroundAdjustFragment : Fragment() {

    private val backgroundViewModel by lazy { ViewModelProvider(requireActivity()).get(BackgroundViewModel::class.java) }

    private lateinit var viewBinding: BaseColorBackgroundBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = BaseColorBackgroundBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val colorAdapter = ItemAdapter(view.context)
        colorAdapter.putInterceptor(BackgroundType::class.java, ItemAdapter.ItemInterceptor<BackgroundType> { _, type ->
            backgroundViewModel.visibleLiveData.value = false
            backgroundViewModel.applyType(type)
            false
        })
        viewBinding.rvColorList.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvColorList.adapter = colorAdapter
        backgroundViewModel.colorsLiveData.observe(viewLifecycleOwner, Observer { colors ->
            colorAdapter.setItems(ItemCollection.create().addTyped(colors, ColorViewHolder::class.java).items)
        })
        viewBinding.civ.setOnClickListener { backgroundViewModel.visibleLiveData.value = true }
    }
}
