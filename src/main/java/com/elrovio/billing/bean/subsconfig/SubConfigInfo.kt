/*
 * Holds subscription configuration deserialized with Gson, split into promotion and activity lists
 * of Config. Callers read the first promotion entry, or call setConfigContentColor so each
 * ContentConfig takes its title color from its parent Config's content color.
 */
package com.elrovio.billing.bean.subsconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 订阅配置数据
 *
 */
data class SubConfigInfo(
    @SerializedName("promotion")
    @JvmField
    var promotionConfig: MutableList<Config>? = null, //促销数据
    @SerializedName("activity")
    @JvmField
    var activityConfigs: MutableList<Config>? = null
) : Serializable {

    /**
     * 获取促销配置
     */
    fun getPromotionConfig(): Config? {
        // Null when the promotion list is null or empty; otherwise only the first entry, and any
        // later entries are ignored.
        return promotionConfig?.takeIf {
            it.isNotEmpty()
        }?.get(0)
    }

    /**
     * 为content设置字体颜色
     */
    fun setConfigContentColor() {
        // Same pass for both lists: every content's title color is overwritten, and a Config whose
        // contents are null is skipped.
        promotionConfig?.takeIf {
            it.isNotEmpty()
        }?.apply {
            forEach { parentConfig: Config ->
                parentConfig.getContents()?.forEach { config: ContentConfig ->
                    config.setTitleColor(parentConfig.getContentColor())
                }
            }
        }

        activityConfigs?.takeIf {
            it.isNotEmpty()
        }?.apply {
            forEach { parentConfig: Config ->
                parentConfig.getContents()?.forEach { config: ContentConfig ->
                    config.setTitleColor(parentConfig.getContentColor())
                }
            }
        }
    }
}
