/*
 * Builds and binds the view for one AR material in a list: a square icon with four corner badges,
 * a selection overlay, a red dot and a loading spinner. The companion's buildLayout creates the
 * view tree in code and gives each child an id. The holder's fields look those ids up, so the two
 * must stay in step. On a full bind, bind loads the icon and sets its padding; a bind with
 * payloads only reruns updateStatusViews. fromBeauty comes from the adapter's user data and hides
 * the music badge.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ImageView
import com.elrovio.beautyplus.util.ArMaterialUtils
import com.elrovio.camera.armaterial.IpArManager
import com.elrovio.util.GlideProxy
import com.elrovio.util.ToolController
import com.elrovio.util.ViewUtils
import com.elrovio.widget.ARCoreUtils
import com.elrovio.widget.PressImageView
import com.elrovio.widget.RotateLoadingView
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.renvozo.library.device.DeviceUtils
import com.renvozo.template.bean.ArMaterial
import com.elrovio.beautyplus.R
import app.prefs.MiniConfig
import java.io.File

/**
 * The layout is built by the companion before the holder exists, because the ItemViewHolder
 * constructor takes the finished view.
 */
class ArMaterialViewHolder(context: Context, parent: ViewGroup?) :
    ItemViewHolder<ArMaterial?>(context, parent, buildLayout(context)) {

    companion object ItemViewFactory {
        /**
         * Inset applied to the icon of montage materials in bind.
         */
        private val montagePadding = ViewUtils.dpToPx(7)
        // icon size scaled from a 375-wide design
        @JvmField
        val iconSize: Int =
                (DeviceUtils.getShortSide()*63.0f/375.0f).toInt()

        /**
         * What of the item hangs below its icon: nothing, the badges and the loading mark sit on it.
         */
        @JvmField
        val BOTTOM_OFFSET: Int = 0

        /**
         * The root FrameLayout holds two children: the content square and the spinner. Inside
         * content, views stack in the order they are added, so each later view draws over the
         * earlier ones: image, select overlay, red dot, then the four corner badges. Everything
         * except the image starts GONE, and updateStatusViews decides what shows.
         */
        private fun buildLayout(context: Context): View {
            // init root view
            val root = FrameLayout(context)

            // build content
            val content = FrameLayout(context)
            // The fields below find views by these ids with !!, so a mismatched id throws a
            // NullPointerException when the holder is built.
            content.id = R.id.rl_content
            // build image
            val iv = PressImageView(context)
            iv.id = R.id.ar_material_item_iv
            // The lp variable is reused, but each child gets a new LayoutParams object, so
            // settings never leak from one child to the next.
            var lp = LayoutParams(iconSize, iconSize)
            lp.gravity = Gravity.CENTER
            content.addView(iv, lp)
            // select status
            val select = View(context)
            select.id = R.id.select_iv
            select.visibility = View.GONE
            // Same size and gravity as the image, so the overlay covers the icon exactly.
            lp = LayoutParams(iconSize, iconSize).apply {
                gravity = Gravity.CENTER
            }
            content.addView(select, lp)
            // red status
            val red = View(context)
            red.id = R.id.iv_red
            red.visibility = View.GONE
            lp = LayoutParams(ViewUtils.dpToPx(6), ViewUtils.dpToPx(6)).apply {
                // The red dot sits in the top end corner, the same corner as the iv_right_top
                // badge; updateStatusViews keeps both from showing at once.
                gravity = Gravity.END or Gravity.TOP
            }
            content.addView(red, lp)

            // build icons
            // icon: right bottom
            val right = ImageView(context)
            right.id = R.id.iv_right
            right.visibility = View.GONE
            lp = LayoutParams(ViewUtils.dpToPx(16), ViewUtils.dpToPx(16)).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                rightMargin = ViewUtils.dpToPx(3)
                bottomMargin = ViewUtils.dpToPx(3)
            }
            content.addView(right, lp)
            // icon: left bottom
            val left = ImageView(context)
            left.id = R.id.iv_left
            left.visibility = View.GONE
            lp = LayoutParams(ViewUtils.dpToPx(16), ViewUtils.dpToPx(16)).apply {
                gravity = Gravity.START or Gravity.BOTTOM
                leftMargin = ViewUtils.dpToPx(3)
                bottomMargin = ViewUtils.dpToPx(3)
            }
            content.addView(left, lp)
            // icon: right top
            val rt = ImageView(context)
            rt.id = R.id.iv_right_top
            rt.visibility = View.GONE
            lp = LayoutParams(ViewUtils.dpToPx(16), ViewUtils.dpToPx(16)).apply {
                gravity = Gravity.END or Gravity.TOP
                topMargin = ViewUtils.dpToPx(3)
                rightMargin = ViewUtils.dpToPx(3)
            }
            content.addView(rt, lp)
            // icon: left top
            val lt = ImageView(context)
            // The left-top badge uses the generic id R.id.iv; the leftTop field looks up this same
            // id.
            lt.id = R.id.iv
            lt.visibility = View.GONE
            lp = LayoutParams(ViewUtils.dpToPx(16), ViewUtils.dpToPx(16)).apply {
                gravity = Gravity.START or Gravity.TOP
                topMargin = ViewUtils.dpToPx(3)
                leftMargin = ViewUtils.dpToPx(3)
            }
            content.addView(lt, lp)
            // The content square is iconSize on each side. For example, a 1080 px short side gives
            // 1080*63/375 = 181.44, truncated to 181 px.
            root.addView(content, iconSize, iconSize)

            // build loading
            val progress = RotateLoadingView(context, null, -1)
            progress.id = R.id.progress
            progress.visibility = View.GONE
            progress.background = ToolController.getDrawable(R.drawable.common_loading_white_rotate_icon)
            lp = LayoutParams(DeviceUtils.dpToPx(18f), DeviceUtils.dpToPx(18f)).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                rightMargin = ViewUtils.dpToPx(2)
                bottomMargin = ViewUtils.dpToPx(2)
            }
            root.addView(progress, lp)

            return root
        }
    }

    // content layout
    val content: FrameLayout = itemView.findViewById(R.id.rl_content)!!
    // center: material image
    val iv: PressImageView = itemView.findViewById(R.id.ar_material_item_iv)!!
    // center: select status
    val select: View = itemView.findViewById(R.id.select_iv)!!
    // right top: red dot
    val rt: View = itemView.findViewById(R.id.iv_red)!!
    // right bottom: loading
    val loading: RotateLoadingView = itemView.findViewById(R.id.progress)!!
    // right bottom: download/jump
    val right: ImageView = itemView.findViewById(R.id.iv_right)!!
    // left bottom: bgm/share/ar-core
    val left: ImageView = itemView.findViewById(R.id.iv_left)!!
    // right top: subs-ip
    val rightTop: ImageView = itemView.findViewById(R.id.iv_right_top)!!
    // left top: switching
    val leftTop: ImageView = itemView.findViewById(R.id.iv)!!

    /**
     * Set only on full binds, and only when the adapter's user data is a Boolean. Otherwise the
     * recycled holder keeps whatever value it had before.
     */
    private var fromBeauty = false

    /**
     * The item's top left corner on the screen, where a long-press preview points.
     */
    fun getPreviewAnchor(): PointF {
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        val location = IntArray(2)
        itemView.getLocationOnScreen(location)
        return PointF(location[0].toFloat(), location[1].toFloat())
    }

    override fun bind(position: Int, item: Item<ArMaterial?>?, payloads: MutableList<Any>?) {
        System.currentTimeMillis()
        super.bind(position, item, payloads)
        // super.bind always runs first. When there is no item or no data, nothing else is updated.
        val m = item?.data ?: return

        // A non-empty payload list means a partial refresh. The image, tag and padding stay as
        // they are, and only badges, alpha and selection are recomputed.
        if (payloads != null && payloads.isNotEmpty()) {
            updateStatusViews()
        } else {
            // Tags content with the material number so the view can be matched to its material
            // later.
            content.tag = m.number

            val data = adapter.getUserData()
            if (data is Boolean) fromBeauty = data

            // The ARCore icon replaces the thumbnail only when it is non-empty and the material is
            // supported.
            val isArCoreIcon = !TextUtils.isEmpty(m.arCoreIcon) && ARCoreUtils.isArMaterialSupported(m)
            iv.isZoomEnable = true
            iv.isPressEnable = true

            // A downloaded material loads its local file, for example number 12 gives
            // <arDir>12/thumb_12.png. The remote thumbnail (or the ARCore icon) loads as a
            // thumbnail request while that file decodes.
            if (m.isDownload()) {
                val thumb = "${ArMaterialUtils.getArFileDir(context) + m.number + File.separator}thumb_${m.number}.png"
                // The cast throws ClassCastException unless the holder was created with an
                // Activity context.
                GlideProxy.withActivity(context as Activity).url(if (isArCoreIcon) m.arCoreIcon else thumb)
                        .thumbnail(GlideProxy.withActivity(context as Activity).url(if (isArCoreIcon) m.arCoreIcon else m.thumbnail).transform(
                                DeviceUtils.dpToPx(10f))
                                .drawableResource(R.drawable.selfie_ar_icon_placeholder)).transform(DeviceUtils.dpToPx(10f)).override(iconSize, iconSize).drawableResource(R.drawable.selfie_ar_icon_placeholder).intoImageView(iv)
            } else {
                // A material that is not downloaded loads only the remote image, rounded and sized
                // to iconSize.
                GlideProxy.withActivity(context as Activity).url(if (isArCoreIcon) m.arCoreIcon else m.thumbnail)
                        .transform(DeviceUtils.dpToPx(10f)).override(iconSize, iconSize).drawableResource(R.drawable.selfie_ar_icon_placeholder).intoImageView(iv)
            }

            // Padding is set in both branches because holders are recycled. Without the reset, a
            // montage inset would carry over to the next item.
            if (m.isMontageAr) {
                iv.setPadding(montagePadding, montagePadding, montagePadding, montagePadding)
            } else {
                iv.setPadding(0, 0, 0, 0)
            }

            updateStatusViews()
        }
    }

    private fun updateStatusViews() {
        // Reads the bound item again, so this works both from bind and from a payload refresh.
        val m = item?.data ?: return
        // update left view
        when {
            // The first matching branch wins, giving the priority ARCore mark, then music, then
            // share.
            ARCoreUtils.shouldShowArIcon(m) -> {
                left.setImageResource(R.drawable.selfie_ar_icon_arcore_mark)
                ViewUtils.visible(left)
            }
            m.isBgm && !fromBeauty -> {
                left.setImageResource(R.drawable.selfie_ar_icon_music)
                ViewUtils.visible(left)
            }
            m.isNeedShare && !m.isShared -> {
                left.setImageResource(R.drawable.selfie_ar_icon_share)
                ViewUtils.visible(left)
            }
            else -> {
                ViewUtils.gone(left)
            }
        }
        // update right view
        when {
            // Redirect wins over every download state: the jump icon shows and the spinner hides
            // even while downloading.
            m.isNeedRedirect -> { // jump instead of download
                right.setImageResource(R.drawable.selfie_ar_icon_jump)
                ViewUtils.visible(right)
                ViewUtils.gone(loading)
            }
            m.isDownload() -> {
                ViewUtils.gone(loading)
                ViewUtils.gone(right)
            }
            m.isDownLoading -> {
                ViewUtils.visible(loading)
                ViewUtils.gone(right)
            }
            else -> {
                // Not redirected, not downloaded and not downloading means the download badge
                // shows.
                right.setImageResource(R.drawable.common_download_icon_circle_gray)
                ViewUtils.visible(right)
                ViewUtils.gone(loading)
            }
        }
        // update content alpha
        content.alpha = if (m.isDownLoading) 0.5f else 1.0f
        // update select status
        if (item?.isChecked == true) {
            // A null isChecked counts as unchecked.
            select.setBackgroundResource(R.drawable.selfie_ar_icon_used)
            ViewUtils.visible(select)
        } else {
            ViewUtils.gone(select)
        }
        // update right top(vip icon or ip icon)
        val showValnoViaIcon: Boolean = MiniConfig.isValnoViaEnabled() &&
                IpArManager.getInstance().containsSubsMaterial(m.valnoViaId.toString())
        // The ValnoVia icon wins over the subscriber badge. Each branch sets its own size and
        // margin (16 dp with 3 dp, or 18 dp with 2 dp), so a recycled view never keeps the other
        // branch's geometry.
        when {
            showValnoViaIcon -> {
                ViewUtils.setSize(rightTop, ViewUtils.dpToPx(16), ViewUtils.dpToPx(16))
                ViewUtils.setMargin(rightTop, 0, ViewUtils.dpToPx(3), ViewUtils.dpToPx(3), 0)
                rightTop.setImageResource(R.drawable.vip_diamond_ip_store_stciker_icon)
                ViewUtils.visible(rightTop)
            }
            m.isSubscriberAr -> {
                ViewUtils.setSize(rightTop, ViewUtils.dpToPx(18), ViewUtils.dpToPx(18))
                ViewUtils.setMargin(rightTop, 0, ViewUtils.dpToPx(2), ViewUtils.dpToPx(2), 0)
                rightTop.setImageResource(R.drawable.common_corner_premium_white_shadow)
                ViewUtils.visible(rightTop)
            }
            else -> {
                ViewUtils.gone(rightTop)
            }
        }
        // update left top (switching)
        if (m.isNeedSwitching) {
            // The switching badge shows only when isNeedSwitching is true.
            leftTop.setImageResource(R.drawable.selfie_ar_icon_switch)
            ViewUtils.visible(leftTop)
        } else {
            ViewUtils.gone(leftTop)
        }
        // update red point
        val showRedDot: Boolean = m.isRed && !showValnoViaIcon
        // The red dot is hidden whenever the ValnoVia icon shows, since both sit in the top end
        // corner.
        if (showRedDot) {
            rt.setBackgroundResource(R.drawable.camera_ar_material_red)
            ViewUtils.visible(rt)
        } else {
            ViewUtils.gone(rt)
        }
    }
}
