/*
 * Restores skin-color selection from the fragment's deep-link entity. It finds the effect whose
 * key equals the "content" parameter and may override its strength. It then selects, scrolls to
 * and applies that effect, or falls back to the first item.
 */
package com.elrovio.studio.function

import androidx.recyclerview.widget.RecyclerView
import com.elrovio.studio.function.skincolor.SkinColorEntity
import com.elrovio.widget.adapter.ItemAdapter

class ApplyRouterEffectAction(
    private val recyclerView: RecyclerView,
    private val effects: List<SkinColorEntity>,
    private val fragment: NewSkinColorFragment
) : Function0<Unit> {

    override fun invoke() {
        applyRouterEffect()
    }

    /**
     * 应用路由相关效果
     */
    fun applyRouterEffect() {
        val entity = fragment.getDeepLinkEntity()
        if (entity != null) {
            val component = entity.getParameter("content")
            var skinColor: SkinColorEntity? = null
            if (component != null) {
                // Only the first matching key is taken, and a null "content" keeps skinColor null.
                skinColor = effects.firstOrNull { it.key == component }
            }
            val strength = entity.getParameter("strength")
            // Strength is only applied when the key matched; a non-numeric value is ignored.
            val strengthValue = strength?.toIntOrNull()
            if (strengthValue != null && skinColor != null) {
                skinColor.strength = strengthValue
            }
            // For example, "content" set to a key absent from effects selects position 0 and hides
            // the panel despite the deep link.
            if (skinColor == null) {
                (recyclerView.adapter as ItemAdapter).selectByPosition(0)
                fragment.hideSkinPanel()
            } else {
                (recyclerView.adapter as ItemAdapter).selectByKey(skinColor)
                // Scroll position is read after selectByKey so it points at the newly selected
                // row.
                fragment.viewBinding.recyclerView.smoothScrollToPosition((recyclerView.adapter as ItemAdapter).selectedPosition)
                fragment.applySkinEffect(skinColor)
            }
        }
        // Without a deep link, position 0 is selected, but the panel stays as is and no effect is
        // applied.
        if (entity == null) {
            (recyclerView.adapter as ItemAdapter).selectByPosition(0)
        }
    }
}
