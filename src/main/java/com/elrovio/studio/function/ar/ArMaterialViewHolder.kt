/*
 * Builds and binds one square grid cell for an AR material: a rounded image tile with corner
 * badges, a selection overlay, a red dot and a loading spinner. The companion builds the whole
 * view tree in code, and the constructor fields then look each child up by the id it was given
 * there, so an id changed on one side must change on the other. A bind with payloads skips image
 * loading and only refreshes badges through updateState. A bind without payloads sets the tag,
 * loads the thumbnail and sets padding first, then ends with updateState as well.
 */
package com.elrovio.studio.function.ar

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.elrovio.beautyplus.util.ArMaterialUtils
import com.elrovio.camera.armaterial.IpArManager
import com.elrovio.util.GlideProxy
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.util.ViewUtils
import com.elrovio.widget.ARCoreUtils
import com.elrovio.widget.PressImageView
import com.elrovio.widget.RotateLoadingView
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.elrovio.widget.round.RoundFrameLayout
import com.renvozo.library.appcia.anr.AnrTracer
import com.renvozo.library.device.DeviceUtils
import com.renvozo.template.bean.ArMaterial
import com.elrovio.beautyplus.R
import java.io.File
import app.prefs.MiniConfig

class ArMaterialViewHolder(context: Context, parent: ViewGroup?) : ItemViewHolder<ArMaterial>(context, parent, buildLayout(context)) {

    companion object {
        /**
         * Inset applied on all four sides of the image only for montage materials in bind.
         */
        private val arIvPadding = DeviceUtils.dpToPx(7f)
        @JvmField
        val itemSize = (DeviceUtils.getShortSide() * 63f / 375f).toInt()

        /**
         * Runs before any holder field exists, because its result goes to the superclass
         * constructor. Children added later to rlContent draw above earlier ones, so the badges
         * sit over the image and selection overlay.
         */
        private fun buildLayout(context: Context): View {
            AnrTracer.methodEnter(22491)
            val root = FrameLayout(context)
            val rlContent = RoundFrameLayout(context)
            rlContent.delegate.setCornerRadius(10)
            rlContent.delegate.setBackgroundColor(ViewUtils.getColor(R.color.Gray_Background))
            rlContent.id = R.id.rl_content
            val arMaterialIv = PressImageView(context)
            arMaterialIv.id = R.id.ar_material_item_iv
            rlContent.addView(arMaterialIv, itemSize, itemSize)
            // The cast depends on rlContent generating FrameLayout.LayoutParams in addView; any
            // other type throws ClassCastException here.
            var flp: FrameLayout.LayoutParams = arMaterialIv.layoutParams as FrameLayout.LayoutParams
            flp.gravity = Gravity.CENTER

            // Full-size overlay with no background yet; updateState gives it the selected drawable
            // when the item is checked.
            val selectIv = View(context)
            selectIv.id = R.id.select_iv
            selectIv.visibility = View.GONE
            rlContent.addView(selectIv, itemSize, itemSize)
            flp = selectIv.layoutParams as FrameLayout.LayoutParams
            flp.gravity = Gravity.CENTER

            val ivRed = View(context)
            ivRed.id = R.id.iv_red
            ivRed.visibility = View.GONE
            // The 6dp dot shares the top-end corner with ivRightTop; updateState hides the dot
            // when the store badge is shown.
            rlContent.addView(ivRed, DeviceUtils.dpToPx(6f), DeviceUtils.dpToPx(6f))
            flp = ivRed.layoutParams as FrameLayout.LayoutParams
            flp.gravity = Gravity.END or Gravity.TOP

            val ivRight = ImageView(context)
            ivRight.id = R.id.iv_right
            ivRight.visibility = View.GONE
            rlContent.addView(ivRight, DeviceUtils.dpToPx(18f), DeviceUtils.dpToPx(18f))
            flp = ivRight.layoutParams as FrameLayout.LayoutParams
            flp.gravity = Gravity.END or Gravity.BOTTOM
            flp.rightMargin = DeviceUtils.dpToPx(3f)
            flp.bottomMargin = DeviceUtils.dpToPx(3f)

            val ivLeft = ImageView(context)
            ivLeft.id = R.id.iv_left
            ivLeft.visibility = View.GONE
            rlContent.addView(ivLeft, DeviceUtils.dpToPx(16f), DeviceUtils.dpToPx(16f))
            flp = ivLeft.layoutParams as FrameLayout.LayoutParams
            flp.gravity = Gravity.START or Gravity.BOTTOM
            flp.leftMargin = DeviceUtils.dpToPx(3f)
            flp.bottomMargin = DeviceUtils.dpToPx(3f)

            val ivRightTop = ImageView(context)
            ivRightTop.id = R.id.iv_right_top
            ivRightTop.visibility = View.GONE
            rlContent.addView(ivRightTop, DeviceUtils.dpToPx(16f), DeviceUtils.dpToPx(16f))
            flp = ivRightTop.layoutParams as FrameLayout.LayoutParams
            flp.gravity = Gravity.END or Gravity.TOP
            flp.topMargin = DeviceUtils.dpToPx(3f)
            flp.rightMargin = DeviceUtils.dpToPx(3f)

            val ivLeftTop = ImageView(context)
            // This view uses the id R.id.iv; the ivLeftTop field looks it up by that same id.
            ivLeftTop.id = R.id.iv
            ivLeftTop.visibility = View.GONE
            rlContent.addView(ivLeftTop, DeviceUtils.dpToPx(16f), DeviceUtils.dpToPx(16f))
            flp = ivLeftTop.layoutParams as FrameLayout.LayoutParams
            flp.gravity = Gravity.START or Gravity.TOP
            flp.topMargin = DeviceUtils.dpToPx(3f)
            flp.leftMargin = DeviceUtils.dpToPx(3f)
            // The spinner is added to root after rlContent, so it draws above the tile and is not
            // dimmed by the alpha that updateState sets on rlContent.
            root.addView(rlContent, itemSize, itemSize)

            val progress = RotateLoadingView(context, null, -1)
            progress.id = R.id.progress
            progress.visibility = View.GONE
            progress.background = ResourceUtils.getDrawable(R.drawable.common_loading_white_rotate_icon)
            root.addView(progress, DeviceUtils.dpToPx(18f), DeviceUtils.dpToPx(18f))
            flp = progress.layoutParams as FrameLayout.LayoutParams
            flp.gravity = Gravity.END or Gravity.BOTTOM
            // The spinner shares the bottom-end corner with ivRight; each branch in updateState
            // shows at most one of them.
            flp.rightMargin = ViewUtils.dp(2)
            flp.bottomMargin = ViewUtils.dp(2)
            AnrTracer.methodExit(22491)
            return root
        }
    }


    /**
     * The !! makes construction throw if buildLayout stops creating a view with this id.
     */
    val rlContent = itemView.findViewById<RoundFrameLayout>(R.id.rl_content)!!
    val arMaterialItemIv = itemView.findViewById<PressImageView>(R.id.ar_material_item_iv)!!
    val selectIv = itemView.findViewById<View>(R.id.select_iv)!!
    val ivRed = itemView.findViewById<View>(R.id.iv_red)!!
    val progress = itemView.findViewById<RotateLoadingView>(R.id.progress)!!
    val ivRight = itemView.findViewById<ImageView>(R.id.iv_right)!!
    val ivLeft = itemView.findViewById<ImageView>(R.id.iv_left)!!
    val ivRightTop = itemView.findViewById<ImageView>(R.id.iv_right_top)!!
    val ivLeftTop = itemView.findViewById<ImageView>(R.id.iv)!!

    /**
     * Set in bind only when the adapter's userData is a Boolean; otherwise it keeps the value from
     * an earlier bind of this holder.
     */
    private var isFromBeauty = false


    /**
     * Reads item, which super.bind assigns, so it must run after that call. It does nothing when
     * item.data is null, and every branch sets each badge's visibility explicitly so a recycled
     * holder keeps nothing from its previous item.
     */
    private fun updateState() {
        AnrTracer.methodEnter(24421)
        val arMaterial =item.data
        arMaterial?.run {
            // The AR-core mark takes precedence; the share icon appears only when sharing is
            // required and has not yet happened.
            if (ARCoreUtils.shouldShowArIcon(this)) {
                ivLeft.setImageResource(R.drawable.selfie_ar_icon_arcore_mark)
                ViewUtils.setVisible(ivLeft)
            } else {
                if (isNeedShare && !isShared) {
                    ivLeft.setImageResource(R.drawable.selfie_ar_icon_share)
                    ViewUtils.setVisible(ivLeft)
                } else {
                    ViewUtils.setGone(ivLeft)
                }
            }

            // Redirect is checked before download state, so a redirect item that is also
            // downloading shows the jump icon and no spinner.
            if (isNeedRedirect) { //跳转
                ivRight.setImageResource(R.drawable.selfie_ar_icon_jump)
                ViewUtils.setVisible(ivRight)
                ViewUtils.setGone(progress)
            } else if (isDownload()) { //已下载
                ViewUtils.setGone(progress)
                ViewUtils.setGone(ivRight)
            } else if (isDownLoading) { //下载中
                ViewUtils.setVisible(progress)
                ViewUtils.setGone(ivRight)
            } else {
                //未下载
                ivRight.setImageResource(R.drawable.common_download_icon_border_white)
                ViewUtils.setVisible(ivRight)
                ViewUtils.setGone(progress)
            }
            // Evaluated separately from the chain above, so a downloading redirect item is still
            // dimmed to 0.5.
            rlContent.alpha = if (isDownLoading) 0.5f else 1f

            if (item.isChecked) { //选中状态
                selectIv.setBackgroundResource(R.drawable.selfie_ar_icon_used_black)
                ViewUtils.setVisible(selectIv)
            } else {
                ViewUtils.setGone(selectIv)
            }
            // The store badge needs both the config flag and membership in IpArManager, looked up
            // by the string form of valnoViaId.
            val containsSubsMaterial = MiniConfig.isValnoViaEnabled() && IpArManager.getInstance().containsSubsMaterial(valnoViaId.toString())
            if (containsSubsMaterial) {
                // Size and margins are reset in both badge branches because one view carries two
                // styles (16dp with 3dp margins, 18dp with 2dp margins); without this a recycled
                // holder would keep the other style's geometry.
                ViewUtils.setSize(ivRightTop, ViewUtils.dp(16), ViewUtils.dp(16))
                ViewUtils.setMargins(ivRightTop, 0, ViewUtils.dp(3), ViewUtils.dp(3), 0)
                ivRightTop.setImageResource(R.drawable.vip_diamond_ip_store_stciker_icon)
                ViewUtils.setVisible(ivRightTop)
            } else {
                if (this.isSubscriberAr) {
                    // vip 通道
                    ViewUtils.setSize(ivRightTop, ViewUtils.dp(18), ViewUtils.dp(18))
                    ViewUtils.setMargins(ivRightTop, 0, ViewUtils.dp(2), ViewUtils.dp(2), 0)
                    ivRightTop.setImageResource(R.drawable.common_corner_premium_white_shadow)
                    ViewUtils.setVisible(ivRightTop)
                } else {
                    ViewUtils.setGone(ivRightTop)
                }
            }

            if (this.isNeedSwitching) { //待切换
                ivLeftTop.setImageResource(R.drawable.selfie_ar_icon_switch)
                ViewUtils.setVisible(ivLeftTop)
            } else {
                ViewUtils.setGone(ivLeftTop)
            }
            // The new-material dot is suppressed whenever the store badge occupies that corner.
            if (this.isRed && !containsSubsMaterial) { //新特效标志
                ivRed.setBackgroundResource(R.drawable.camera_ar_material_red)
                ViewUtils.setVisible(ivRed)
            } else {
                ViewUtils.setGone(ivRed)
            }
        }
        AnrTracer.methodExit(24421)
    }

    override fun bind(position: Int, item: Item<ArMaterial>?, payloads: MutableList<Any>?) {
        AnrTracer.methodEnter(24420)
        val startTime = System.currentTimeMillis()
        super.bind(position, item, payloads)
        // A null item or item with null data leaves the views as they were last bound; the exit
        // trace is called here so it stays paired with the enter call.
        val arMaterial = item?.data ?: let {
            AnrTracer.methodExit(24420)
            return
        }
        arMaterial.run {
            // A non-empty payload list refreshes badges only; return@run leaves just the lambda,
            // so the exit trace at the end still runs.
            if (!payloads.isNullOrEmpty()) {
                //载荷刷新
                updateState()
                return@run
            }
            rlContent.tag = number
            getAdapter2().userData?.run { if (this is Boolean) isFromBeauty = this }
            // When true, the AR-core icon URL replaces both the local thumbnail path and the
            // remote thumbnail in the requests below.
            val hasARCoreIcon = !TextUtils.isEmpty(this.arCoreIcon) && ARCoreUtils.isArMaterialSupported(this)
            arMaterialItemIv.setZoomEnable(true)
            arMaterialItemIv.setPressEnable(true)
            if (this.isDownload()) {
                val placeholderRes = R.drawable.placeholder_stickers_45
                // Path is the AR file directory, then number, a separator, "thumb_", number again
                // and ".png"; for number 12 the tail is 12/thumb_12.png.
                val thumbPath = StringBuilder().run {
                    append(ArMaterialUtils.getArFileDir(context))
                    append(number)
                    append(File.separator)
                    append("thumb_")
                    append(number)
                    append(".png")
                    toString()
                }
                // The main request loads the local file, while the nested thumbnail request shows
                // the remote image until it arrives. Both casts require context to be an Activity,
                // else ClassCastException.
                GlideProxy
                    .withActivity(context as Activity)
                    .url(if (hasARCoreIcon) this.arCoreIcon else thumbPath)
                    .thumbnail(
                        GlideProxy.withActivity(context as Activity)
                            .url(if (hasARCoreIcon) this.arCoreIcon else this.thumbnail)
                            .transform(DeviceUtils.dpToPx(10f))
                            .drawableResource(placeholderRes)
                    )
                    .transform(DeviceUtils.dpToPx(10f))
                    .override(itemSize, itemSize)
                    .drawableResource(placeholderRes)
                    .intoImageView(arMaterialItemIv)
            } else {
                // Without a download there is no local file, so only the remote thumbnail or
                // AR-core icon is requested.
                val placeholderRes = R.drawable.placeholder_stickers_45
                GlideProxy
                    .withActivity(context as Activity)
                    .url(if (hasARCoreIcon) this.arCoreIcon else this.thumbnail)
                    .transform(DeviceUtils.dpToPx(10f))
                    .override(itemSize, itemSize)
                    .drawableResource(placeholderRes)
                    .intoImageView(arMaterialItemIv)
            }
            // Padding is set in both branches so a recycled image view does not keep the previous
            // item's inset.
            if (this.isMontageAr) {
                arMaterialItemIv.setPadding(arIvPadding, arIvPadding, arIvPadding, arIvPadding)
            } else {
                arMaterialItemIv.setPadding(0, 0, 0, 0)
            }
            // Runs after the image request so badges reflect the data just bound; the payload path
            // reaches the same method without reloading the image.
            updateState()
        }
        AnrTracer.methodExit(24420)
    }
}
