package com.elrovio.beautyplus;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.res.provider.ResLAYOUT;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class. A layout's root carries the tag
 * "layout/NAME_0"; DataBindingUtil turns that tag into the layout id and the id into a binding.
 * Bindings are named by class name and made through their (DataBindingComponent, View)
 * constructor, so the mapper builds even while some binding classes are left out of the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  private static final HashMap<String, String> BINDINGS = new HashMap<>();

  private static final String PACKAGE = "com.elrovio.beautyplus.databinding.";

  static {
    put(ResLAYOUT.item_abtest_group, "item_abtest_group", "AbTestTextBinding");
    put(ResLAYOUT.activity_abtest_setting, "activity_abtest_setting", "AbTestBinding");
    put(ResLAYOUT.activity_ai_editor, "activity_ai_editor", "AiEditorEffectBinding");
    put(ResLAYOUT.activity_ai_editor_process, "activity_ai_editor_process", "AiEditorBinding2");
    put(ResLAYOUT.activity_auto_camera, "activity_auto_camera", "CameraGestureGuideBinding");
    put(ResLAYOUT.activity_crop_photo, "activity_crop_photo", "CropEditBinding");
    put(ResLAYOUT.activity_dialog_test, "activity_dialog_test", "EditCaptionBindingImpl");
    put(ResLAYOUT.activity_doodle_shop, "activity_doodle_shop", "MaskPagerBinding");
    put(ResLAYOUT.activity_easy_editor, "activity_easy_editor", "EasyEditorBinding");
    put(ResLAYOUT.activity_feedback, "activity_feedback", "FeedbackActivityBinding");
    put(ResLAYOUT.activity_filter_shop, "activity_filter_shop", "TitleMaskPagerBinding");
    put(ResLAYOUT.activity_filter_shop_network_error, "activity_filter_shop_network_error", "TitleRefreshBinding");
    put(ResLAYOUT.activity_filter_shop_search_prompt, "activity_filter_shop_search_prompt", "LineItemBinding");
    put(ResLAYOUT.activity_formula_shop, "activity_formula_shop", "MaskViewPagerBinding");
    put(ResLAYOUT.activity_help_selfie, "activity_help_selfie", "CameraFragmentBinding");
    put(ResLAYOUT.activity_image_quality, "activity_image_quality", "QualitySettingBinding");
    put(ResLAYOUT.activity_image_studio, "activity_image_studio", "StudioBinding");
    put(ResLAYOUT.activity_language, "activity_language", "RecyclerTitleBarBinding");
    put(ResLAYOUT.activity_location_search, "activity_location_search", "NearbyListBinding");
    put(ResLAYOUT.activity_pro, "activity_pro", "VipSubscribeBinding");
    put(ResLAYOUT.adsorbent_layout, "adsorbent_layout", "SubscriptionBinding");
    put(ResLAYOUT.ai_beauty_adjust, "ai_beauty_adjust", "AiBeautyAdjustBinding");
    put(ResLAYOUT.ai_beauty_container_layout, "ai_beauty_container_layout", "AiBeautyLoadingBinding");
    put(ResLAYOUT.ai_editor, "ai_editor", "AiEditorBinding3");
    put(ResLAYOUT.album_crop, "album_crop", "AlbumCropBinding");
    put(ResLAYOUT.album_list_item, "album_list_item", "AlbumDirItemBinding");
    put(ResLAYOUT.album_puzzle, "album_puzzle", "AlbumPuzzleBinding");
    put(ResLAYOUT.app_setting, "app_setting", "SettingPageBinding");
    put(ResLAYOUT.app_update, "app_update", "AboutActivityBinding");
    put(ResLAYOUT.ar_core, "ar_core", "ArCoreBindingImpl");
    put(ResLAYOUT.ar_grid_item, "ar_grid_item", "IconSelectedBinding");
    put(ResLAYOUT.ar_help, "ar_help", "ArHelpBinding");
    put(ResLAYOUT.ar_list, "ar_list", "ArListBinding");
    put(ResLAYOUT.ar_material_item, "ar_material_item", "ArMaterialItemBindingImpl");
    put(ResLAYOUT.ar_text, "ar_text", "ArTextBinding");
    put(ResLAYOUT.auto_manual_layout, "auto_manual_layout", "AutoManualLayoutBindingImpl");
    put(ResLAYOUT.auto_manual_panel, "auto_manual_panel", "AutoManualPanelBinding");
    put(ResLAYOUT.beauty_filter_tips, "beauty_filter_tips", "FloatingLayoutBinding");
    put(ResLAYOUT.beauty_help_item, "beauty_help_item", "HelpTextBinding");
    put(ResLAYOUT.blur_mode, "blur_mode", "BlurModeBindingImpl");
    put(ResLAYOUT.blur_mode_panel, "blur_mode_panel", "BlurModePanelBindingImpl");
    put(ResLAYOUT.bold_name, "bold_name", "BoldNameBinding");
    put(ResLAYOUT.bold_text, "bold_text", "BoldTextBinding");
    put(ResLAYOUT.bubble_tips_formula, "bubble_tips_formula", "ColorTextBinding2");
    put(ResLAYOUT.camera_confirm, "camera_confirm", "SaveShareBindingImpl");
    put(ResLAYOUT.camera_exposure, "camera_exposure", "CameraExposureBinding");
    put(ResLAYOUT.camera_top_bar, "camera_top_bar", "CameraTopBarBinding2");
    put(ResLAYOUT.camera_top_bar_layout, "camera_top_bar_layout", "CameraTopBarBinding");
    put(ResLAYOUT.card_video_layout, "card_video_layout", "VideoComponentBinding");
    put(ResLAYOUT.collect_prompt_layout, "collect_prompt_layout", "DoodleItemBinding2");
    put(ResLAYOUT.collect_recycler, "collect_recycler", "CollectRecyclerBinding");
    put(ResLAYOUT.color_adjust, "color_adjust", "ColorAdjustBinding");
    put(ResLAYOUT.color_background, "color_background", "ColorBackgroundBinding");
    put(ResLAYOUT.color_divider, "color_divider", "ColorDividerBinding");
    put(ResLAYOUT.color_item, "color_item", "ColorItemViewBinding");
    put(ResLAYOUT.color_pick_base2, "color_pick_base2", "ColorPickBinding2");
    put(ResLAYOUT.color_text, "color_text", "ColorTextBinding");
    put(ResLAYOUT.component_auto_manual, "component_auto_manual", "SegmentButtonBinding2");
    put(ResLAYOUT.component_contrast, "component_contrast", "IconTextBinding2");
    put(ResLAYOUT.component_eraser, "component_eraser", "CheckBoxBinding");
    put(ResLAYOUT.component_free_use_times, "component_free_use_times", "TextOnlyBinding");
    put(ResLAYOUT.component_play, "component_play", "IconFrontTextBinding");
    put(ResLAYOUT.component_save_btn, "component_save_btn", "SaveResultBinding");
    put(ResLAYOUT.component_undo_redo, "component_undo_redo", "IconPairBinding");
    put(ResLAYOUT.confirm_cancel, "confirm_cancel", "ConfirmCancelBindingImpl");
    put(ResLAYOUT.constraint_item, "constraint_item", "ConstraintItemBinding");
    put(ResLAYOUT.container, "container", "ContainerBinding");
    put(ResLAYOUT.contrast, "contrast", "ContrastBinding");
    put(ResLAYOUT.contrast_seek_bar, "contrast_seek_bar", "ContrastSeekBarBindingImpl");
    put(ResLAYOUT.cover_ai_beauty_loading, "cover_ai_beauty_loading", "AiLoadingBinding");
    put(ResLAYOUT.cover_ar_preview, "cover_ar_preview", "ArPopViewBinding");
    put(ResLAYOUT.cover_ar_tips, "cover_ar_tips", "CameraTipsBinding");
    put(ResLAYOUT.cover_bottom_function, "cover_bottom_function", "FrameContainerBinding2");
    put(ResLAYOUT.cover_camera_capture, "cover_camera_capture", "CameraBottomBarBinding");
    put(ResLAYOUT.cover_camera_video_capture, "cover_camera_video_capture", "VideoRecordBarBinding");
    put(ResLAYOUT.cover_camera_video_record_top_bar, "cover_camera_video_record_top_bar", "TopBarBinding");
    put(ResLAYOUT.cover_confirm_bottom_function, "cover_confirm_bottom_function", "FrameBinding");
    put(ResLAYOUT.cover_fill_light, "cover_fill_light", "SingleViewBinding2");
    put(ResLAYOUT.cover_id_card, "cover_id_card", "CameraCaptureBinding");
    put(ResLAYOUT.cover_id_card_confirm, "cover_id_card_confirm", "FlareConfirmBinding");
    put(ResLAYOUT.cover_montage_loading, "cover_montage_loading", "MontageItemBinding");
    put(ResLAYOUT.cover_montage_material_top_bar, "cover_montage_material_top_bar", "SaveTitleBarBinding");
    put(ResLAYOUT.cover_no_support_video, "cover_no_support_video", "TextOnlyBinding2");
    put(ResLAYOUT.cover_right_function, "cover_right_function", "MakeupTipsBinding");
    put(ResLAYOUT.cover_tips, "cover_tips", "FloatingBinding");
    put(ResLAYOUT.creator_name, "creator_name", "CreatorNameBinding");
    put(ResLAYOUT.crop, "crop", "CropBindingImpl");
    put(ResLAYOUT.debug_info, "debug_info", "DebugInfoBinding");
    put(ResLAYOUT.dialog_abtest_choose_test, "dialog_abtest_choose_test", "DismissBinding");
    put(ResLAYOUT.dialog_abtest_remote, "dialog_abtest_remote", "DismissTipBinding");
    put(ResLAYOUT.dialog_ai_beauty_guide, "dialog_ai_beauty_guide", "BeautyUploadGuideBinding");
    put(ResLAYOUT.dialog_ai_guide, "dialog_ai_guide", "AiGuideBindingImpl");
    put(ResLAYOUT.dialog_ar_guide, "dialog_ar_guide", "ArGuideBinding");
    put(ResLAYOUT.dialog_common_subscribe, "dialog_common_subscribe", "DialogTextBinding");
    put(ResLAYOUT.dialog_common_viewpager, "dialog_common_viewpager", "CommonDialogViewPagerBinding");
    put(ResLAYOUT.dialog_content, "dialog_content", "FrameContainerBinding");
    put(ResLAYOUT.dialog_enter_pre_env_code, "dialog_enter_pre_env_code", "EditDialogBinding");
    put(ResLAYOUT.dialog_look_guide, "dialog_look_guide", "LookCardBinding");
    put(ResLAYOUT.dialog_montage_multiple_face, "dialog_montage_multiple_face", "MakeupFaceSelectBinding");
    put(ResLAYOUT.dialog_new_feature_test, "dialog_new_feature_test", "FeatureGuideBinding");
    put(ResLAYOUT.dialog_picture_tips, "dialog_picture_tips", "VideoCardBinding");
    put(ResLAYOUT.dialog_shortcut, "dialog_shortcut", "ShortcutGuideBindingImpl");
    put(ResLAYOUT.dialog_shortcut_error, "dialog_shortcut_error", "ShortcutErrorBinding2");
    put(ResLAYOUT.dialog_user_protocol_layout, "dialog_user_protocol_layout", "DialogUserProtocolLayoutBindingImpl");
    put(ResLAYOUT.doodle_edit, "doodle_edit", "DoodleEditBinding");
    put(ResLAYOUT.doodle_empty_layout, "doodle_empty_layout", "ColorBackgroundBinding2");
    put(ResLAYOUT.doodle_manage, "doodle_manage", "DoodleManageBinding");
    put(ResLAYOUT.download_item_base2, "download_item_base2", "DownloadItemBinding2");
    put(ResLAYOUT.edit_page, "edit_page", "EditPageBinding");
    put(ResLAYOUT.effect_suspend, "effect_suspend", "EffectSuspendBinding");
    put(ResLAYOUT.empty_layout, "empty_layout", "EmptyLayoutBinding");
    put(ResLAYOUT.fading_recycler, "fading_recycler", "FadingRecyclerBinding");
    put(ResLAYOUT.feature_dialog_scrore, "feature_dialog_scrore", "ScoreDialogBinding");
    put(ResLAYOUT.filter_item, "filter_item", "FilterItemBinding5");
    put(ResLAYOUT.filter_item_base2, "filter_item_base2", "FilterItemBinding2");
    put(ResLAYOUT.filter_list, "filter_list", "FilterListBinding");
    put(ResLAYOUT.filter_name, "filter_name", "FilterNameBindingImpl");
    put(ResLAYOUT.filter_panel, "filter_panel", "FilterPanelBinding");
    put(ResLAYOUT.filter_try_now, "filter_try_now", "FilterTryNowBindingImpl");
    put(ResLAYOUT.floating_tip, "floating_tip", "FloatingTipBinding");
    put(ResLAYOUT.font_list, "font_list", "FontListBinding");
    put(ResLAYOUT.formula, "formula", "FormulaListBinding");
    put(ResLAYOUT.formula_version_tips, "formula_version_tips", "PromptBinding");
    put(ResLAYOUT.fragment_ar, "fragment_ar", "ArBottomBinding");
    put(ResLAYOUT.fragment_ar_giphy_material, "fragment_ar_giphy_material", "GiphySearchBinding");
    put(ResLAYOUT.fragment_ar_search, "fragment_ar_search", "ArSearchBinding2");
    put(ResLAYOUT.fragment_ar_text_edit, "fragment_ar_text_edit", "ArTextEditBarBinding");
    put(ResLAYOUT.fragment_camera_filter, "fragment_camera_filter", "FilterCategoryBindingImpl");
    put(ResLAYOUT.fragment_ee_crop_rotate, "fragment_ee_crop_rotate", "RotateCropBinding");
    put(ResLAYOUT.fragment_eraser, "fragment_eraser", "StudioComponentsBinding");
    put(ResLAYOUT.fragment_flip, "fragment_flip", "FlipBindingImpl");
    put(ResLAYOUT.fragment_help_selfie_confirm, "fragment_help_selfie_confirm", "HelpSelfieConfirmBinding");
    put(ResLAYOUT.fragment_image_segment, "fragment_image_segment", "StudioFragmentBinding");
    put(ResLAYOUT.fragment_image_style_sub, "fragment_image_style_sub", "ColorPickBinding");
    put(ResLAYOUT.fragment_look_suspend, "fragment_look_suspend", "SeekSegmentBinding");
    put(ResLAYOUT.fragment_mix_layer, "fragment_mix_layer", "MixModeBinding");
    put(ResLAYOUT.fragment_montage_adjust, "fragment_montage_adjust", "MontageAdjustBinding");
    put(ResLAYOUT.fragment_montage_material, "fragment_montage_material", "MontageBindingImpl");
    put(ResLAYOUT.fragment_new_studio_relight, "fragment_new_studio_relight", "AutoManualContrastBindingImpl");
    put(ResLAYOUT.fragment_studio_relight, "fragment_studio_relight", "FreeUseTimesLightBindingImpl");
    put(ResLAYOUT.fragment_style, "fragment_style", "StudioComponentBinding");
    put(ResLAYOUT.fragment_suspend_beauty_acne, "fragment_suspend_beauty_acne", "SegmentButtonBinding");
    put(ResLAYOUT.fragment_studio_auto, "fragment_studio_auto", "FreeUseTimesBinding");
    put(ResLAYOUT.function_list, "function_list", "FunctionListBinding");
    put(ResLAYOUT.group_filter, "group_filter", "GroupFilterBindingImpl");
    put(ResLAYOUT.group_item, "group_item", "GroupItemBinding");
    put(ResLAYOUT.group_prompt, "group_prompt", "GroupPromptBinding");
    put(ResLAYOUT.guide_mask, "guide_mask", "GuideMaskBinding");
    put(ResLAYOUT.h5_click, "h5_click", "H5ClickBinding");
    put(ResLAYOUT.help_dialog, "help_dialog", "HelpDialogBinding");
    put(ResLAYOUT.help_selfie_guide, "help_selfie_guide", "HelpSelfieGuideBindingImpl");
    put(ResLAYOUT.help_selfie_guide_layout, "help_selfie_guide_layout", "HelpSelfieGuideBinding");
    put(ResLAYOUT.home_banner, "home_banner", "HomeBannerBinding");
    put(ResLAYOUT.home_fragment, "home_fragment", "HomeFragmentBinding");
    put(ResLAYOUT.home_item, "home_item", "HomeItemBinding");
    put(ResLAYOUT.hot_area_layout, "hot_area_layout", "HotAreaBinding");
    put(ResLAYOUT.item_home_ar_material, "item_home_ar_material", "IapItemBinding");
    put(ResLAYOUT.icon, "icon", "IconBinding");
    put(ResLAYOUT.icon_name, "icon_name", "IconNameItemBinding2");
    put(ResLAYOUT.ip_ar_tab, "ip_ar_tab", "IpPanelBindingImpl");
    put(ResLAYOUT.item_adjust_layer, "item_adjust_layer", "AdjustOptionBinding");
    put(ResLAYOUT.item_ar_function, "item_ar_function", "PressImageBinding");
    put(ResLAYOUT.item_ar_giphy_material, "item_ar_giphy_material", "ArGiphyMaterialBindingImpl");
    put(ResLAYOUT.item_ar_group, "item_ar_group", "IconItemBinding2");
    put(ResLAYOUT.item_ar_hot_word, "item_ar_hot_word", "ItemWordBinding");
    put(ResLAYOUT.item_ar_search_giphy_title, "item_ar_search_giphy_title", "GiphyPowerBinding");
    put(ResLAYOUT.item_ar_top_bar, "item_ar_top_bar", "MarqueeItemBinding");
    put(ResLAYOUT.item_auto_relight, "item_auto_relight", "AvatarItemBinding");
    put(ResLAYOUT.item_background, "item_background", "ItemBackgroundBinding");
    put(ResLAYOUT.item_background_color, "item_background_color", "BackgroundItemBinding");
    put(ResLAYOUT.item_background_none, "item_background_none", "EmptyTemplateBindingImpl");
    put(ResLAYOUT.item_background_texture, "item_background_texture", "CardThumbBinding");
    put(ResLAYOUT.item_camera_beauty_rv, "item_camera_beauty_rv", "BeautyItemBinding");
    put(ResLAYOUT.item_camera_effect, "item_camera_effect", "EffectItemBindingImpl");
    put(ResLAYOUT.item_category, "item_category", "ItemCategoryBinding");
    put(ResLAYOUT.item_defocus, "item_defocus", "FilterItemBinding3");
    put(ResLAYOUT.item_doodle_layout, "item_doodle_layout", "ThumbCardBinding");
    put(ResLAYOUT.item_doodle_manager, "item_doodle_manager", "DoodleItemBinding");
    put(ResLAYOUT.item_easy_function, "item_easy_function", "EffectItemBinding2");
    put(ResLAYOUT.item_edit_function, "item_edit_function", "EffectItemBinding3");
    put(ResLAYOUT.item_ee_crop, "item_ee_crop", "IconItemBinding3");
    put(ResLAYOUT.item_ee_filter, "item_ee_filter", "ThumbItemBindingImpl");
    put(ResLAYOUT.item_filter_preset, "item_filter_preset", "ItemFilterPresetBinding");
    put(ResLAYOUT.item_filter_shop_tag, "item_filter_shop_tag", "CategoryItemBinding");
    put(ResLAYOUT.item_home_banner_module, "item_home_banner_module", "CardBannerBinding");
    put(ResLAYOUT.item_home_pager_module, "item_home_pager_module", "PagerBinding");
    put(ResLAYOUT.item_home_small_banner, "item_home_small_banner", "AdItemBinding");
    put(ResLAYOUT.item_layer_manage_container, "item_layer_manage_container", "DividerBinding");
    put(ResLAYOUT.item_layer_manage_group_container, "item_layer_manage_group_container", "GroupDividerBinding");
    put(ResLAYOUT.item_layer_manage_list, "item_layer_manage_list", "ItemLayerBinding");
    put(ResLAYOUT.item_look_guide, "item_look_guide", "SingleImageBinding");
    put(ResLAYOUT.item_makeup_entity, "item_makeup_entity", "DownloadItemBindingImpl");
    put(ResLAYOUT.item_mixmode_tag, "item_mixmode_tag", "GrayTextBindingImpl");
    put(ResLAYOUT.item_montage_adjust_page, "item_montage_adjust_page", "AdjustSeekBarsBinding");
    put(ResLAYOUT.item_movie_flare, "item_movie_flare", "IconTipBinding");
    put(ResLAYOUT.item_my_page_album, "item_my_page_album", "EffectThumbBinding");
    put(ResLAYOUT.item_name, "item_name", "ItemNameBinding");
    put(ResLAYOUT.item_new_makeup_group, "item_new_makeup_group", "IconTextItemBinding");
    put(ResLAYOUT.item_new_skin_color, "item_new_skin_color", "ThumbItemBinding2");
    put(ResLAYOUT.item_pager_banner, "item_pager_banner", "ImageFrameBinding");
    put(ResLAYOUT.item_photo_count, "item_photo_count", "PhotoCountBinding");
    put(ResLAYOUT.item_photo_date, "item_photo_date", "DateYearBinding");
    put(ResLAYOUT.item_preview_photo, "item_preview_photo", "ThumbSelectBinding");
    put(ResLAYOUT.item_pro_banner, "item_pro_banner", "BannerBinding");
    put(ResLAYOUT.item_reset_look, "item_reset_look", "IconNameItemBinding");
    put(ResLAYOUT.item_select_layer, "item_select_layer", "FilterItemBinding4");
    put(ResLAYOUT.item_shop_detail, "item_shop_detail", "FilterItemBinding");
    put(ResLAYOUT.item_shop_doodle, "item_shop_doodle", "StoreItemBinding");
    put(ResLAYOUT.item_shop_filter_group, "item_shop_filter_group", "TemplateItemBinding");
    put(ResLAYOUT.item_shop_sticker_detail, "item_shop_sticker_detail", "StickerThumbnailBinding");
    put(ResLAYOUT.item_shop_sticker_group, "item_shop_sticker_group", "GroupItemBinding2");
    put(ResLAYOUT.item_skin_color, "item_skin_color", "FrameColorBinding");
    put(ResLAYOUT.item_sticker_author_layout, "item_sticker_author_layout", "AuthorBinding");
    put(ResLAYOUT.item_sticker_custom_layout, "item_sticker_custom_layout", "ThumbnailItemBinding");
    put(ResLAYOUT.item_sticker_layout, "item_sticker_layout", "MaterialThumbBinding");
    put(ResLAYOUT.item_sticker_shop_detail_header, "item_sticker_shop_detail_header", "ProfileCardBinding");
    put(ResLAYOUT.item_studio_background_crop_select, "item_studio_background_crop_select", "IconTextBinding");
    put(ResLAYOUT.item_studio_crop_select, "item_studio_crop_select", "IconItemBinding4");
    put(ResLAYOUT.item_studio_recipe, "item_studio_recipe", "NameLabelBinding");
    put(ResLAYOUT.item_studio_sub_effect, "item_studio_sub_effect", "IconNameBinding");
    put(ResLAYOUT.item_studio_sub_function, "item_studio_sub_function", "ItemStudioSubFunctionBindingImpl");
    put(ResLAYOUT.item_studio_tab, "item_studio_tab", "IconItemBinding");
    put(ResLAYOUT.item_style_page, "item_style_page", "TextStylePanelBinding");
    put(ResLAYOUT.item_style_seekbar, "item_style_seekbar", "SeekBarItemBinding");
    put(ResLAYOUT.item_text_font_layout, "item_text_font_layout", "ThumbItemBinding");
    put(ResLAYOUT.item_text_template_layout, "item_text_template_layout", "ThumbCardBinding2");
    put(ResLAYOUT.item_tile, "item_tile", "ItemTileBinding");
    put(ResLAYOUT.item_water_mark, "item_water_mark", "SelectableIconBinding");
    put(ResLAYOUT.layer_manage, "layer_manage", "LayerManageBindingImpl");
    put(ResLAYOUT.layout_ar_core_paint, "layout_ar_core_paint", "PlainRelativeBinding");
    put(ResLAYOUT.layout_ar_montage_create, "layout_ar_montage_create", "CreateMontageBinding");
    put(ResLAYOUT.layout_ar_seek_new, "layout_ar_seek_new", "ArPlayBinding");
    put(ResLAYOUT.layout_camera_time_text, "layout_camera_time_text", "ImageTextItemBinding");
    put(ResLAYOUT.layout_color_pick_horizontal, "layout_color_pick_horizontal", "ColorPanelBinding");
    put(ResLAYOUT.layout_group_bubble_tip, "layout_group_bubble_tip", "BubbleIndicatorBinding");
    put(ResLAYOUT.layout_mini_grid, "layout_mini_grid", "DownloadItemBinding");
    put(ResLAYOUT.layout_mini_linear, "layout_mini_linear", "SettingItemBinding");
    put(ResLAYOUT.layout_pro, "layout_pro", "ProBannerBinding2");
    put(ResLAYOUT.layout_sub_state, "layout_sub_state", "UpdatePaymentDialogBinding");
    put(ResLAYOUT.line_select_fragment, "line_select_fragment", "LineSelectFragmentBinding");
    put(ResLAYOUT.line_select_pager, "line_select_pager", "LineSelectPagerBinding");
    put(ResLAYOUT.live_in_euro, "live_in_euro", "LiveInEuroBinding");
    put(ResLAYOUT.location_input, "location_input", "LocationInputBinding");
    put(ResLAYOUT.makeup_view, "makeup_view", "MakeupPanelBinding");
    put(ResLAYOUT.marquee_content, "marquee_content", "MarqueeContentBinding");
    put(ResLAYOUT.mask_editor, "mask_editor", "MaskEditorBinding");
    put(ResLAYOUT.material_purchase_dialog, "material_purchase_dialog", "MaterialPurchaseDialogBinding");
    put(ResLAYOUT.mini_app_activity, "mini_app_activity", "MiniAppFragmentBinding");
    put(ResLAYOUT.montage_dress, "montage_dress", "MontageDressBinding");
    put(ResLAYOUT.montage_preview, "montage_preview", "MontageFaceBinding");
    put(ResLAYOUT.native_ad_card, "native_ad_card", "NativeAdCardBinding");
    put(ResLAYOUT.nearby_item, "nearby_item", "NameDividerBinding");
    put(ResLAYOUT.onboarding_page, "onboarding_page", "OnboardingPageBindingImpl");
    put(ResLAYOUT.onboarding_text_pannel_layout, "onboarding_text_pannel_layout", "TitleContentItemBinding");
    put(ResLAYOUT.option_text, "option_text", "OptionTextBinding");
    put(ResLAYOUT.paint_panel, "paint_panel", "PaintPanelBinding");
    put(ResLAYOUT.photo_filter, "photo_filter", "PhotoFilterBindingImpl");
    put(ResLAYOUT.premium_view, "premium_view", "PremiumViewBinding");
    put(ResLAYOUT.preset_item, "preset_item", "PresetItemBinding");
    put(ResLAYOUT.press_image, "press_image", "ArgiphyDeleteBinding");
    put(ResLAYOUT.processing, "processing", "ProcessingBindingImpl");
    put(ResLAYOUT.puzzle_edit, "puzzle_edit", "PuzzleEditBinding");
    put(ResLAYOUT.recycler, "recycler", "RecyclerBindingImpl");
    put(ResLAYOUT.recycler_child, "recycler_child", "RecyclerChildBinding");
    put(ResLAYOUT.search, "search", "SearchBindingImpl");
    put(ResLAYOUT.seek_bar, "seek_bar", "SeekBarBinding");
    put(ResLAYOUT.seek_bar_base2, "seek_bar_base2", "SeekBarBinding4");
    put(ResLAYOUT.seek_bar_layout, "seek_bar_layout", "SeekBarBinding2");
    put(ResLAYOUT.seek_bar_layout_layout, "seek_bar_layout_layout", "SeekBarBinding3");
    put(ResLAYOUT.seek_bar_panel, "seek_bar_panel", "SeekBarPanelBinding");
    put(ResLAYOUT.select_mask, "select_mask", "SelectMaskBinding");
    put(ResLAYOUT.share_ad_dialog, "share_ad_dialog", "ShareAdDialogBinding");
    put(ResLAYOUT.share_dialog, "share_dialog", "ShareDialogBinding");
    put(ResLAYOUT.share_new_fragment, "share_new_fragment", "ShareDialogBinding2");
    put(ResLAYOUT.single_text, "single_text", "SingleTextBinding");
    put(ResLAYOUT.single_view, "single_view", "SingleViewBinding");
    put(ResLAYOUT.skin_shade, "skin_shade", "SkinShadeBinding");
    put(ResLAYOUT.sticker_group, "sticker_group", "StickerGroupBindingImpl");
    put(ResLAYOUT.sticker_guider_layout, "sticker_guider_layout", "CommonDialogBinding");
    put(ResLAYOUT.sticker_panel, "sticker_panel", "StickerPanelBinding");
    put(ResLAYOUT.sticker_panel_binding2, "sticker_panel_binding2", "StickerPanelBindingImpl");
    put(ResLAYOUT.stitch_component, "stitch_component", "StitchComponentBinding");
    put(ResLAYOUT.stroke_tag, "stroke_tag", "StrokeTagBinding");
    put(ResLAYOUT.stroke_text, "stroke_text", "StrokeTextBinding");
    put(ResLAYOUT.studio_auto_manual, "studio_auto_manual", "AutoManualStudioBinding");
    put(ResLAYOUT.studio_canvas, "studio_canvas", "StudioCanvasBinding");
    put(ResLAYOUT.studio_edit_panel, "studio_edit_panel", "StudioEditPanelBinding");
    put(ResLAYOUT.studio_free_use, "studio_free_use", "FreeUseStudioBinding");
    put(ResLAYOUT.studio_panel, "studio_panel", "StudioPanelBinding");
    put(ResLAYOUT.studio_panel_binding3, "studio_panel_binding3", "StudioPanelBindingImpl");
    put(ResLAYOUT.studio_panel_layout, "studio_panel_layout", "StudioPanelBinding2");
    put(ResLAYOUT.studio_preview, "studio_preview", "StudioPreviewBindingImpl");
    put(ResLAYOUT.studio_seek_panel, "studio_seek_panel", "StudioSeekPanelBinding");
    put(ResLAYOUT.style_page, "style_page", "StylePageBinding2");
    put(ResLAYOUT.style_panel, "style_panel", "StylePanelBinding");
    put(ResLAYOUT.subscribe, "subscribe", "SubscribeBinding");
    put(ResLAYOUT.text_edit, "text_edit", "TextEditBinding");
    put(ResLAYOUT.text_item, "text_item", "TextItemBinding");
    put(ResLAYOUT.text_page_layout, "text_page_layout", "TitleContentBinding");
    put(ResLAYOUT.text_tab_layout, "text_tab_layout", "TabBarBinding");
    put(ResLAYOUT.thumbnail_card, "thumbnail_card", "ThumbnailCardBinding");
    put(ResLAYOUT.time_text, "time_text", "TimeTextBinding");
    put(ResLAYOUT.title_list, "title_list", "TitleListBinding");
    put(ResLAYOUT.title_material_list, "title_material_list", "TitleMaterialListBindingImpl");
    put(ResLAYOUT.try_now, "try_now", "TryNowBinding");
    put(ResLAYOUT.video_container, "video_container", "VideoContainerBindingImpl");
    put(ResLAYOUT.video_cover_gesture, "video_cover_gesture", "FrameLayoutBinding");
    put(ResLAYOUT.video_cover_video_controll, "video_cover_video_controll", "VideoPlayerBinding");
    put(ResLAYOUT.video_cover_video_title, "video_cover_video_title", "TitleBarBinding");
    put(ResLAYOUT.video_thumb, "video_thumb", "VideoThumbBinding");
    put(ResLAYOUT.view_process_share_link, "view_process_share_link", "ProcessShareBinding");
    put(ResLAYOUT.xseek_layout, "xseek_layout", "XSeekLayoutBinding");
  }

  private static void put(int layoutId, String name, String binding) {
    LAYOUT_NAMES.put(layoutId, name);
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    BINDINGS.put(name, binding);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      Class<?> type = Class.forName(PACKAGE + BINDINGS.get(name));
      return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (ClassNotFoundException e) {
      // The binding class of this layout is not in the build.
      return null;
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer id = LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrLookup.KEYS.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class BrLookup {
    static final SparseArray<String> KEYS = new SparseArray<>();

    static {
      KEYS.put(BR._all, "_all");
      KEYS.put(BR.activity, "activity");
      KEYS.put(BR.tryNowLabel, "tryNowLabel");
      KEYS.put(BR.abTestConfig, "abTestConfig");
      KEYS.put(BR.filter, "filter");
      KEYS.put(BR.fragment, "fragment");
      KEYS.put(BR.bean, "bean");
      KEYS.put(BR.title, "title");
      KEYS.put(BR.secondaryFlag, "secondaryFlag");
      KEYS.put(BR.liveInEuro, "liveInEuro");
      KEYS.put(BR.primaryFlag, "primaryFlag");
      KEYS.put(BR.message, "message");
      KEYS.put(BR.guideVisible, "guideVisible");
      KEYS.put(BR.guideMessage, "guideMessage");
      KEYS.put(BR.subtitle, "subtitle");
      KEYS.put(BR.storeItem, "storeItem");
      KEYS.put(BR.isChecked, "isChecked");
      KEYS.put(BR.defaultChecked, "defaultChecked");
      KEYS.put(BR.isFirstAsk, "isFirstAsk");
    }
  }
}
