/*
 * Adds a puzzle picking mode to the album screen, driven by a puzzle button, a bottom select bar
 * and a lazily created selector panel. Entering the mode saves the adapter's current item
 * listener, routes item actions to this component and caps selection at 9. Back handling through
 * isBlocking leaves the page's select mode first, then restores the saved listener and an
 * unlimited cap. Each image add passes an async ratio check whose result is posted to the main
 * thread before the panel or toasts are touched. Between onCreate and onDestroy it is registered
 * on EventBus and replaces panel images from PatchImageInfo events.
 */
package com.elrovio.mypage.album

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ToastUtils
import com.elrovio.camera.mvp.helper.ViewStubUtils
import com.elrovio.cloudalbum.bean.CAImageInfo
import com.elrovio.mypage.puzzle.PuzzleSelectorView
import com.elrovio.puzzle.patchedworld.model.PatchImageInfo
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.ViewUtils
import com.renvozo.ratiorelativelayout.RatioRelativeLayout
import com.elrovio.beautyplus.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 拼图功能
 *
 */
open class PuzzleComponent(activity: BpAlbumActivity) : BaseAlbumComponent(activity), CommonAlbumAdapter.OnItemActionListener {

    /**
     * Changed only by setPuzzleMode; the observers, onAction, isBlocking and onPuzzleEvent all
     * check it before acting.
     */
    private var isInPuzzleSelect = false
    /**
     * Stays null until the first enterPuzzleSelect and is then reused, so the ?. calls elsewhere
     * do nothing before that.
     */
    private var mPuzzleSelector: PuzzleSelectorView? = null

    // 保存原始的点击回调以便恢复
    private var replacedImageClickCallback: CommonAlbumAdapter.OnItemActionListener? = null

    /**
     * 拼图按钮收缩逻辑
     */
    inner class ShrinkAnimationHelper {
        /**
         * Never reset, so the button shrinks at most once per helper instance.
         */
        private var mIsPuzzleBtnShrink = false
        private var mShrinkAnimation: TranslateAnimation? = null

        fun startShrink() {
            if (mIsPuzzleBtnShrink) return
            mIsPuzzleBtnShrink = true

            // Built once, on the first shrink, so tvPuzzle.right is read after layout rather than
            // at construction.
            if (mShrinkAnimation == null) {
                // The distance is tvPuzzle's right coordinate in its parent; a value of 120 px
                // moves llPuzzle 120 px to the left.
                val textWidth = owner.viewBinding.tvPuzzle.right
                mShrinkAnimation = TranslateAnimation(0f, -textWidth.toFloat(), 0f, 0f).apply {
                    duration = 200
                    // fillAfter holds the moved position until onAnimationEnd makes the move real
                    // in the layout.
                    fillAfter = true
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            val layoutParams = owner.viewBinding.llPuzzle.layoutParams as RatioRelativeLayout.LayoutParams
                            // Turns the visual offset into a layout change, e.g. a margin of 16
                            // with right 120 becomes -104; clearing the animation afterwards stops
                            // the view being shifted twice.
                            layoutParams.leftMargin += -owner.viewBinding.tvPuzzle.right
                            owner.viewBinding.llPuzzle.layoutParams = layoutParams
                            owner.viewBinding.llPuzzle.clearAnimation()
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }

                    })
                }
            }
            owner.viewBinding.llPuzzle.startAnimation(mShrinkAnimation)
        }


    }


    // 简单的滚动监听器处理拼图按钮收缩
    inner class PuzzleScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Each listener owns its helper, so the shrink state belongs to the one listener added in
         * onCreate.
         */
        private var puzzleBtnShrinkAnimationHelper = ShrinkAnimationHelper()

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only the start of a user drag counts, not settling or idle, and only when the album
            // settings enable puzzles.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && owner.viewModel.albumSetting.needPuzzle) {
                puzzleBtnShrinkAnimationHelper.startShrink()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        owner.viewBinding.rvAlbum.addOnScrollListener(PuzzleScrollListener())
        owner.viewBinding.llPuzzle.visibility = View.VISIBLE

        // 点击进入拼图模式
        owner.viewBinding.llPuzzle.setOnClickListener {
            // The tv_mask overlay is looked up by id from the root and hidden before the mode
            // opens.
            owner.viewBinding.root.findViewById<View>(R.id.tv_mask).visibility = View.GONE
            enterPuzzleSelect(true)
            StatisticsAgent.logEventNoParams("album_puzzle_clk")
        }

        // 绑定底部选择栏点击事件
        owner.viewBinding.puzzleSelect.setOnClickListener {
            // The selected value is used as an adapter position; a null value makes the click do
            // nothing, and the item there is cast to CAImageInfo.
            val index = owner.viewModel.selectPhotoEvent.value ?: return@setOnClickListener
            val info = owner.albumAdapter.items[index] as CAImageInfo
            // 手动触发一次添加处理
            processPuzzleImage(info, true)
        }

        // Must stay paired with the unregister in onDestroy; onPuzzleEvent receives events only
        // between the two.
        EventBus.getDefault().register(this)

        // 如果配置了直接进入拼图模式
        if (owner.viewModel.albumSetting.directToPuzzle) {
            // fromUser is false here, so no "puzzle_choose_imp" event is logged for this automatic
            // entry.
            enterPuzzleSelect(false)
        }
        // The bar is shown only in puzzle mode, while the page is in select mode and black mode is
        // not on.
        owner.viewModel.selectPhotoEvent.observe(owner, Observer {
            if (!isInPuzzleSelect)
                return@Observer
            if (owner.isSelectMode() && (owner.viewModel.enterBlackMode.value != true)) {
                ViewUtils.show(owner.viewBinding.puzzleSelect)
            }
        })
        // Black mode hides the bar, the panel and the spacer, and leaving it shows all three
        // again; outside puzzle mode changes are ignored.
        owner.viewModel.enterBlackMode.observe(owner, Observer { isBalck ->
            if (!isInPuzzleSelect)
                return@Observer
            if (isBalck) {
                ViewUtils.hide(owner.viewBinding.puzzleSelect)
                mPuzzleSelector?.setPanelVisible(owner, false)
                ViewUtils.hide(owner.viewBinding.puzzleViewSpace)
            } else {
                ViewUtils.show(owner.viewBinding.puzzleSelect)
                mPuzzleSelector?.showPanel(owner, false)
                ViewUtils.show(owner.viewBinding.puzzleViewSpace)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Logs the impression again on every resume while the mode is open.
        if (isInPuzzleSelect) {
            StatisticsAgent.logEventNoParams("puzzle_choose_imp")
        }
    }

    private fun enterPuzzleSelect(fromUser: Boolean) {
        setPuzzleMode(true)
        // 初始化 PuzzleSelector
        if (mPuzzleSelector == null) {
            val puzzleView = ViewStubUtils.inflateAndGetView(owner.viewBinding.puzzleStub)
            mPuzzleSelector = PuzzleSelectorView(owner, puzzleView).apply {
                setListener(object : PuzzleSelectorView.OnSelectionChangedListener {
                    // Removes the item from the adapter selection; processPuzzleImage with isAdd
                    // false only reruns the check and refreshes the bar's alpha.
                    override fun onSelectionChanged(info: CAImageInfo?) {
                        // 如果是取消选中
                        owner.albumAdapter.deselectItem(info)
                        if (info != null) {
                            processPuzzleImage(info, false) // 只是取消，不添加
                        }
                    }
                })
            }
        }

        // 切换 Adapter 状态 + 最大数量限制
        owner.albumAdapter.applySelectionMode(0, true)
        owner.albumAdapter.setMaxSelectCount(9) // 设置最大选择数量

        // 保存原始点击回调，并替换为我们自己的
        replacedImageClickCallback = owner.albumAdapter.itemActionListenerField

        owner.albumAdapter.setOnItemActionListener(this)

        if (fromUser) {
            StatisticsAgent.logEventNoParams("puzzle_choose_imp")
        }

        mPuzzleSelector?.showPanel(owner, true)
        ViewUtils.show(owner.viewBinding.puzzleViewSpace)
    }

    private fun exitPuzzleSelect() {
        // Exit takes two steps: a back press while in select mode closes the select bar and stays
        // in puzzle mode; the next one restores the adapter.
        if (owner.isSelectMode()) {
            owner.hideSelectBar()
            ViewUtils.hide(owner.viewBinding.puzzleSelect)
            return
        }
        setPuzzleMode(false)
        // 恢复 Adapter 状态
        owner.albumAdapter.applySelectionMode(0, true)
        // Removes the cap of 9 set when the mode was entered.
        owner.albumAdapter.setMaxSelectCount(Int.MAX_VALUE) // 恢复无限制

        // 恢复原始回调
        owner.albumAdapter.setOnItemActionListener(replacedImageClickCallback)

        mPuzzleSelector?.setPanelVisible(owner, true)
        ViewUtils.hide(owner.viewBinding.puzzleViewSpace)
    }

    /**
     * Swaps the top bar: in the mode the puzzle button and menu are gone, ivBack replaces ifvBack,
     * and the ad container is made invisible rather than hidden.
     */
    private fun setPuzzleMode(puzzleSelect: Boolean) {
        isInPuzzleSelect = puzzleSelect
        if (!puzzleSelect) {
            owner.viewBinding.llPuzzle.visibility = View.VISIBLE
            owner.viewBinding.ivMenu.visibility = View.VISIBLE
            ViewUtils.hide(owner.viewBinding.ivBack)
            ViewUtils.show(owner.viewBinding.ifvBack)
            ViewUtils.show(owner.viewBinding.navAdContainer)
        } else {
            owner.viewBinding.llPuzzle.visibility = View.GONE
            owner.viewBinding.ivMenu.visibility = View.GONE
            ViewUtils.show(owner.viewBinding.ivBack)
            ViewUtils.hide(owner.viewBinding.ifvBack)
            ViewUtils.setInvisible(owner.viewBinding.navAdContainer)
        }
    }

    /**
     * Returns true when the back action was used to step out of the puzzle mode.
     */
    override fun isBlocking(): Boolean {
        if (isInPuzzleSelect) {
            exitPuzzleSelect()
            return true
        }
        return false
    }

    /**
     * Mode 0 clicks go to the page's own handler; other modes add the image only while the puzzle
     * mode is open.
     */
    override fun onAction(mode: Int, position: Int, info: CAImageInfo?, view: View?) {
        if (info == null) return
        // mode 为 0 时交给页面处理点击，否则在拼图选择中添加图片
        if (mode == 0) {
            owner.onAction(mode, position, info, view)
        } else if (isInPuzzleSelect) {
            processPuzzleImage(info, true)
        }
    }

    // 检查比例并尝试添加
    private fun processPuzzleImage(info: CAImageInfo, isAdd: Boolean) {
        // Uses a ratio limit of 5; result 0 passes, 1 is an unsupported ratio and any other code
        // means a bad image. The callback is posted to the main handler before touching views.
        AlbumImageChecks.checkImageRatio(info.imagePath, info.isLoaded, 5f, object : AlbumImageChecks.ImageCheckCallback {
            override fun onResult(result: Int, message: String) {
                MainThreadUtils.getMainHandler().post {
                    when (result) {
                        0 -> {
                            if (isAdd) {
                                // Adds only when the panel exists and is not full; in every other
                                // case the max-count toast is shown.
                                if (mPuzzleSelector?.isFull() == false) {
                                    mPuzzleSelector?.addImage(owner, info)
                                } else {
                                    ToastUtils.show(R.string.puzzle_max)
                                }
                            }
                            // Checked after any add, so the bar dims to 0.3 as soon as the panel
                            // fills; removals bring it back to 1.0.
                            if (mPuzzleSelector?.isFull() == true) {
                                owner.viewBinding.puzzleSelect.alpha = 0.3f
                            } else {
                                owner.viewBinding.puzzleSelect.alpha = 1.0f
                            }
                        }

                        1 -> {
                            ToastUtils.show(R.string.t_not_support_ratio)
                        }
                        else -> {
                            ToastUtils.show(R.string.image_bad)
                        }
                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPuzzleEvent(event: PatchImageInfo?) {
        // Drops events that arrive before the panel exists, outside the mode or with no payload.
        if (mPuzzleSelector == null || !isInPuzzleSelect || event == null) {
            return
        }
        // Puts event.imageInfo into the panel slot at event.index.
        mPuzzleSelector?.replaceImage(event.index, event.imageInfo)
    }
}
