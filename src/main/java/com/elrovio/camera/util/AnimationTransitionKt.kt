/*
 * Sets up and starts a transition on a view. It releases any transition still in the tag, collects
 * captures, runs content to apply target changes, resets the captures, then starts. Collecting
 * must come before content so the captures see the pre-change state.
 */
package com.elrovio.camera.util

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.elrovio.util.log

/**
 * 声明动画变换器
 *
 *  val transition = rootView.animationTransition() {
 *       imageView.translationY = 100f
 *  }
 *
 * transition.onTransitionUpdate = {
 *     // it 为动画进度
 * }
 *
 */
fun View.animationTransition(
    duration: Long = 300L,
    interpolator: Interpolator = AccelerateDecelerateInterpolator(),
    content: View.() -> Unit
): AnimationTransition {

    (tag as? AnimationTransition)?.release()

    val transition = AnimationTransition(this, duration, interpolator)

    // Used only to log how long setup took.
    val startTime = System.currentTimeMillis()

    //收集设置前的状态
    transition.collectCaptures()

    //执行布局修改配置
    content.invoke(this)

    //重置到特定状态
    transition.reset()

    //开始补间动画
    transition.start()

    "animationTransition : ${System.currentTimeMillis() - startTime}".log("csx")

    return transition

}
