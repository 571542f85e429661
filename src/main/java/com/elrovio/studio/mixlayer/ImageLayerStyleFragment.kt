/*
 * Nested helper classes of ImageLayerStyleFragment each hold a reference back to the fragment and
 * drive its shadow layer, sub-fragment state and tabs. The provider builds a ShadowPosLayer whose
 * callback sends drag positions to the view model. The observer's true value loads the studio
 * bitmap into the sub-fragment and enables it. The tab interceptor keeps the tab view, pager and
 * adapter selection in step.
 */
package com.elrovio.studio.mixlayer

import android.graphics.Bitmap
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.util.AsyncUtil
import com.elrovio.widget.adapter.ItemAdapter

class ImageLayerStyleFragment {

    class ShadowPosLayerProvider(val fragment : ImageLayerStyleFragment): () -> ShadowPosLayer {
        override fun invoke(): ShadowPosLayer {
            val context = fragment.mViewBinding.root.context
            val shadowLayer = ShadowPosLayer(context)
            // The callback holds the provider rather than this layer, so it reads
            // fragment.shadowLayer at call time and drops positions while that field is null.
            shadowLayer.setCallback(ShadowPosCallback(this))
            return shadowLayer
        }
    }
    class ShadowPosCallback(private val provider: ShadowPosLayerProvider):(Float, Float, Boolean) -> Unit {
        override fun invoke(cx: Float, cy: Float, isStop: Boolean) {
            val fragment = provider.fragment
            val shadowLayer = fragment.shadowLayer
            if (shadowLayer != null){
                // isStop is ignored: every move, including the last one, is sent with the current
                // canvas width and height, then the reset button is shown.
                fragment.viewModel.shadowPosChanged(shadowLayer,cx,cy, fragment.studioBinding().canvasView.canvasWidth,fragment.studioBinding().canvasView.canvasHeight)
                //显示重置按钮
                fragment.viewModel.shadowResetBtnShow().value = true

            }

        }
    }

    class InitViewModelObserver(val fragment: ImageLayerStyleFragment):NoStickLiveData.VersionedObserver(){
        override fun onNewValue(value: Any?) {
            // Null returns early in onAccept; a non-null value of another type throws
            // ClassCastException here.
            onAccept(value as Boolean?)
        }
        fun onAccept(value:Boolean?){
            if (value == null){
                return
            }
            if (value){
                fragment.studioViewModel().subThreadRunOnMainThread(OnAcceptAction(this))
            }else{
                fragment.subFragment().apply {
                    setEnable(false)
                }
                // The main sub-fragment is re-enabled only when the shadow is enabled; otherwise
                // it keeps its current state.
                if(fragment.viewModel.shadowEnableState().value == true){
                    fragment.mainSubFragment().setEnable(true)
                }

            }
        }

    }
    class OnAcceptAction(private val observer: InitViewModelObserver): () -> Unit {
        override fun invoke() {
            // The bitmap is fetched when this action runs, then the UI changes are posted to the
            // main thread with it.
            AsyncUtil.runOnMainThread(ApplyBitmapRunnable(this,observer.fragment.studioViewModel().getBitmap()))
        }
        class ApplyBitmapRunnable(private val outer: OnAcceptAction,private val bitmap: Bitmap):Runnable{
            override fun run() {
                val fragment = outer.observer.fragment
                fragment.subFragment().apply {
                    setBitmap(bitmap)
                    updateDisplay()
                }
                fragment.subFragment().apply {
                    setEnable(true)
                }
                // The sub-fragment is enabled before the main sub-fragment is disabled.
                fragment.mainSubFragment().setEnable(false)
            }

        }

    }

    class TabSelectListener<T:Any>(private val tabs: ItemAdapter, private val fragment: ImageLayerStyleFragment): ItemAdapter.ItemInterceptor{
        override fun onIntercept(position: Int, key: Any?): Boolean {
            return selectTab(position, key as Int?)
        }

        fun selectTab(position: Int, key: Int?): Boolean {
            // Selecting the current key again does nothing; a new key fires tabChangeEvent first,
            // then moves tab view and pager, then records the key.
            if (key != tabs.selectedKey){
                fragment.viewModel.tabChangeEvent().value = true
                fragment.mViewBinding.tabView.selectPosition(position,true)
                fragment.mViewBinding.viewPager.setCurrentItem(position,true)
                tabs.selectByKey(key)
            }
            // Returns false whether or not the tab changed.
            return false
        }



    }
}
