/*
 * Lazily inflates a config-chosen data-binding layout and places it inside a container
 * FrameLayout. Subclasses fill the views in onBindView, which runs only on the first attach. Later
 * attaches move the same cached view.
 */
package com.elrovio.widget.dialog.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.elrovio.widget.dialog.delegate.loading.BaseDialogConfig

abstract class DialogDelegate<Config : BaseDialogConfig, Binding : ViewDataBinding>(
    val dialog: DelegateDialogFragment,
    val config: Config
) {

    fun getConfigId(): Int = config.getConfigId()

    open fun onPrepare() = Unit

    abstract fun onBindView()

    var isInitView = false

    /**
     * Inflated on first read with the fragment's context, so it needs the fragment to have a
     * context by then.
     */
    val mViewBindig: Binding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from((dialog as Fragment).context), config.getLayoutId(), null, false
        ) as Binding
    }

    fun getRootView(): View = mViewBindig.root

    fun attachToRoot(rootView: FrameLayout) {
        // Detach from any previous parent before re-attaching the cached view.
        mViewBindig.root.parent?.let {
            (it as ViewGroup).removeView(mViewBindig.root)
        }
        rootView.addView(mViewBindig.root)

        // Re-attaching skips binding, because isInitView is never reset.
        if (!isInitView) {
            isInitView = true

            onBindView()
        }
    }
}
