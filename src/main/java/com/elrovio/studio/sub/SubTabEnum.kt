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
import com.res.provider.ResSTRING

/**
 * The studio's sub tabs, its function list. id keys each tab's preferences (new tag); nameResId
 * is its label; fragmentClass is the panel the tab opens (null while the tab opens none); Relight's
 * follow the function's (SubModuleEnum), which the device's GL check sets.
 */
enum class SubTabEnum(val id: Int, open val nameResId: Int, open val fragmentClass: Class<*>? = null) {
    Filter(1, ResSTRING.filter, StudioBeautyFilterFragment::class.java),
    Flip(2, ResSTRING.studio_flip, FlipFragment::class.java),
    Cutout(3, ResSTRING.studio_cutout, SegmentFragment::class.java),
    Style(4, ResSTRING.studio_style, StyleFragment::class.java),
    SkinTone(5, ResSTRING.ee_tone, NewSkinColorFragment::class.java),
    Relight(6, ResSTRING.beauty_main_relight, RelightFragment::class.java) {
        // The label and panel that GlSupportCheck chose for the device (NewRelightFragment on GL ES 3).
        override val nameResId: Int get() = SubModuleEnum.Relight.moduleName
        override val fragmentClass: Class<*>? get() = SubModuleEnum.Relight.fragmentClass ?: super.fragmentClass
    },
    Transparency(7, ResSTRING.t_transparency, TransparencyFragment::class.java),
    Ar(8, ResSTRING.selfie_ar, StudioArFragment::class.java),
    Sticker(9, ResSTRING.studio_sticker, StickerFragment::class.java),
    Adjust(10, ResSTRING.studio_adjust, AdjustFragment::class.java),
    Text(11, ResSTRING.studio_text, TextFragment::class.java),
    Background(12, ResSTRING.studio_background, BackgroundFragment::class.java),
    Doodle(13, ResSTRING.doodle_pen, DoodleFragment::class.java),
    Makeup(90, ResSTRING.camera_makeup, StudioMakeupFragment::class.java),
    Mix(60, ResSTRING.studio_mix_layer, MixLayerFragment::class.java),
    Smooth(80, ResSTRING.beauty_main_smooth, SmoothFragment::class.java),
    Acne(81, ResSTRING.if_acne, AcneFragment::class.java),
    DarkCircles(82, ResSTRING.camera_dark_circle, DarkCircleFragment::class.java),
    TeethWhiten(83, ResSTRING.ee_teeth_whiten, TeethWhiteFragment::class.java),
    BrightenEyes(84, ResSTRING.ee_eye_bright, BrightenEyesFragment::class.java),
    Mosaic(14, ResSTRING.beauty_defocus_mosaic, MosaicFragment::class.java),
    RemoveWrinkle(15, ResSTRING.beauty_main_remove_wrinkle, RemoveWrinkleFragment::class.java),
    Evenly(16, ResSTRING.if_evenly, EvenlyFragment::class.java),
    TeethCorrect(17, ResSTRING.t_edit_teethcorrection_upper, TeethCorrectFragment::class.java),
    Eliminate(21, ResSTRING.beauty_main_elimination, EliminateFragment::class.java),
    Remold(23, ResSTRING.beauty_main_remold, ExtraEffectFragment::class.java),
    Crop(30, ResSTRING.ee_crop_rotate, CropRotateFragment::class.java)
}
