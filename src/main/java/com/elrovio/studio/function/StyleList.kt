package com.elrovio.studio.function

import com.elrovio.studio.bean.EffectBean2
import com.elrovio.studio.bean.StyleGroup

/**
 * The style panel's lists: the group tabs, and the flat list of styles the second row shows (the
 * no-style entry first, then each group's styles in tab order). The first group is the featured
 * one; its styles (isNew) are listed again under their own groups.
 */
class StyleList(private val groups: List<StyleGroup>? = null) {

    private val styles = ArrayList<EffectBean2>()
    private val owners = ArrayList<StyleGroup?>()
    private val groupStarts = LinkedHashMap<String?, Int>()

    init {
        styles.add(EffectBean2(NO_STYLE_ID, 0))
        owners.add(null)
        groups?.forEach { group ->
            groupStarts[group.id] = styles.size
            group.getStyles()?.forEach { style ->
                styles.add(style)
                owners.add(group)
            }
        }
    }

    fun getGroups(): List<StyleGroup>? = groups

    fun getStyles(): List<EffectBean2> = styles

    /**
     * The no-style entry.
     */
    fun getFirst(): EffectBean2? = styles.firstOrNull()

    /**
     * The group listing the style at this position of the flat list; null for the no-style entry.
     */
    fun getGroup(position: Int): StyleGroup? = owners.getOrNull(position)

    /**
     * The featured group, the first tab.
     */
    fun getSelectedGroup(): StyleGroup? = groups?.firstOrNull()

    /**
     * Group id to the position of its first style in the flat list.
     */
    fun getGroupMap(): Map<String?, Int>? = groupStarts

    /**
     * The position of the group's first style, or -1.
     */
    fun indexOfKey(groupId: String): Int = groupStarts[groupId] ?: -1

    /**
     * The first position of the style (in the featured group for a new style), or -1.
     */
    fun indexOfStyle(styleId: String): Int = styles.indexOfFirst { it.id == styleId }

    /**
     * The position of the style under its own group (outside the featured one), or -1.
     */
    fun indexOfGroup(styleId: String): Int = styles.indexOfLast { it.id == styleId }

    companion object {
        const val NO_STYLE_ID = "1STY00000000"
    }
}

