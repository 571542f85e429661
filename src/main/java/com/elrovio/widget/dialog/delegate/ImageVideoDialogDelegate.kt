/*
 * Builds the content of a picture-or-video tip dialog from a DialogBuilder config in one pass when
 * the view is bound. It sizes an optional video preview and an optional guide image to the
 * screen's short side, applies one of two color styles, and places the card by gravity and
 * margins. It then fills a title and up to two content lines, and creates one rounded button per
 * configured DialogButton. Button order, orientation and colors depend on the style and on whether
 * two labels fit side by side, and onPrepare releases the video container.
 */
package com.elrovio.widget.dialog.delegate

import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.elrovio.beautyplus.databinding.DialogPictureTipsBinding
import com.elrovio.camera.util.CollectionUtils
import com.elrovio.util.GlideProxy
import com.elrovio.util.ViewUtils
import com.elrovio.util.gone
import com.elrovio.util.setMargins
import com.elrovio.util.setSize
import com.elrovio.util.visible
import com.elrovio.widget.PressTextView
import com.elrovio.widget.dialog.CommonDialog
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder
import com.renvozo.library.image2.BitmapUtil
import com.renvozo.library.device.DeviceUtils
import com.elrovio.beautyplus.R

/**
 * Every path that closes the dialog casts the delegate's dialog to CommonDialog before calling
 * dismiss.
 */
class ImageVideoDialogDelegate(dialog: DelegateDialogFragment, config: DialogBuilder) : DialogDelegate<DialogBuilder,
        DialogPictureTipsBinding>(dialog, config) {

    /**
     * Views are only switched on and filled here, never hidden first. Anything the config leaves
     * empty keeps whatever visibility the layout gives it.
     */
    override fun onBindView() {
        mViewBindig.cardView.radius = ViewUtils.dpToPxFloat(20)
        // When closing is disabled, the close button is not touched at all.
        if(config.isCloseEnabled){
            mViewBindig.closeButton.visible()
            mViewBindig.closeButton.pressHelper.isPressEnable = true
            mViewBindig.closeButton.setOnClickListener {
                (dialog as CommonDialog).dismiss()
            }
        }
        val blurConfig = config.blurConfig
        if (blurConfig != null) {
            mViewBindig.videoContainer.visible()
            // Both the path and the video object are handed to the container; the video is shown
            // only when blurConfig is set.
            mViewBindig.videoContainer.setVideoPath(blurConfig.video.path)
            mViewBindig.videoContainer.setVideo(blurConfig.video)
            val aspectRatio = blurConfig.aspectRatio
            // Width is the short screen side minus the horizontal margins, and height follows the
            // ratio. For example, 1080 - 48 - 48 = 984 and 984 / 1.5 = 656. The height is passed
            // first, then the width.
            val maxPreviewWidth = DeviceUtils.getShortSide() - config.marginStart - config.marginEnd
            val maxPreviewHeight = (maxPreviewWidth / aspectRatio).toInt()
            mViewBindig.videoContainer.setSize(maxPreviewHeight, maxPreviewWidth)
            // Tapping the video dismisses the dialog before running the callback. The callback is
            // read from config at tap time, not captured here.
            mViewBindig.videoContainer.setOnClickListener {
                (dialog as CommonDialog).dismiss()
                config.blurConfig?.onClick?.invoke(dialog)
            }
        }
        val guideItem = config.guideItem
        if (guideItem != null) {
            mViewBindig.pictureImage.visible()
            // Image sources are tried in order: URL, then a valid bitmap, then a drawable. Only
            // the first available one is used, and with none, pictureImage is shown but left
            // empty.
            if(!TextUtils.isEmpty(guideItem.imageUrl)){
                GlideProxy.withContext(dialog.context).load(guideItem.imageUrl).into(mViewBindig.pictureImage)
                val aspectRatio = guideItem.aspectRatio
                val maxPreviewWidth = DeviceUtils.getShortSide() - config.marginStart - config.marginEnd
                val maxPreviewHeight = (maxPreviewWidth / aspectRatio).toInt()
                mViewBindig.pictureImage.setSize(maxPreviewHeight, maxPreviewWidth)
                // Unlike the video, tapping the guide image does not dismiss the dialog; the
                // callback decides.
                mViewBindig.pictureImage.setOnClickListener {
                    config.guideItem?.onClick?.invoke(dialog)
                }
            }else if(BitmapUtil.isValid(guideItem.bitmap)){
                mViewBindig.pictureImage.setImageBitmap(guideItem.bitmap)
                // The ratio comes from the bitmap itself, so 1200×800 gives 1.5 and the same
                // width-first sizing as above.
                val aspectRatio = guideItem.bitmap!!.width.toFloat() / guideItem.bitmap!!.height
                val maxPreviewWidth = DeviceUtils.getShortSide() - config.marginStart - config.marginEnd
                val maxPreviewHeight = (maxPreviewWidth / aspectRatio).toInt()
                mViewBindig.pictureImage.setSize(maxPreviewHeight, maxPreviewWidth)
                mViewBindig.pictureImage.setOnClickListener {
                    config.guideItem?.onClick?.invoke(dialog)
                }
            }else if(guideItem.drawable != null){
                mViewBindig.pictureImage.setImageDrawable(guideItem.drawable)
                // Intrinsic drawable sizes give the ratio here, the same way the bitmap's pixel
                // size does above.
                val aspectRatio = guideItem.drawable!!.intrinsicWidth.toFloat() / guideItem.drawable!!.intrinsicHeight
                val maxPreviewWidth = DeviceUtils.getShortSide() - config.marginStart - config.marginEnd
                val maxPreviewHeight = (maxPreviewWidth / aspectRatio).toInt()
                mViewBindig.pictureImage.setSize(maxPreviewHeight, maxPreviewWidth)
                mViewBindig.pictureImage.setOnClickListener {
                    config.guideItem?.onClick?.invoke(dialog)
                }
            }
        }
        //样式：1 高级，2 白色
        val isPremium = config.style == 1
        // Style values other than 1 and 2 leave the card and text colors as the layout defines
        // them.
        when(config.style){
            1 -> {
                mViewBindig.tipIcon.setImageResource(R.drawable.premium_img_bg_diamond)
                mViewBindig.cardView.setCardBackgroundColor(ViewUtils.getColor(R.color.color_222222))
                mViewBindig.boldText.setTextColor(ViewUtils.getColor(R.color.white))
                mViewBindig.messageText.setTextColor(ViewUtils.getColor(R.color.Gray_C))
                mViewBindig.titleText.setTextColor(ViewUtils.getColor(R.color.Gray_C))
            }
            2 -> {
                mViewBindig.tipIcon.gone()
                mViewBindig.cardView.setCardBackgroundColor(ViewUtils.getColor(R.color.white))
            }
        }
        // This runs after the style branch, so it hides the icon even for the premium style.
        if (!config.isProVisible) {
            mViewBindig.tipIcon.gone()
        }

        //位置：
        (mViewBindig.cardView.layoutParams as? FrameLayout.LayoutParams)?.let {
            // Gravity is applied only when the card sits in a FrameLayout; other parent types are
            // skipped silently.
            it.gravity = config.gravity
        }
        // The same padding feeds the button-width calculation below, so changing it changes when
        // buttons go side by side.
        mViewBindig.actionRow.setPadding(config.padding, config.padding, config.padding, config.padding)
        mViewBindig.cardView.setMargins(config.marginStart, 0, config.marginEnd, config.marginBottom)

        //标题与内容
        if(!TextUtils.isEmpty(config.title) || config.contents.firstOrNull {
                !TextUtils.isEmpty(it)
            } != null){
            // The text row is shown when the title or any content entry is non-empty.
            mViewBindig.actionRow.visible()
            if(!TextUtils.isEmpty(config.title)){
                mViewBindig.boldText.visible()
                mViewBindig.boldText.text = config.title
            }
            if(config.contents.firstOrNull {
                    !TextUtils.isEmpty(it)
            } != null){
                // Index 0 goes to titleText and index 1 to messageText. Entries beyond the second
                // are ignored, and empty ones leave their view untouched.
                config.contents.forEachIndexed { index, s ->
                    if(index == 0 && !TextUtils.isEmpty(s)){
                        mViewBindig.titleText.visible()
                        mViewBindig.titleText.text = s
                    }
                    if(index == 1 && !TextUtils.isEmpty(s)){
                        mViewBindig.messageText.visible()
                        mViewBindig.messageText.text = s
                    }
                }
            }
        }

        //按钮
        if (!CollectionUtils.isCollectionEmpty(config.buttons)) {
            // The action row is shown for buttons even when there is no title or content.
            mViewBindig.buttonRow.visible()
            mViewBindig.actionRow.visible()
            val buttonCount = config.buttons.size
            //判断是否需要横向排列
            val isHorizontal = if(buttonCount == 2){
                // Available width per button, for example (1080 - 96 - 80 - 48) / 2 = 428 px,
                // taking dpToPx(16) as 48 and padding as 40.
                val maxButtonWidth = (DeviceUtils.getShortSide() - config.marginStart - config.marginEnd - 2 * config.padding - (buttonCount - 1) * ViewUtils.dpToPx(16)) / buttonCount
                val paint =  TextPaint()
                paint.textSize = ViewUtils.dpToPxFloat(16)
                // Labels are measured at 16dp, the size the buttons use. Side-by-side layout is
                // chosen only if no label is wider than its share.
                config.buttons.firstOrNull {
                    paint.measureText(it.text) > maxButtonWidth
                } == null
            }else{
                false
            }
            // The premium style always stacks buttons vertically, whatever the measurement said.
            val isHorizontal2 = if(isPremium){ false } else { isHorizontal }
            mViewBindig.buttonRow.orientation = if(isHorizontal2){ LinearLayout.HORIZONTAL } else { LinearLayout.VERTICAL }
            val lastIndex = buttonCount -1
            val parentContainer = mViewBindig.buttonRow
            val list = ArrayList<DialogButton>()
            //按钮状态：0 取消，1 确认，2 其他
            if(buttonCount == 2 && isHorizontal2){
                // In a horizontal pair the buttons are sorted by uiState (0 before 1 before 2,
                // anything else last), so cancel sits on the left. The sort is stable, and
                // vertical lists keep the config order.
                list.addAll(config.buttons.sortedBy { if (it.uiState in 0..2) it.uiState else 3 })
            }else{
                list.addAll(config.buttons)
            }
            list.forEachIndexed { i, button ->
                val buttonView = PressTextView(dialog.context)
                // Each button is a new PressTextView that shrinks to 95% while pressed.
                buttonView.pressHelper.isPressEnable = true
                buttonView.pressHelper.setPressScale(0.95f)
                // uiState 1 gets the tvPositive id and a gradient. 2 gets a dark radial
                // background. 0 gets tvNegative, and 0 shares the gray style with all other
                // values.
                when (button.uiState) {
                    1 -> {
                        buttonView.id = R.id.tvPositive
                        buttonView.text = button.text
                        buttonView.gravity = Gravity.CENTER
                        buttonView.setTextSize(16f)
                        if (isPremium) {
                            buttonView.setTextColor(ViewUtils.getColor(R.color.black))
                            // Premium confirm buttons use a fixed four-stop left-to-right gradient
                            // with black text. Other styles use three color resources with white
                            // text.
                            val drawable = GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(0xffff99d6.toInt(), 0xffbaacfc.toInt(), 0xff6adaf8.toInt(), 0xffaff2c0.toInt())
                            )
                            drawable.cornerRadius = ViewUtils.dpToPxFloat(25)
                            buttonView.setBackgroundDrawable(drawable)
                        } else {
                            buttonView.setTextColor(ViewUtils.getColor(R.color.white))
                            val drawable = GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(
                                    ViewUtils.getColor(R.color.color_fd5a5c),
                                    ViewUtils.getColor(R.color.color_fe537f),
                                    ViewUtils.getColor(R.color.color_ff48b1)
                                )
                            )
                            drawable.cornerRadius = ViewUtils.dpToPxFloat(25)
                            buttonView.setBackgroundDrawable(drawable)
                        }
                    }
                    2 -> {
                        buttonView.text = button.text
                        buttonView.gravity = Gravity.CENTER
                        buttonView.setTextColor(ViewUtils.getColor(R.color.white))
                        buttonView.setTextSize(16f)
                        val drawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(ViewUtils.getColor(R.color.Premium_Black), ViewUtils.getColor(R.color.color_222222))
                        )
                        // The radial center sits half a height above the top edge, with a 100dp
                        // radius, so the button fades from the top.
                        drawable.gradientType = GradientDrawable.RADIAL_GRADIENT
                        drawable.gradientRadius = ViewUtils.dpToPxFloat(100)
                        drawable.setGradientCenter(0.5f, -0.5f)
                        drawable.cornerRadius = ViewUtils.dpToPxFloat(25)
                        buttonView.setBackgroundDrawable(drawable)
                    }
                    else -> {
                        // Only state 0 gets the negative id; other unknown states get no id.
                        if (button.uiState == 0) {
                            buttonView.id = R.id.tvNegative
                        }
                        buttonView.text = button.text
                        buttonView.gravity = Gravity.CENTER
                        buttonView.setTextSize(16f)
                        if (isPremium) {
                            buttonView.setTextColor(ViewUtils.getColor(R.color.Gray_C))
                            val drawable = GradientDrawable()
                            drawable.setColor(ViewUtils.getColor(R.color.Gray_A))
                            drawable.cornerRadius = ViewUtils.dpToPxFloat(25)
                            buttonView.setBackgroundDrawable(drawable)
                        } else {
                            buttonView.setTextColor(ViewUtils.getColor(R.color.Gray_A))
                            val drawable = GradientDrawable()
                            drawable.setColor(ViewUtils.getColor(R.color.Gray_Background))
                            drawable.cornerRadius = ViewUtils.dpToPxFloat(25)
                            buttonView.setBackgroundDrawable(drawable)
                        }
                    }
                }
                if(isHorizontal2){
                    // Width 0 with weight 1 splits the row equally between the two buttons, each
                    // 44dp tall.
                    parentContainer.addView(buttonView, LinearLayout.LayoutParams(0, ViewUtils.dpToPx(44), 1f))
                }else{
                    parentContainer.addView(buttonView, LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(44))
                }
                // Spacing is added after the view joins the row and only between buttons. It is
                // 16dp to the right when horizontal, 8dp below when vertical, and the last button
                // gets none.
                if (i != lastIndex) {
                        if(isHorizontal2){
                            buttonView.setMargins(0, 0, ViewUtils.dpToPx(16), 0)
                        }else{
                            buttonView.setMargins(0, 0, 0, ViewUtils.dpToPx(8))
                        }
                }
                // The button click does not dismiss the dialog; the DialogButton callback receives
                // the dialog and must close it if needed.
                buttonView.setOnClickListener {
                    button.onClick.invoke(dialog)
                }
            }
        }
    }

    /**
     * The base class's preparation runs before the video container is released.
     */
    override fun onPrepare() {
        super.onPrepare()
        mViewBindig.videoContainer.release()
    }

}
