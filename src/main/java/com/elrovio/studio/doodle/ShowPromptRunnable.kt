/*
 * Plays the gesture prompt animation over the doodle pager. It first measures where the prompt
 * frame sits inside the prompt root. It then builds one AnimUtil sequence over the prompt's hint,
 * ripple, ring, hand, pulse, dot and frame views, and hands control back to the fragment when the
 * sequence ends. It reads the fragment's binding, so it needs that binding live and the prompt
 * views laid out.
 */
package com.elrovio.studio.doodle

import android.graphics.Rect
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.ViewGroupUtils
import com.elrovio.util.ViewUtils
import com.renvozo.common.animutil.AnimUtil

/**
 * 显示提示手势动画
 */
internal class ShowPromptRunnable(private val fragment: DoodlePagerFragment) : Runnable {

    override fun run() {
        // The next line fills this rect with the frame's bounds in the prompt root's coordinates,
        // and the frame animation block reads it to work out how far the frame travels.
        val cache = Rect()
        ViewGroupUtils.getDescendantRect(fragment.binding.promptView.root as ViewGroup, fragment.binding.promptView.frame, cache)
        // Read the nesting from the innermost alsoWith outward: hint and ripple first, then ring,
        // hand, pulse, dot and the ring again. The outermost alsoWith places that whole chain
        // beside the frame move.
        AnimUtil.create {
            alsoWith(
                    playNext(
                            alsoWith(
                                    playNext(
                                            playNext(
                                                    playNext(
                                                            alsoWith(
                                                                    animate {
                                                                        target = fragment.binding.promptView.hint
                                                                        setAlpha(0f)
                                                                        duration = 600L
                                                                    },
                                                                    animate {
                                                                        target = fragment.binding.promptView.ripple
                                                                        setAlpha(1f)
                                                                        duration = 600L
                                                                    }
                                                            ),
                                                            animate {
                                                                target = fragment.binding.promptView.ring
                                                                // A translationX of 0 returns the ring to its
                                                                // laid-out horizontal position as it fades in.
                                                                setTranslationX(0f)
                                                                setAlpha(1f)
                                                                duration = 300L
                                                            }
                                                    ),
                                                    animate {
                                                        target = fragment.binding.promptView.clickHand
                                                        setRotation(-3f)
                                                        duration = 300L
                                                    }
                                            ),
                                            animate {
                                                target = fragment.binding.promptView.pulse
                                                setScale(2f)
                                                duration = 800L
                                                // With auto-reverse the pulse grows to twice its
                                                // size and then shrinks back.
                                                isAutoReverse = true
                                                // The hand becomes visible only once the pulse
                                                // finishes.
                                                setOnEnd {
                                                    ViewUtils.show(fragment.binding.promptView.clickHand)
                                                }
                                            }
                                    ),
                                    animate {
                                        target = fragment.binding.promptView.dot
                                        setAlpha(1f)
                                        duration = 300L
                                    }
                            ),
                            animate {
                                target = fragment.binding.promptView.ring
                                setAlpha(0f)
                                duration = 300L
                                // With auto-reverse the ring fades out and then fades back in.
                                isAutoReverse = true
                            }
                    ),
                    animate {
                        target = fragment.binding.promptView.frame
                        // Moves the frame so its top-left corner sits 10dp inside the root's
                        // top-left corner. For example, with the frame's left edge at 150px and
                        // dp(10) = 30px, translationX becomes 30 - 150 = -120.
                        setTranslationX((ViewUtils.dp(10) - cache.left).toFloat())
                        setTranslationY((ViewUtils.dp(10) - cache.top).toFloat())
                        duration = 600L
                    }
            )
            // Runs after the whole sequence ends, so the fragment is told only once every step is
            // done.
            setOnEnd {
                fragment.onPromptFinished()
            }
        }.start()
    }
}
