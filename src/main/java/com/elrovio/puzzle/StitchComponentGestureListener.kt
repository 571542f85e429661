/*
 * Maps gestures on the stitch component to the mode in curMode, then decides what scroll, scale,
 * fling and finger-up do in that mode. The mode is chosen on main finger down, raised from 5 to 6
 * by a second finger on the focused item, and set to 2 by a long press on an item. Taps toggle
 * curFocusIndex. On finger-up each mode ends its operation, but only mode 2 resets curMode to 0
 * here; other modes stay until the next main finger down.
 */
package com.elrovio.puzzle

import android.view.MotionEvent
import com.elrovio.beautymain.widget.gesturewidget.EmptyGestureListener
import com.elrovio.beautymain.widget.gesturewidget.GestureDispatcher

/**
 * curMode：0 无操作，1 滚动容器，2 长按拖动拼接项，3、4 拖动聚焦项的边界，5 移动聚焦项的图片，6 缩放聚焦项的图片
 */
class StitchComponentGestureListener(private val stitchComponent:StitchComponent): EmptyGestureListener(){
    /**
     * Scales the focused item about the gesture focus only in mode 6; in any other mode, or with a
     * null detector, the gesture is reported unconsumed.
     */
    override fun onScaleBegin(detector: GestureDispatcher?): Boolean {
        var consumed = false
        detector?.let {
            if (stitchComponent.curMode == 6) {
                stitchComponent.stitchContainer.scaleItem(
                        stitchComponent.curFocusIndex, it.scaleFactor(), it.focusX(), it.focusY()
                )
                consumed = true
            }
        }
        return consumed
    }

    /**
     * Applies each continuous scale update to the focused item in mode 6, as onScaleBegin does, and
     * reports the scale gesture as consumed.
     */
    override fun onScale(detector: GestureDispatcher?): Boolean {
        return onScaleBegin(detector)
    }

    /**
     * Only scroll mode 1 flings, using vertical velocity alone; horizontal velocity is ignored.
     */
    override fun onFling(downEvent: MotionEvent?, upEvent: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        if (stitchComponent.curMode == 1) {
            stitchComponent.stitchContainer.fling(velocityY)
            return true
        }
        return false
    }

    /**
     * A long press on empty space (index below 0) does nothing.
     */
    override fun onLongPress(downEvent: MotionEvent?) {
        downEvent?.let {
            val longPressIndex = stitchComponent.stitchContainer.indexAt(it.x, it.y)
            if (longPressIndex >= 0) {
                // Focus is cleared, so the next main finger down takes the curFocusIndex < 0
                // branch.
                stitchComponent.curFocusIndex = -1
                stitchComponent.curMode = 2
                stitchComponent.invalidate()

                // When zoomed out, dragIndex stays -1 until the centering callback runs, and only
                // if hasTouch is false then. Until that point, mode 2 scrolls are ignored, and a
                // finger-up starts recoverAnim instead of recoverStitch.
                if(stitchComponent.stitchContainer.scale < 1f){
                    stitchComponent.scaleStitchContainerToCenter(longPressIndex, it.x, it.y) {
                        if (!stitchComponent.stitchContainer.hasTouch) {
                            stitchComponent.dragIndex = longPressIndex
                            stitchComponent.stitchContainer.select(longPressIndex)
                            stitchComponent.invalidate()
                        }
                    }
                }else{
                    stitchComponent.dragIndex = longPressIndex
                    stitchComponent.stitchContainer.select(longPressIndex)
                    stitchComponent.invalidate()
                }
            }
        }
    }

    override fun onMajorFingerDown(downEvent: MotionEvent?): Boolean {
        downEvent?.let {
            // Touch state is reset before the new mode is chosen.
            stitchComponent.stitchContainer.resetTouch()

            // 当前已经有聚焦的 StitchItem 时，只有该手势满足条件，才进入后续的模式判断，否则模式直接置为 0
            var nextMode = if (stitchComponent.curFocusIndex < 0
                    || ((!stitchComponent.topBound.contains(it.x, it.y) || stitchComponent.stitchContainer.canDragVertical(stitchComponent.curFocusIndex))
                    && (!stitchComponent.bottomBound.contains(it.x, it.y) || stitchComponent.stitchContainer.canDragHorizontal(stitchComponent.curFocusIndex)))) {
                // topBound is checked before bottomBound, so a point inside both gives mode 4. For
                // example, with item 2 focused, a press in topBound gives 4 only if
                // canDragVertical(2) is true; otherwise the outer test fails and the mode is 0.
                if (stitchComponent.curFocusIndex >= 0 && stitchComponent.topBound.contains(it.x, it.y)) {
                    4
                } else if (stitchComponent.curFocusIndex >= 0 && stitchComponent.bottomBound.contains(it.x, it.y)) {
                    3
                } else if (stitchComponent.curFocusIndex >= 0 && stitchComponent.stitchContainer.indexAt(it.x, it.y) == stitchComponent.curFocusIndex) {
                    5
                } else if (stitchComponent.stitchContainer.hasOverflow()) {
                    1
                } else {
                    0
                }
            } else {
                0
            }


            stitchComponent.curMode = nextMode
        }

        // Returns true even for a null event.
        return true
    }

    override fun onMajorFingerUp(upEvent: MotionEvent?): Boolean {
        upEvent?.let {
            if (stitchComponent.curMode != 0) {
                // userOptCallBack fires for every non-zero mode, before that mode's cleanup.
                stitchComponent.userOptCallBack?.invoke()
            }

            when (stitchComponent.curMode) {
                2 -> {
                    // A negative dragIndex means the long-press selection never completed, so
                    // recoverAnim runs instead. The recoverStitch completion clears dragIndex
                    // itself.
                    if (stitchComponent.dragIndex < 0) {
                        stitchComponent.recoverAnim?.start()
                    } else {
                        stitchComponent.stitchContainer.recoverStitch(stitchComponent.dragIndex, it.y) {
                            stitchComponent.dragIndex = -1
                        }
                    }
                    // The mode drops to 0 as soon as recovery starts, without waiting for it to
                    // finish.
                    stitchComponent.curMode = 0
                    stitchComponent.invalidate()
                }
                3,
                4 -> {
                    stitchComponent.stitchContainer.stopDrag()
                }
                5,
                6 -> {
                    // releaseItem is skipped when no item is focused.
                    if (stitchComponent.curFocusIndex != -1) {
                        stitchComponent.stitchContainer.releaseItem(stitchComponent.curFocusIndex)
                    }
                }
            }
        }
        return true
    }

    override fun onMajorScroll(downEvent: MotionEvent?, moveEvent: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        when (stitchComponent.curMode) {
            1 -> {
                // Every handler below passes the negated distances: a distanceY of -10 reaches
                // scrollVertical as 10.
                stitchComponent.stitchContainer.scrollVertical(-distanceY)
            }
            2 -> {
                moveEvent?.let {
                    // Drag scrolls are ignored until a stitch is selected (dragIndex -1).
                    if (stitchComponent.dragIndex >= 0) {
                        stitchComponent.stitchContainer.dragStitch(stitchComponent.dragIndex, -distanceY, it.y)
                        stitchComponent.invalidate()
                    }
                }
            }
            3,
            4 -> {
                if (stitchComponent.curFocusIndex >= 0) {
                    val focusItem = stitchComponent.stitchContainer.getChildAt(stitchComponent.curFocusIndex)
                    val stitchItemEdge = stitchComponent.findEdge(focusItem)

                    // 上一步如果触底或者触顶了，不进行滑动拖拽
                    val skipScroll=
                            (stitchComponent.curMode == 3 && distanceY > 0 && stitchItemEdge.startType() == 2)
                            || (stitchComponent.curMode == 3 && distanceY < 0 && stitchItemEdge.startType() == 1)
                            || (stitchComponent.curMode == 4 && distanceY < 0 && stitchItemEdge.endType() == 1)
                            || (stitchComponent.curMode == 4 && distanceY > 0 && stitchItemEdge.endType() == 2)
                    if(!skipScroll){
                        // The final argument is true for mode 3 (bottomBound) and false for mode 4
                        // (topBound).
                        stitchComponent.stitchContainer.scrollItem(
                                stitchComponent.curFocusIndex,
                                -distanceY,
                                stitchComponent.curMode == 3
                        )
                    }
                }
            }
            5 -> {
                // Mode 5 moves the focused image on both axes; mode 6 has no scroll case, so
                // scrolls during a pinch are ignored.
                stitchComponent.stitchContainer.moveItem(stitchComponent.curFocusIndex, -distanceX, -distanceY)
            }
        }
        return true
    }

    /**
     * A second finger turns mode 5 into 6 only if it lands on the focused item; in any other mode
     * it is left unconsumed.
     */
    override fun onMinorFingerDown(downEvent: MotionEvent?): Boolean {
        var consumed = false
        downEvent?.let {
            if (stitchComponent.curMode == 5) {
                if (stitchComponent.curFocusIndex >= 0
                        && stitchComponent.stitchContainer.indexAt(it.x, it.y) == stitchComponent.curFocusIndex) {
                    stitchComponent.curMode = 6
                    consumed = true
                }
            }
        }
        return consumed
    }

    /**
     * Tapping another item focuses it, tapping the focused item clears focus, and tapping empty
     * space leaves focus as it is.
     */
    override fun onTap(downEvent: MotionEvent?, upEvent: MotionEvent?): Boolean {
        var dirty = false
        upEvent?.let {
            val indexTap = stitchComponent.stitchContainer.indexAt(it.x, it.y)
            dirty = if (indexTap >= 0 && indexTap != stitchComponent.curFocusIndex) {
                stitchComponent.curFocusIndex = indexTap
                true
            } else if (stitchComponent.curFocusIndex >= 0 && stitchComponent.curFocusIndex == indexTap) {
                stitchComponent.curFocusIndex = -1
                true
            } else {
                false
            }

            // invalidate runs for every non-null up event, even when dirty is false.
            stitchComponent.invalidate()
        }
        return dirty
    }
}
