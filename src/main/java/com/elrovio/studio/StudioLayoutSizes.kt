package com.elrovio.studio

import com.renvozo.library.device.DeviceUtils

/**
 * The studio's panel and tab sizes under the names the layouts and fragments read; the values
 * are the ones StudioSettings computes once from the screen.
 */
object StudioLayoutSizes {

    @JvmField
    val RIGHT_SELECTOR_EXPAND_WIDTH: Float = StudioSettings.INSTANCE.getRIGHT_SELECT_COMPONENT_EXPAND_WIDTH()

    @JvmField
    val RIGHT_SELECTOR_COLLAPSE_WIDTH: Float = StudioSettings.INSTANCE.getRIGHT_SELECT_COMPONENT_COLLAPSE_WIDTH()

    @JvmStatic
    val normalTabFragmentHeight: Int
        get() = StudioSettings.INSTANCE.getNORMAL_TAB_FRAGMENT_BG_HEIGHT()

    @JvmStatic
    val relightExtraPanelHeight: Int
        get() = StudioSettings.INSTANCE.getRELIGHT_EXTRA_PANEL_HEIGHT()

    /** Height of the white frame behind a panel's components (the normal panel's background). */
    @JvmStatic
    fun getComponentPanelHeight(): Int = StudioSettings.INSTANCE.getNORMAL_TAB_FRAGMENT_BG_HEIGHT()

    @JvmStatic
    fun getShadowHeight(): Int = StudioSettings.INSTANCE.getSHADOW_HEIGHT()

    /** The least height of the doodle panel's pen area. */
    @JvmStatic
    fun getMinPanelHeight(): Float = StudioSettings.INSTANCE.getDECORATE_DOODLE_PANEL_HEIGHT()

    @JvmStatic
    fun getHighPanelHeight(): Int = StudioSettings.INSTANCE.getHIGH_PANEL_HEIGHT()

    @JvmStatic
    fun getTopPanelHeight(): Int = StudioSettings.INSTANCE.getMAIN_PANEL_HEIGHT()

    @JvmStatic
    fun getPreviewFrameHeight(): Int = StudioSettings.INSTANCE.getMAIN_PANEL_HEIGHT()

    @JvmStatic
    fun getMenuPanelTop(): Int = StudioSettings.INSTANCE.getSTUDIO_STYLE_HEIGHT()

    @JvmStatic
    fun getTextPanelHeight(): Int = StudioSettings.INSTANCE.getTEXT_PANEL_HEIGHT()

    @JvmStatic
    fun getBottomTabHeight(): Int = StudioSettings.INSTANCE.getBOTTOM_TAB_HEIGHT()

    @JvmStatic
    fun getContainerMarginBottom(): Int = StudioSettings.INSTANCE.getCONTAINER_MARGIN_BOTTOM()

    @JvmStatic
    fun getDecoratePanelHeight(): Int = StudioSettings.INSTANCE.getDECORATE_PANEL_HEIGHT()

    @JvmStatic
    fun getDoodlePanelHeight(): Int = StudioSettings.INSTANCE.getDECORATE_DOODLE_PANEL_HEIGHT().toInt()

    @JvmStatic
    fun getDeleteLayerAnimationWidth(): Float = StudioSettings.INSTANCE.getDELETE_LAYER_ANIMATION_WIDTH()

    @JvmStatic
    fun getScreenHeight(): Int = DeviceUtils.getScreenHeight()
}
