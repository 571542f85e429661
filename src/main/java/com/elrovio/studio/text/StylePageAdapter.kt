package com.elrovio.studio.text

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elrovio.studio.sticker.TextFragment

/**
 * The pages of the text style panel, one an attribute: the font list for Font, a style page
 * (colours and sliders) for each other one. A page is made when it is first shown.
 */
class StylePageAdapter(private val fragment: TextFragment, private val attrs: Array<TextConfig.TemplateAttrEnum>) : PagerAdapter() {

    private val pages = arrayOfNulls<Any>(attrs.size)

    /** The page of this position, made now if it wasn't yet. */
    fun getPage(position: Int): Any {
        return pages[position] ?: (if (attrs[position] == TextConfig.TemplateAttrEnum.Font) TextFontPage(fragment)
        else TextStylePage(fragment, attrs[position])).also { pages[position] = it }
    }

    private fun viewOf(page: Any): View = if (page is TextFontPage) page.rootView else (page as TextStylePage).rootView

    override fun getCount() = attrs.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = getPage(position)
        container.addView(viewOf(page))
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(viewOf(page))
    }

    override fun isViewFromObject(view: View, page: Any) = viewOf(page) === view
}
