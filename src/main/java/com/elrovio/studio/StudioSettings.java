package com.elrovio.studio;

import com.elrovio.camera.xcamera.cover.CameraConfigViewModel;
import com.elrovio.util.DimensionUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import kotlin.ranges.RangesKt;

public final class StudioSettings {

    private static final float DELETE_LAYER_ANIMATION_HEIGHT;

    private static final float DECORATE_ITEM_WIDTH;
    private static int MAIN_PANEL_HEIGHT = 0;
    private static int HIGH_PANEL_HEIGHT = 0;
    private static int RELIGHT_PANEL_HEIGHT = 0;
    private static int RELIGHT_EXTRA_PANEL_HEIGHT = 0;
    private static int SHORT_PANEL_HEIGHT = 0;
    private static int STUDIO_STYLE_HEIGHT = 0;

    private static int RELIGHT_EXTRA_PANEL_HEIGHT_FIX_SHADOW = 0;
    private static int CONTAINER_MARGIN_BOTTOM = 0;
    private static int PANEL_SEEK_BAR_HEIGHT = 0;
    private static int SHADOW_HEIGHT = 0;
    private static int TEXT_PANEL_HEIGHT = 0;
    private static final float DECORATE_DOODLE_PANEL_HEIGHT;
    private static final int NOTCH_MARGIN_TOP;
    private static final int DECORATE_PANEL_HEIGHT;
    private static final int NORMAL_TAB_FRAGMENT_BG_HEIGHT;
    private static final int NORMAL_TAB_FRAGMENT_FORMULA_HEIGHT;
    private static final float RIGHT_SELECT_COMPONENT_EXPAND_WIDTH;
    private static final float RIGHT_SELECT_COMPONENT_COLLAPSE_WIDTH;

    private static final int BOTTOM_TAB_HEIGHT;
    public static final long ANIMATE_DURATION =  300;
    private static final float SORT_LAYER_ANIMATION_WIDTH;

    private static final float SORT_LAYER_ANIMATION_HEIGHT;

    private static final float DELETE_LAYER_ANIMATION_WIDTH;
    public static final StudioSettings INSTANCE;
    private StudioSettings(){
    }

    static {
        AnrTracer.recordEnter(23884);
        INSTANCE = new StudioSettings();
        MAIN_PANEL_HEIGHT = (int) DeviceUtils.dpToPxFloat(167f);
        HIGH_PANEL_HEIGHT = (int)DeviceUtils.dpToPxFloat(174);
        RELIGHT_PANEL_HEIGHT = (int)DeviceUtils.dpToPxFloat(179);
        RELIGHT_EXTRA_PANEL_HEIGHT = DimensionUtils.dpToPx(251f);
        RELIGHT_EXTRA_PANEL_HEIGHT_FIX_SHADOW = DimensionUtils.dpToPx(265f);
        SHORT_PANEL_HEIGHT = (int) DeviceUtils.dpToPxFloat(152f);
        STUDIO_STYLE_HEIGHT = (int) DeviceUtils.dpToPxFloat(184f);
        CONTAINER_MARGIN_BOTTOM = SHORT_PANEL_HEIGHT;
        PANEL_SEEK_BAR_HEIGHT = (int)DeviceUtils.dpToPxFloat(37);
        SHADOW_HEIGHT = (int)DeviceUtils.dpToPxFloat(20);
        // height left below a 3:4 area of full short-side width, bounded against 230dp
        TEXT_PANEL_HEIGHT = RangesKt.coerceAtLeast(DeviceUtils.getLongSideAuto() - DeviceUtils.getShortSide() * 4 / 3, DimensionUtils.dpToPxInt(230));
        DECORATE_ITEM_WIDTH = (DeviceUtils.getShortSide() - DimensionUtils.dpToPxFloat(60)) / 5;

        DECORATE_PANEL_HEIGHT = (int) RangesKt.coerceAtLeast(DeviceUtils.getLongSideAuto() - DeviceUtils.getShortSide() * (float)4/3, 2.2f * DECORATE_ITEM_WIDTH + DimensionUtils.dpToPxFloat(124));
        DECORATE_DOODLE_PANEL_HEIGHT = (int) RangesKt.coerceAtLeast(DeviceUtils.getLongSideAuto() - DeviceUtils.getShortSide() * (float)4/3, 2.2f * DECORATE_ITEM_WIDTH + DimensionUtils.dpToPxFloat(124)) - DimensionUtils.dpToPxFloat(50);

        NOTCH_MARGIN_TOP = CameraConfigViewModel.Companion.getDefaultValue();
        NORMAL_TAB_FRAGMENT_BG_HEIGHT = DimensionUtils.dpToPxInt(124);
        NORMAL_TAB_FRAGMENT_FORMULA_HEIGHT = DimensionUtils.dpToPxInt(158);
        RIGHT_SELECT_COMPONENT_EXPAND_WIDTH = DimensionUtils.dpToPxFloat(88);
        RIGHT_SELECT_COMPONENT_COLLAPSE_WIDTH = DimensionUtils.dpToPxFloat(30);
        BOTTOM_TAB_HEIGHT = DimensionUtils.dpToPxInt(50);
        SORT_LAYER_ANIMATION_WIDTH = DimensionUtils.dpToPxFloat(96);
        SORT_LAYER_ANIMATION_HEIGHT = DimensionUtils.dpToPxFloat(128);

        DELETE_LAYER_ANIMATION_WIDTH = DimensionUtils.dpToPxFloat(200);
        DELETE_LAYER_ANIMATION_HEIGHT = DimensionUtils.dpToPxFloat(64);
        AnrTracer.recordExit(23884);
    }

    /**
     * A texture of the picture's size from the processor's pool, for a panel's effect result.
     */
    public static com.elrovio.easyeditor.utils.opengl.RenderTarget createEffectTexture(FboPool fboPool, int width, int height) {
        return fboPool.obtain(width, height, "effect");
    }

    public final float getDELETE_LAYER_ANIMATION_HEIGHT() {
        AnrTracer.recordEnter(23883);
        float value = DELETE_LAYER_ANIMATION_HEIGHT;
        AnrTracer.recordExit(23883);
        return value;
    }

    public final float getDELETE_LAYER_ANIMATION_WIDTH() {
        AnrTracer.recordEnter(23882);
        float value = DELETE_LAYER_ANIMATION_WIDTH;
        AnrTracer.recordExit(23882);
        return value;
    }

    public final float getSORT_LAYER_ANIMATION_HEIGHT() {
        AnrTracer.recordEnter(23881);
        float value = SORT_LAYER_ANIMATION_HEIGHT;
        AnrTracer.recordExit(23881);
        return value;
    }

    public final float getSORT_LAYER_ANIMATION_WIDTH() {
        AnrTracer.recordEnter(23880);
        float value = SORT_LAYER_ANIMATION_WIDTH;
        AnrTracer.recordExit(23880);
        return value;
    }

    public final int getBOTTOM_TAB_HEIGHT() {
        AnrTracer.recordEnter(23879);
        int value = BOTTOM_TAB_HEIGHT;
        AnrTracer.recordExit(23879);
        return value;
    }

    public final float getRIGHT_SELECT_COMPONENT_EXPAND_WIDTH() {
        AnrTracer.recordEnter(23877);
        float value = RIGHT_SELECT_COMPONENT_EXPAND_WIDTH;
        AnrTracer.recordExit(23877);
        return value;
    }

    public final float getRIGHT_SELECT_COMPONENT_COLLAPSE_WIDTH() {
        AnrTracer.recordEnter(23878);
        float value = RIGHT_SELECT_COMPONENT_COLLAPSE_WIDTH;
        AnrTracer.recordExit(23878);
        return value;
    }

    public final int getNORMAL_TAB_FRAGMENT_FORMULA_HEIGHT() {
        AnrTracer.recordEnter(23876);
        int value = NORMAL_TAB_FRAGMENT_FORMULA_HEIGHT;
        AnrTracer.recordExit(23876);
        return value;
    }

    public final int getNORMAL_TAB_FRAGMENT_BG_HEIGHT() {
        AnrTracer.recordEnter(23875);
        int value = NORMAL_TAB_FRAGMENT_BG_HEIGHT;
        AnrTracer.recordExit(23875);
        return value;
    }

    public final int getNOTCH_MARGIN_TOP() {
        AnrTracer.recordEnter(23874);
        int value = NOTCH_MARGIN_TOP;
        AnrTracer.recordExit(23874);
        return value;
    }

    public final float getDECORATE_DOODLE_PANEL_HEIGHT() {
        AnrTracer.recordEnter(23873);
        float value = DECORATE_DOODLE_PANEL_HEIGHT;
        AnrTracer.recordExit(23873);
        return value;
    }

    public final int getDECORATE_PANEL_HEIGHT() {
        AnrTracer.recordEnter(23872);
        int value = DECORATE_PANEL_HEIGHT;
        AnrTracer.recordExit(23872);
        return value;
    }

    public final float getDECORATE_ITEM_WIDTH() {
        AnrTracer.recordEnter(23871);
        float value = DECORATE_ITEM_WIDTH;
        AnrTracer.recordExit(23871);
        return value;
    }

    public final int getTEXT_PANEL_HEIGHT() {
        AnrTracer.recordEnter(23869);
        int value = TEXT_PANEL_HEIGHT;
        AnrTracer.recordExit(23869);
        return value;
    }

    public final void setTEXT_PANEL_HEIGHT(int value) {
        AnrTracer.recordEnter(23870);

        TEXT_PANEL_HEIGHT = value;
        AnrTracer.recordExit(23870);
    }

    public final int getSHADOW_HEIGHT() {
        AnrTracer.recordEnter(23867);
        int value = SHADOW_HEIGHT;
        AnrTracer.recordExit(23867);
        return value;
    }

    public final void setSHADOW_HEIGHT(int value) {
        AnrTracer.recordEnter(23868);

        SHADOW_HEIGHT = value;
        AnrTracer.recordExit(23868);
    }

    public final int getPANEL_SEEK_BAR_HEIGHT() {
        AnrTracer.recordEnter(23865);
        int value = PANEL_SEEK_BAR_HEIGHT;
        AnrTracer.recordExit(23865);
        return value;
    }

    public final void setPANEL_SEEK_BAR_HEIGHT(int value) {
        AnrTracer.recordEnter(23866);

        PANEL_SEEK_BAR_HEIGHT = value;
        AnrTracer.recordExit(23866);
    }

    public final int getCONTAINER_MARGIN_BOTTOM() {
        AnrTracer.recordEnter(23863);
        int value = CONTAINER_MARGIN_BOTTOM;
        AnrTracer.recordExit(23863);
        return value;
    }

    public final void setCONTAINER_MARGIN_BOTTOM(int value) {
        AnrTracer.recordEnter(23864);

        CONTAINER_MARGIN_BOTTOM = value;
        AnrTracer.recordExit(23864);
    }

    public final void setSTUDIO_STYLE_HEIGHT(int value) {
        AnrTracer.recordEnter(23862);

        STUDIO_STYLE_HEIGHT = value;
        AnrTracer.recordExit(23862);
    }

    public final int getSHORT_PANEL_HEIGHT() {
        AnrTracer.recordEnter(23859);
        int value = SHORT_PANEL_HEIGHT;
        AnrTracer.recordExit(23859);
        return value;
    }

    public final int getSTUDIO_STYLE_HEIGHT() {
        AnrTracer.recordEnter(23861);
        int value = STUDIO_STYLE_HEIGHT;
        AnrTracer.recordExit(23861);
        return value;
    }

    public final void setSHORT_PANEL_HEIGHT(int value) {
        AnrTracer.recordEnter(23860);

        SHORT_PANEL_HEIGHT = value;
        AnrTracer.recordExit(23860);
    }

    public final int getRELIGHT_PANEL_HEIGHT() {
        AnrTracer.recordEnter(23853);
        int value = RELIGHT_PANEL_HEIGHT;
        AnrTracer.recordExit(23853);
        return value;
    }

    public final void setRELIGHT_PANEL_HEIGHT(int value) {
        AnrTracer.recordEnter(23854);

        RELIGHT_PANEL_HEIGHT = value;
        AnrTracer.recordExit(23854);
    }
    public final int getRELIGHT_EXTRA_PANEL_HEIGHT() {
        AnrTracer.recordEnter(23855);
        int value = RELIGHT_EXTRA_PANEL_HEIGHT;
        AnrTracer.recordExit(23855);
        return value;
    }

    public final void setRELIGHT_EXTRA_PANEL_HEIGHT(int value) {
        AnrTracer.recordEnter(23856);

        RELIGHT_EXTRA_PANEL_HEIGHT = value;
        AnrTracer.recordExit(23856);
    }

    public final int getRELIGHT_EXTRA_PANEL_HEIGHT_FIX_SHADOW() {
        AnrTracer.recordEnter(23857);
        int value = RELIGHT_EXTRA_PANEL_HEIGHT_FIX_SHADOW;
        AnrTracer.recordExit(23857);
        return value;
    }

    public final void setRELIGHT_EXTRA_PANEL_HEIGHT_FIX_SHADOW(int value) {
        AnrTracer.recordEnter(23858);

        RELIGHT_EXTRA_PANEL_HEIGHT_FIX_SHADOW = value;
        AnrTracer.recordExit(23858);
    }

    public final int getHIGH_PANEL_HEIGHT() {
        AnrTracer.recordEnter(23851);
        int value = HIGH_PANEL_HEIGHT;
        AnrTracer.recordExit(23851);
        return value;
    }

    public final void setHIGH_PANEL_HEIGHT(int value) {
        AnrTracer.recordEnter(23852);

        HIGH_PANEL_HEIGHT = value;
        AnrTracer.recordExit(23852);
    }

    public final int getMAIN_PANEL_HEIGHT() {
        AnrTracer.recordEnter(23849);
        int value = MAIN_PANEL_HEIGHT;
        AnrTracer.recordExit(23849);
        return value;
    }

    public final void setMAIN_PANEL_HEIGHT(int value) {
        AnrTracer.recordEnter(23850);

        MAIN_PANEL_HEIGHT = value;
        AnrTracer.recordExit(23850);
    }

}
