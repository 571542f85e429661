/*
 * Shows, adds, hides and removes bottom-menu fragments in a FragmentActivity. Each fragment is
 * keyed by its class's simple name, which serves both as the FragmentManager tag and as the key
 * into a map of weak activity references. The show and add methods record the activity under that
 * key, so hide and remove only act after one of them has run for the same class. Every transaction
 * is committed at once with commitNowAllowingStateLoss, and the show and add methods return null
 * instead of throwing on any exception.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.shop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.fragment.BaseFragment
import java.lang.ref.WeakReference

class FragmentBuilder {
    companion object {
        /**
         * One shared instance, created on first access under a lock, so every caller shares the
         * activity map below.
         */
        val instance: FragmentBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FragmentBuilder() }
        private const val TAG = "FragmentBuilder"

    }

    /**
     * Keys are simple class names only, so two classes with equal simple names share one entry and
     * one tag. Weak references let a finished activity be collected even if removeFragment is
     * never called.
     */
    private val activityRefs: HashMap<String, WeakReference<FragmentActivity>> = HashMap(8)

    /**
     * 显示Fragment，未添加时先添加到容器
     */
    fun <T : BaseFragment> showFragment(
            activity: FragmentActivity,
            containerId: Int,
            fragmentClass: Class<T>,
            animateInId: Int = R.anim.beauty_bottom_menu_up,
            animateOutId: Int = R.anim.beauty_bottom_menu_down
    ): T? {
        return try {
            activityRefs[fragmentClass.simpleName] = WeakReference(activity)
            // Reuses a fragment already registered under the tag, otherwise builds one through the
            // no-arg constructor. A failure there makes the method return null.
            val fragment =
                    activity.supportFragmentManager.findFragmentByTag(fragmentClass.simpleName)
                            ?: fragmentClass.newInstance()
            val transaction = activity.supportFragmentManager.beginTransaction()
            // Adding an already-added fragment would throw, so only a new instance is added and an
            // existing one is just shown again.
            if (!fragment.isAdded) {
                transaction.add(containerId, fragment, fragmentClass.simpleName)
            }
            // Custom animations apply only to operations queued after this call, so here they
            // affect show but not the earlier add.
            transaction.setCustomAnimations(animateInId, animateOutId).show(fragment)
                    .commitNowAllowingStateLoss()
            return fragment as T
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 创建带参数的Fragment并添加到容器
     */
    fun <T : BaseFragment> addFragmentWithArgs(
            container: View,
            fragmentClass: Class<T>,
            params: Bundle,
            animateInId: Int = R.anim.beauty_bottom_menu_up,
            animateOutId: Int = R.anim.beauty_bottom_menu_down
    ): T? {
        return try {
            // Throws ClassCastException if the view's context is not itself a FragmentActivity,
            // which the catch turns into null.
            val activity = container.context as FragmentActivity
            activityRefs[fragmentClass.simpleName] = WeakReference(activity)
            val fragment: BaseFragment = fragmentClass.newInstance()
            (fragment as Fragment).arguments = params
            val transaction = activity.supportFragmentManager.beginTransaction()
            // No existing fragment is looked up here, so repeated calls add another instance under
            // the same tag.
            transaction.add(container.id, fragment, fragmentClass.simpleName)
                    .setCustomAnimations(animateInId, animateOutId).show(fragment)
                    .commitNowAllowingStateLoss()
            return fragment as T
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 创建Fragment并添加到容器
     */
    fun <T : BaseFragment> addFragmentToContainer(
        container: View,
        fragmentClass: Class<T>,
        animateInId: Int = R.anim.beauty_bottom_menu_up,
        animateOutId: Int = R.anim.beauty_bottom_menu_down
    ): T? {
        return try {
            val activity = container.context as FragmentActivity
            activityRefs[fragmentClass.simpleName] = WeakReference(activity)
            val fragment: BaseFragment = fragmentClass.newInstance()
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(container.id, fragment, fragmentClass.simpleName)
                .setCustomAnimations(animateInId, animateOutId).show(fragment)
                .commitNowAllowingStateLoss()
            return fragment as T
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fragment移除
     */
    fun <T : BaseFragment> removeFragment(
        fragmentClass: Class<T>,
        animateInId: Int = R.anim.beauty_bottom_menu_up,
        animateOutId: Int = R.anim.beauty_bottom_menu_down
    ): Boolean {
        // Null when no show or add call recorded this class, or when the activity has been
        // collected.
        val activity = activityRefs[fragmentClass.simpleName]?.get()
        var hasRemove = false
        if (activity != null && !activity.isFinishing) {
            activity.supportFragmentManager.findFragmentByTag(fragmentClass.simpleName)
                    ?.let { fragment ->
                        activity.supportFragmentManager.beginTransaction()
                                .setCustomAnimations(animateInId, animateOutId)
                                .remove(fragment)
                                .commitNowAllowingStateLoss()
                        hasRemove = true
                    }
        }
        // The entry is dropped even when nothing was removed, so a later hideFragment for this
        // class does nothing until it is shown or added again.
        activityRefs.remove(fragmentClass.simpleName)
        return hasRemove
    }

    /**
     * Fragment隐藏
     */
    fun <T : BaseFragment> hideFragment(
        fragmentClass: Class<T>,
        animateInId: Int = R.anim.beauty_bottom_menu_up,
        animateOutId: Int = R.anim.beauty_bottom_menu_down
    ) {
        // The map entry is kept, so a later removeFragment can still reach the activity.
        val activity = activityRefs[fragmentClass.simpleName]?.get()
        if (activity != null && !activity.isFinishing) {
            activity.supportFragmentManager.findFragmentByTag(fragmentClass.simpleName)
                    ?.let { fragment ->
                        activity.supportFragmentManager.beginTransaction()
                                .setCustomAnimations(animateInId, animateOutId)
                                .hide(fragment)
                                .commitNowAllowingStateLoss()
                    }
        }
    }

}
