package com.elrovio.studio.sub

import app.prefs.BeautySettings
import com.elrovio.beautyplus.R
import com.elrovio.studio.function.RelightFragment

/**
 * The studio's beauty and editing functions. id keys each function's preferences (new tag,
 * poster); statisticName names it in statistics; moduleName, iconFontRes and drawableRes are its
 * label and icon (0 when it has none); fragmentClass is the panel that opens it, where it was set.
 * newSinceVersion is the app version that introduced it, for the new tag after an upgrade.
 */
enum class SubModuleEnum(
    val id: Int,
    val statisticName: String,
    var moduleName: Int = 0,
    val iconFontRes: Int = 0,
    val drawableRes: Int = 0,
    val newSinceVersion: Int = 0
) {
    OneKeyBeauty(1, "一键美颜"),
    Smooth(2, "磨皮", R.string.beauty_main_smooth),
    Evenly(3, "匀肤"),
    CleanOil(4, "去油光"),
    Acne(5, "祛痘"),
    Slim(6, "瘦脸"),
    Countouring(7, "五官确认"),
    EyeEnlarge(8, "眼睛放大"),
    EyeBrightness(9, "亮眼"),
    DarkCircles(10, "黑眼圈"),
    TeethWhiten(11, "美白牙齿"),
    NoseSwing(12, "缩小鼻翼"),
    RemoveWrinkle(13, "祛皱", R.string.beauty_main_remove_wrinkle),
    Relight(14, "打光", R.string.beauty_main_relight),
    AiBeauty(15, "AI美颜"),
    AiEnhance(16, "增强"),
    EliminationPen(17, "消除笔", R.string.beauty_main_elimination),
    Shrink(18, "缩头", R.string.beauty_main_shrink_head),
    Remold(19, "面部重塑", R.string.beauty_main_remold),
    BodyShape(20, "塑形"),
    Tones(21, "Tones"),
    Style(22, "Style"),
    Makeup(23, "Makeup"),
    DeFocus(24, "焦外虚化");

    var fragmentClass: Class<*>? = null

    companion object {

        init {
            // Relight opens the panel without OpenGL ES 3 until GlSupportCheck picks the device's.
            Relight.fragmentClass = RelightFragment::class.java
        }

        /**
         * Functions that need a purchase or a subscription.
         */
        val vipModules: List<SubModuleEnum> = listOf(AiEnhance, AiBeauty, EliminationPen, Relight, RemoveWrinkle, Evenly)

        /**
         * After an upgrade from savedVersionCode, functions introduced since then show the new tag.
         */
        fun onVersionUpgrade(savedVersionCode: Int) {
            values().forEach {
                if (it.newSinceVersion > savedVersionCode) {
                    BeautySettings.setSubModuleNewTag(it, true)
                }
            }
        }
    }
}
