/*
 * Lists the studio's function tabs, each pairing a preference id and a label resource with the
 * panel class it opens. Every entry passes its panel to the constructor, so fragmentClass is
 * non-null here for all of them. Relight alone overrides both properties, reading them from the
 * matching SubModuleEnum entry at each access, so a change to that entry's moduleName or
 * fragmentClass shows in the tab without touching this enum.
 */
package com.elrovio.studio.sub

import com.elrovio.studio.doodle.DoodleFragment
import com.elrovio.studio.function.AcneFragment
import com.elrovio.studio.function.AdjustFragment
import com.elrovio.studio.function.BrightenEyesFragment
import com.elrovio.studio.function.DarkCircleFragment
import com.elrovio.studio.function.EvenlyFragment
import com.elrovio.studio.function.EliminateFragment
import com.elrovio.studio.function.FlipFragment
import com.elrovio.studio.function.MosaicFragment
import com.elrovio.studio.function.NewSkinColorFragment
import com.elrovio.studio.function.RelightFragment
import com.elrovio.studio.function.RemoveWrinkleFragment
import com.elrovio.studio.function.SegmentFragment
import com.elrovio.studio.function.SmoothFragment
import com.elrovio.studio.function.StyleFragment
import com.elrovio.studio.function.TeethCorrectFragment
import com.elrovio.studio.function.TeethWhiteFragment
import com.elrovio.studio.function.TransparencyFragment
import com.elrovio.studio.function.ar.StudioArFragment
import com.elrovio.studio.function.background.BackgroundFragment
import com.elrovio.studio.function.composition.CropRotateFragment
import com.elrovio.studio.function.makeup.StudioMakeupFragment
import com.elrovio.studio.function.subeffect.ExtraEffectFragment
import com.elrovio.studio.mixlayer.MixLayerFragment
import com.elrovio.studio.sticker.StickerFragment
import com.elrovio.studio.sticker.TextFragment
import com.elrovio.beautyplus.R

/**
 * The studio's sub tabs, its function list. id keys each tab's preferences (new tag); nameResId
 * is its label; fragmentClass is the panel the tab opens (null while the tab opens none); Relight's
 * follow the function's (SubModuleEnum), which the device's GL check sets.
 */
enum class SubTabEnum(val id: Int, open val nameResId: Int, open val fragmentClass: Class<*>? = null) {
    Filter(1, R.string.filter, StudioBeautyFilterFragment::class.java),
    Flip(2, R.string.studio_flip, FlipFragment::class.java),
    Cutout(3, R.string.studio_cutout, SegmentFragment::class.java),
    Style(4, R.string.studio_style, StyleFragment::class.java),
    SkinTone(5, R.string.ee_tone, NewSkinColorFragment::class.java),
    /**
     * Its constructor values are only the fallback: moduleName starts as the same
     * R.string.beauty_main_relight, so the label differs only once that var is reassigned.
     */
    Relight(6, R.string.beauty_main_relight, RelightFragment::class.java) {
        // The label and panel that GlSupportCheck chose for the device (NewRelightFragment on GL ES 3).
        override val nameResId: Int get() = SubModuleEnum.Relight.moduleName
        // Read on every access rather than once, so a class set on the function after this enum
        // loads still takes effect; while the function's class is null the tab opens
        // RelightFragment.
        override val fragmentClass: Class<*>? get() = SubModuleEnum.Relight.fragmentClass ?: super.fragmentClass
    },
    Transparency(7, R.string.t_transparency, TransparencyFragment::class.java),
    Ar(8, R.string.selfie_ar, StudioArFragment::class.java),
    Sticker(9, R.string.studio_sticker, StickerFragment::class.java),
    Adjust(10, R.string.studio_adjust, AdjustFragment::class.java),
    Text(11, R.string.studio_text, TextFragment::class.java),
    Background(12, R.string.studio_background, BackgroundFragment::class.java),
    Doodle(13, R.string.doodle_pen, DoodleFragment::class.java),
    /**
     * Ids don't follow declaration order (90, then 60, then 80 to 84, back to 14), so an entry's
     * ordinal is not its id and any lookup by id has to search the entries.
     */
    Makeup(90, R.string.camera_makeup, StudioMakeupFragment::class.java),
    Mix(60, R.string.studio_mix_layer, MixLayerFragment::class.java),
    /**
     * Tab ids are their own numbering, apart from SubModuleEnum's: Smooth is 80 here but 2 there,
     * and Relight is 6 here but 14 there.
     */
    Smooth(80, R.string.beauty_main_smooth, SmoothFragment::class.java),
    Acne(81, R.string.if_acne, AcneFragment::class.java),
    DarkCircles(82, R.string.camera_dark_circle, DarkCircleFragment::class.java),
    TeethWhiten(83, R.string.ee_teeth_whiten, TeethWhiteFragment::class.java),
    BrightenEyes(84, R.string.ee_eye_bright, BrightenEyesFragment::class.java),
    Mosaic(14, R.string.beauty_defocus_mosaic, MosaicFragment::class.java),
    RemoveWrinkle(15, R.string.beauty_main_remove_wrinkle, RemoveWrinkleFragment::class.java),
    Evenly(16, R.string.if_evenly, EvenlyFragment::class.java),
    TeethCorrect(17, R.string.t_edit_teethcorrection_upper, TeethCorrectFragment::class.java),
    /**
     * No entry here takes 18 to 20 or 22, so the ids are not contiguous either.
     */
    Eliminate(21, R.string.beauty_main_elimination, EliminateFragment::class.java),
    Remold(23, R.string.beauty_main_remold, ExtraEffectFragment::class.java),
    Crop(30, R.string.ee_crop_rotate, CropRotateFragment::class.java)
}
