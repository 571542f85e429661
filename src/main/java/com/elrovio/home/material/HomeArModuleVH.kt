/*
 * Shows one home-feed module as a title above a horizontal list of AR material tiles, and reports
 * its views and clicks to the statistics helper. bind fills the inner adapter from the module's
 * materialList and scrolls to the position saved in the item's extras. The scroll listener keeps
 * that saved position up to date and re-runs exposure reporting. updateShowState, called from
 * outside, sets contentRvShowState, which reportExposure reads first and returns early on when it
 * is 0. Tiles are drawn by the nested ArMaterialViewHolder, and taps on them reach the
 * adapter-level interceptor.
 */
package com.elrovio.home.material

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.ItemHomeArMaterialBinding
import com.elrovio.home.BaseHomeModuleVH
import com.elrovio.home.HomeConfig
import com.elrovio.home.InnerRecyclerView
import com.elrovio.home.entity.ContentModule
import com.elrovio.home.entity.ThemeItem
import com.elrovio.util.GlideProxy
import com.elrovio.util.ModeConstants
import com.elrovio.util.ViewUtils
import com.elrovio.util.ViewUtils2
import com.elrovio.util.common.GeometryUtils
import com.elrovio.util.common.PairCallback
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemCollection
import com.elrovio.widget.adapter.ItemViewHolder
import com.renvozo.library.device.DeviceUtils
import kotlin.math.min

class HomeArModuleVH(context: Context, parent: ViewGroup) :
    BaseHomeModuleVH<ContentModule>(context, parent, R.layout.item_home_material_module) {

    private val materialAdapter = ItemAdapter(context)

    /**
     * Visibility level of the inner list: 0 when the module is hidden, otherwise the lower of the
     * module's state and the list's calculated state. Only 0, 1 and 2 appear in this code.
     */
    private var contentRvShowState = 0

    init {
        // The same manager is read inside the scroll listener, so it has to be the instance
        // installed on rvMaterial.
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial)!!.layoutManager =
            layoutManager
        itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial)!!.adapter =
            materialAdapter

        itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial)!!.addItemDecoration(
            MaterialItemDecoration()
        )

        //RecyclerView滚动监听
        itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial)!!.addOnScrollListener(

            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    //上报内容曝光
                    reportExposure()
                    //记录滚动位置
                    val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Saved in the bound item's extras under moduleKey(), so a rebind of the same
                    // item can scroll back to where the user left off.
                    item?.putExtra(moduleKey(), firstVisible)
                }
            }
        )

        // Handles taps on ThemeItem rows: it opens the material, then reports the click and sets
        // spm fields with 1-based positions, e.g. module 3, tile 2 gives 3 and 2.
        materialAdapter.putInterceptor(ThemeItem::class.java, object : ItemAdapter.ItemInterceptor<ThemeItem> {
            override fun intercept(position: Int, data: ThemeItem?): Boolean {

                val materialData = data
                materialData?.let {
                    homeController().onMaterialClick(host(), it)
                    //HOME页素材点击
                    homeController().statistics().reportContentClick(
                        adapterPosition + 1,
                        item.data,
                        position + 1,
                        materialData,
                        null
                    )
                    //设置spm字段
                    homeController().statistics().setSpmParams(
                        "HAR",
                        adapterPosition + 1,
                        this@HomeArModuleVH.item.data,
                        position + 1,
                        materialData,
                        null
                    )

                }
                // Returns true even when data is null and nothing was reported.
                return true
            }
        })

    }

    /**
     * 视图显示状态改变
     *
     * @param viewShowState
     */
    override fun updateShowState(@ModeConstants viewShowState: Int) {
        // State 1 reports a plain module show. State 2 also reports the once-only show. State 0
        // reports nothing here.
        when (viewShowState) {
            1 -> {
                homeController().statistics().reportModuleShow(layoutPosition + 1, item.data)
            }
            2 -> {
                homeController().statistics().reportModuleShow(layoutPosition + 1, item.data)
                homeController().statistics().reportModuleShowOnce(layoutPosition + 1, item.data)
            }
        }

        //上报曝光埋点
        if (viewShowState == 0) {
            // Hidden modules reset to 0, so reportExposure does nothing until the module becomes
            // visible again.
            contentRvShowState = 0
        } else {
            // Capped by how much of the inner list is showing. For example, module state 2 with
            // list state 1 gives 1, so no tile reaches the once-only report.
            contentRvShowState = viewShowState.coerceAtMost(
                calculateShowState(itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial)!!)
            )
            reportExposure()
        }
    }

    /**
     * 上报内容曝光
     */
    fun reportExposure() {
        // Skips the traversal while the module is hidden.
        if (contentRvShowState == 0) return
        ViewUtils.traverseVisibleHolders(
            itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial)!!,
            true,
            PairCallback { viewShowState, viewHolder ->
                viewHolder?.let {
                    val count = item?.data?.materialList?.size!!
                    // The adapter position must index into materialList. This guards against
                    // holders that are detached (negative position) or left over from a longer
                    // list.
                    if (
                        viewHolder.adapterPosition >= 0
                        && count > viewHolder.adapterPosition
                    ) {
                        val material = item?.data?.materialList?.get(viewHolder.adapterPosition)!!
                        // A tile counts as shown once only when both the tile and the list are at
                        // level 2. Any level-1 side holds the report back.
                        if (min(viewShowState, contentRvShowState) == 2) {
                            homeController().statistics().reportContentShowOnce(
                                layoutPosition + 1,
                                item.data,
                                viewHolder.adapterPosition + 1,
                                material,
                                null
                            )
                        }
                    }
                }
            })
    }

    override fun bind(
        position: Int,
        item: Item<ContentModule>?,
        payloads: MutableList<Any>?
    ) {
        // The base bind runs first, so the item read later in this method and in the listeners is
        // the one just bound.
        super.bind(position, item, payloads)
        itemView.findViewById<TextView>(R.id.tvTitle)!!.text = item?.data?.title

        // Sets the list height from HomeConfig before the tiles are added.
        ViewUtils2.setHeight(
            itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial)!!,
            HomeConfig.materialListHeight()
        )

        //素材资源列表
        materialAdapter.replaceItems(
            ItemCollection.create().addTyped(
                item?.data?.materialList,
                ArMaterialViewHolder::class.java
            )
                .items, false
        )

        //滚动到上次的位置
        val scrollPosition = item?.getExtra(moduleKey()) as? Int ?: 0
        // Defaults to 0 when no position was saved or the extra is not an Int.
        itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial)!!.scrollToPosition(scrollPosition)
    }

    /**
     * One material tile: a name label, a picture with a tinted placeholder, and a premium badge.
     */
    class ArMaterialViewHolder(context: Context, parent: ViewGroup) :
        ItemViewHolder<ThemeItem>(context, parent, R.layout.item_home_ar_material) {

        init {
            val binding = ItemHomeArMaterialBinding.bind(itemView)
            binding.executePendingBindings()

            // Compares the label text that exists right after inflation with the literal and swaps
            // it for the uppercase form.
            if ("Stickers" == itemView.findViewById<TextView>(R.id.tvName)!!.text){
                itemView.findViewById<TextView>(R.id.tvName)!!.text = "STICKER"
            }
        }

        override fun bind(
            position: Int,
            item: Item<ThemeItem>?,
            payloads: MutableList<Any>?
        ) {
            super.bind(position, item, payloads)
            val data: ThemeItem? = item?.data
            // Every tile gets the same string resource as its label, whatever the data, and the
            // check below applies the same literal swap.
            itemView.findViewById<TextView>(R.id.tvName)!!.text = ViewUtils.getString(R.string.beauty_main_stickers)

            if ("Stickers" == itemView.findViewById<TextView>(R.id.tvName)!!.text){
                itemView.findViewById<TextView>(R.id.tvName)!!.text = "STICKER"
            }

            data?.let {
                // Black is the fallback tint when the item has no color string. The tint is mixed
                // with white at 0.3 for the placeholder drawable.
                var color = Color.BLACK

                it.color?.let {
                    color = ViewUtils.parseColor(it)
                }

                //素材图片
                GlideProxy.withContext(context)
                    .url(it.picture)
                    .drawable(HomeConfig.placeholderDrawable(GeometryUtils.mixColors(color, Color.WHITE, 0.3F)))
                    .requestOptions(HomeConfig.materialRequestOptions())
                    .placeholder(400)
                    .intoImageView(itemView.findViewById<ImageView>(R.id.ivImage)!!)

                // Only isPaid equal to 1 shows the premium corner badge. Any other value sets
                // resource 0, which clears the badge on recycled views.
                if (it.isPaid == 1) {
                    itemView.findViewById<ImageView>(R.id.ivIap)!!.setImageResource(R.drawable.common_corner_premium_white_shadow)
                } else {
                    itemView.findViewById<ImageView>(R.id.ivIap)!!.setImageResource(0)
                }
            }

        }

        /**
         * 应用颜色
         *
         * @param color
         */
        fun applyColor(color: Int) {
            // The ivIcon background must be a GradientDrawable, or the cast throws. Stroke and
            // text use the full color. The fill ANDs each alpha bit with 0x88, e.g. 0xFF336699
            // becomes 0x88336699 and an alpha of 0x40 becomes 0x00.
            val background = itemView.findViewById<ImageView>(R.id.ivIcon)!!.background as GradientDrawable
            background.setStroke(
                DeviceUtils.dpToPx(1f),
                color
            )
            // 保留颜色的RGB，透明度限制在0x88以内
            background.setColor(
                color and 0x88FFFFFF.toInt()
            )
            itemView.findViewById<TextView>(R.id.tvName)!!.setTextColor(color)
        }

    }
}
