/*
 * Fills three static tables once when the class loads, one put call per layout: layout id to
 * layout name, root tag to layout id, and layout name to binding class name. getLayoutId turns a
 * root view's tag into a layout id. getDataBinder checks that tag against the id's name and builds
 * the binding by reflection from the class name. convertBrIdToString turns a bindable-variable id
 * into its name through the lazily loaded BrLookup table. collectDependencies adds the
 * data-binding library's own mapper. The tables are only read after the static block, so lookups
 * need no locking.
 */
package com.elrovio.beautyplus;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
  /**
   * Layout id to layout name. This is getDataBinder's first lookup, and an id missing here means
   * the layout is not one of this mapper's.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

  /**
   * Root tag to layout id, keyed by the full tag string so getLayoutId can do one exact lookup.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Layout name to the simple name of its binding class; PACKAGE is put in front of it when the
   * class is loaded.
   */
  private static final HashMap<String, String> BINDINGS = new HashMap<>();

  /**
   * Ends with a dot so it can be joined straight to a simple class name.
   */
  private static final String PACKAGE = "com.elrovio.beautyplus.databinding.";

  static {
    // Static initializers run in textual order, so the three maps above already exist when this
    // block calls put. Moved below it, they would still be null. Example: this entry maps
    // "layout/item_abtest_group_0" to R.layout.item_abtest_group, and that id to the class
    // com.elrovio.beautyplus.databinding.AbTestTextBinding.
    put(R.layout.item_abtest_group, "item_abtest_group", "AbTestTextBinding");
    put(R.layout.activity_abtest_setting, "activity_abtest_setting", "AbTestBinding");
    put(R.layout.activity_ai_editor, "activity_ai_editor", "AiEditorEffectBinding");
    put(R.layout.activity_ai_editor_process, "activity_ai_editor_process", "AiEditorBinding2");
    put(R.layout.activity_auto_camera, "activity_auto_camera", "CameraGestureGuideBinding");
    put(R.layout.activity_crop_photo, "activity_crop_photo", "CropEditBinding");
    // Class names are used exactly as written, suffix included. This layout loads
    // EditCaptionBindingImpl, and nothing is added or removed from the name.
    put(R.layout.activity_dialog_test, "activity_dialog_test", "EditCaptionBindingImpl");
    put(R.layout.activity_doodle_shop, "activity_doodle_shop", "MaskPagerBinding");
    put(R.layout.activity_easy_editor, "activity_easy_editor", "EasyEditorBinding");
    put(R.layout.activity_feedback, "activity_feedback", "FeedbackActivityBinding");
    put(R.layout.activity_filter_shop, "activity_filter_shop", "TitleMaskPagerBinding");
    put(R.layout.activity_filter_shop_network_error, "activity_filter_shop_network_error", "TitleRefreshBinding");
    put(R.layout.activity_filter_shop_search_prompt, "activity_filter_shop_search_prompt", "LineItemBinding");
    put(R.layout.activity_formula_shop, "activity_formula_shop", "MaskViewPagerBinding");
    put(R.layout.activity_help_selfie, "activity_help_selfie", "CameraFragmentBinding");
    put(R.layout.activity_image_quality, "activity_image_quality", "QualitySettingBinding");
    put(R.layout.activity_image_studio, "activity_image_studio", "StudioBinding");
    put(R.layout.activity_language, "activity_language", "RecyclerTitleBarBinding");
    put(R.layout.activity_location_search, "activity_location_search", "NearbyListBinding");
    put(R.layout.activity_pro, "activity_pro", "VipSubscribeBinding");
    put(R.layout.adsorbent_layout, "adsorbent_layout", "SubscriptionBinding");
    put(R.layout.ai_beauty_adjust, "ai_beauty_adjust", "AiBeautyAdjustBinding");
    put(R.layout.ai_beauty_container_layout, "ai_beauty_container_layout", "AiBeautyLoadingBinding");
    put(R.layout.ai_editor, "ai_editor", "AiEditorBinding3");
    put(R.layout.album_crop, "album_crop", "AlbumCropBinding");
    put(R.layout.album_list_item, "album_list_item", "AlbumDirItemBinding");
    put(R.layout.album_puzzle, "album_puzzle", "AlbumPuzzleBinding");
    put(R.layout.app_setting, "app_setting", "SettingPageBinding");
    put(R.layout.app_update, "app_update", "AboutActivityBinding");
    put(R.layout.ar_core, "ar_core", "ArCoreBindingImpl");
    put(R.layout.ar_grid_item, "ar_grid_item", "IconSelectedBinding");
    put(R.layout.ar_help, "ar_help", "ArHelpBinding");
    put(R.layout.ar_list, "ar_list", "ArListBinding");
    put(R.layout.ar_material_item, "ar_material_item", "ArMaterialItemBindingImpl");
    put(R.layout.ar_text, "ar_text", "ArTextBinding");
    put(R.layout.auto_manual_layout, "auto_manual_layout", "AutoManualLayoutBindingImpl");
    put(R.layout.auto_manual_panel, "auto_manual_panel", "AutoManualPanelBinding");
    put(R.layout.beauty_filter_tips, "beauty_filter_tips", "FloatingLayoutBinding");
    put(R.layout.beauty_help_item, "beauty_help_item", "HelpTextBinding");
    put(R.layout.blur_mode, "blur_mode", "BlurModeBindingImpl");
    put(R.layout.blur_mode_panel, "blur_mode_panel", "BlurModePanelBindingImpl");
    put(R.layout.bold_name, "bold_name", "BoldNameBinding");
    put(R.layout.bold_text, "bold_text", "BoldTextBinding");
    put(R.layout.bubble_tips_formula, "bubble_tips_formula", "ColorTextBinding2");
    put(R.layout.camera_confirm, "camera_confirm", "SaveShareBindingImpl");
    put(R.layout.camera_exposure, "camera_exposure", "CameraExposureBinding");
    // The trailing digit is part of the class name, not an index. Tags are matched as whole
    // strings, so "layout/camera_top_bar_0" and "layout/camera_top_bar_layout_0" never resolve to
    // each other's layout.
    put(R.layout.camera_top_bar, "camera_top_bar", "CameraTopBarBinding2");
    put(R.layout.camera_top_bar_layout, "camera_top_bar_layout", "CameraTopBarBinding");
    put(R.layout.card_video_layout, "card_video_layout", "VideoComponentBinding");
    put(R.layout.collect_prompt_layout, "collect_prompt_layout", "DoodleItemBinding2");
    put(R.layout.collect_recycler, "collect_recycler", "CollectRecyclerBinding");
    put(R.layout.color_adjust, "color_adjust", "ColorAdjustBinding");
    put(R.layout.color_background, "color_background", "ColorBackgroundBinding");
    put(R.layout.color_divider, "color_divider", "ColorDividerBinding");
    put(R.layout.color_item, "color_item", "ColorItemViewBinding");
    put(R.layout.color_pick_base2, "color_pick_base2", "ColorPickBinding2");
    put(R.layout.color_text, "color_text", "ColorTextBinding");
    put(R.layout.component_auto_manual, "component_auto_manual", "SegmentButtonBinding2");
    put(R.layout.component_contrast, "component_contrast", "IconTextBinding2");
    put(R.layout.component_eraser, "component_eraser", "CheckBoxBinding");
    put(R.layout.component_free_use_times, "component_free_use_times", "TextOnlyBinding");
    put(R.layout.component_play, "component_play", "IconFrontTextBinding");
    put(R.layout.component_save_btn, "component_save_btn", "SaveResultBinding");
    put(R.layout.component_undo_redo, "component_undo_redo", "IconPairBinding");
    put(R.layout.confirm_cancel, "confirm_cancel", "ConfirmCancelBindingImpl");
    put(R.layout.constraint_item, "constraint_item", "ConstraintItemBinding");
    put(R.layout.container, "container", "ContainerBinding");
    put(R.layout.contrast, "contrast", "ContrastBinding");
    put(R.layout.contrast_seek_bar, "contrast_seek_bar", "ContrastSeekBarBindingImpl");
    put(R.layout.cover_ai_beauty_loading, "cover_ai_beauty_loading", "AiLoadingBinding");
    put(R.layout.cover_ar_preview, "cover_ar_preview", "ArPopViewBinding");
    put(R.layout.cover_ar_tips, "cover_ar_tips", "CameraTipsBinding");
    put(R.layout.cover_bottom_function, "cover_bottom_function", "FrameContainerBinding2");
    put(R.layout.cover_camera_capture, "cover_camera_capture", "CameraBottomBarBinding");
    put(R.layout.cover_camera_video_capture, "cover_camera_video_capture", "VideoRecordBarBinding");
    put(R.layout.cover_camera_video_record_top_bar, "cover_camera_video_record_top_bar", "TopBarBinding");
    put(R.layout.cover_confirm_bottom_function, "cover_confirm_bottom_function", "FrameBinding");
    put(R.layout.cover_fill_light, "cover_fill_light", "SingleViewBinding2");
    put(R.layout.cover_id_card, "cover_id_card", "CameraCaptureBinding");
    put(R.layout.cover_id_card_confirm, "cover_id_card_confirm", "FlareConfirmBinding");
    put(R.layout.cover_montage_loading, "cover_montage_loading", "MontageItemBinding");
    put(R.layout.cover_montage_material_top_bar, "cover_montage_material_top_bar", "SaveTitleBarBinding");
    put(R.layout.cover_no_support_video, "cover_no_support_video", "TextOnlyBinding2");
    put(R.layout.cover_right_function, "cover_right_function", "MakeupTipsBinding");
    put(R.layout.cover_tips, "cover_tips", "FloatingBinding");
    put(R.layout.creator_name, "creator_name", "CreatorNameBinding");
    put(R.layout.crop, "crop", "CropBindingImpl");
    put(R.layout.debug_info, "debug_info", "DebugInfoBinding");
    put(R.layout.dialog_abtest_choose_test, "dialog_abtest_choose_test", "DismissBinding");
    put(R.layout.dialog_abtest_remote, "dialog_abtest_remote", "DismissTipBinding");
    put(R.layout.dialog_ai_beauty_guide, "dialog_ai_beauty_guide", "BeautyUploadGuideBinding");
    put(R.layout.dialog_ai_guide, "dialog_ai_guide", "AiGuideBindingImpl");
    put(R.layout.dialog_ar_guide, "dialog_ar_guide", "ArGuideBinding");
    put(R.layout.dialog_common_subscribe, "dialog_common_subscribe", "DialogTextBinding");
    put(R.layout.dialog_common_viewpager, "dialog_common_viewpager", "CommonDialogViewPagerBinding");
    put(R.layout.dialog_content, "dialog_content", "FrameContainerBinding");
    put(R.layout.dialog_enter_pre_env_code, "dialog_enter_pre_env_code", "EditDialogBinding");
    put(R.layout.dialog_look_guide, "dialog_look_guide", "LookCardBinding");
    put(R.layout.dialog_montage_multiple_face, "dialog_montage_multiple_face", "MakeupFaceSelectBinding");
    put(R.layout.dialog_new_feature_test, "dialog_new_feature_test", "FeatureGuideBinding");
    put(R.layout.dialog_picture_tips, "dialog_picture_tips", "VideoCardBinding");
    put(R.layout.dialog_shortcut, "dialog_shortcut", "ShortcutGuideBindingImpl");
    put(R.layout.dialog_shortcut_error, "dialog_shortcut_error", "ShortcutErrorBinding2");
    put(R.layout.dialog_user_protocol_layout, "dialog_user_protocol_layout", "DialogUserProtocolLayoutBindingImpl");
    put(R.layout.doodle_edit, "doodle_edit", "DoodleEditBinding");
    put(R.layout.doodle_empty_layout, "doodle_empty_layout", "ColorBackgroundBinding2");
    put(R.layout.doodle_manage, "doodle_manage", "DoodleManageBinding");
    put(R.layout.download_item_base2, "download_item_base2", "DownloadItemBinding2");
    put(R.layout.edit_page, "edit_page", "EditPageBinding");
    put(R.layout.effect_suspend, "effect_suspend", "EffectSuspendBinding");
    put(R.layout.empty_layout, "empty_layout", "EmptyLayoutBinding");
    put(R.layout.fading_recycler, "fading_recycler", "FadingRecyclerBinding");
    put(R.layout.feature_dialog_scrore, "feature_dialog_scrore", "ScoreDialogBinding");
    put(R.layout.filter_item, "filter_item", "FilterItemBinding5");
    put(R.layout.filter_item_base2, "filter_item_base2", "FilterItemBinding2");
    put(R.layout.filter_list, "filter_list", "FilterListBinding");
    put(R.layout.filter_name, "filter_name", "FilterNameBindingImpl");
    put(R.layout.filter_panel, "filter_panel", "FilterPanelBinding");
    put(R.layout.filter_try_now, "filter_try_now", "FilterTryNowBindingImpl");
    put(R.layout.floating_tip, "floating_tip", "FloatingTipBinding");
    put(R.layout.font_list, "font_list", "FontListBinding");
    put(R.layout.formula, "formula", "FormulaListBinding");
    put(R.layout.formula_version_tips, "formula_version_tips", "PromptBinding");
    put(R.layout.fragment_ar, "fragment_ar", "ArBottomBinding");
    put(R.layout.fragment_ar_giphy_material, "fragment_ar_giphy_material", "GiphySearchBinding");
    put(R.layout.fragment_ar_search, "fragment_ar_search", "ArSearchBinding2");
    put(R.layout.fragment_ar_text_edit, "fragment_ar_text_edit", "ArTextEditBarBinding");
    put(R.layout.fragment_camera_filter, "fragment_camera_filter", "FilterCategoryBindingImpl");
    put(R.layout.fragment_ee_crop_rotate, "fragment_ee_crop_rotate", "RotateCropBinding");
    put(R.layout.fragment_eraser, "fragment_eraser", "StudioComponentsBinding");
    put(R.layout.fragment_flip, "fragment_flip", "FlipBindingImpl");
    put(R.layout.fragment_help_selfie_confirm, "fragment_help_selfie_confirm", "HelpSelfieConfirmBinding");
    put(R.layout.fragment_image_segment, "fragment_image_segment", "StudioFragmentBinding");
    put(R.layout.fragment_image_style_sub, "fragment_image_style_sub", "ColorPickBinding");
    put(R.layout.fragment_look_suspend, "fragment_look_suspend", "SeekSegmentBinding");
    put(R.layout.fragment_mix_layer, "fragment_mix_layer", "MixModeBinding");
    put(R.layout.fragment_montage_adjust, "fragment_montage_adjust", "MontageAdjustBinding");
    put(R.layout.fragment_montage_material, "fragment_montage_material", "MontageBindingImpl");
    put(R.layout.fragment_new_studio_relight, "fragment_new_studio_relight", "AutoManualContrastBindingImpl");
    put(R.layout.fragment_studio_relight, "fragment_studio_relight", "FreeUseTimesLightBindingImpl");
    put(R.layout.fragment_style, "fragment_style", "StudioComponentBinding");
    put(R.layout.fragment_suspend_beauty_acne, "fragment_suspend_beauty_acne", "SegmentButtonBinding");
    put(R.layout.fragment_studio_auto, "fragment_studio_auto", "FreeUseTimesBinding");
    put(R.layout.function_list, "function_list", "FunctionListBinding");
    put(R.layout.group_filter, "group_filter", "GroupFilterBindingImpl");
    put(R.layout.group_item, "group_item", "GroupItemBinding");
    put(R.layout.group_prompt, "group_prompt", "GroupPromptBinding");
    put(R.layout.guide_mask, "guide_mask", "GuideMaskBinding");
    put(R.layout.h5_click, "h5_click", "H5ClickBinding");
    put(R.layout.help_dialog, "help_dialog", "HelpDialogBinding");
    put(R.layout.help_selfie_guide, "help_selfie_guide", "HelpSelfieGuideBindingImpl");
    put(R.layout.help_selfie_guide_layout, "help_selfie_guide_layout", "HelpSelfieGuideBinding");
    put(R.layout.home_banner, "home_banner", "HomeBannerBinding");
    put(R.layout.home_fragment, "home_fragment", "HomeFragmentBinding");
    put(R.layout.home_item, "home_item", "HomeItemBinding");
    put(R.layout.hot_area_layout, "hot_area_layout", "HotAreaBinding");
    // Order in this block does not affect lookups, since every table is keyed. Only a repeated
    // layout id or name matters: a later put replaces the earlier one.
    put(R.layout.item_home_ar_material, "item_home_ar_material", "IapItemBinding");
    put(R.layout.icon, "icon", "IconBinding");
    put(R.layout.icon_name, "icon_name", "IconNameItemBinding2");
    put(R.layout.ip_ar_tab, "ip_ar_tab", "IpPanelBindingImpl");
    put(R.layout.item_adjust_layer, "item_adjust_layer", "AdjustOptionBinding");
    put(R.layout.item_ar_function, "item_ar_function", "PressImageBinding");
    put(R.layout.item_ar_giphy_material, "item_ar_giphy_material", "ArGiphyMaterialBindingImpl");
    put(R.layout.item_ar_group, "item_ar_group", "IconItemBinding2");
    put(R.layout.item_ar_hot_word, "item_ar_hot_word", "ItemWordBinding");
    put(R.layout.item_ar_search_giphy_title, "item_ar_search_giphy_title", "GiphyPowerBinding");
    put(R.layout.item_ar_top_bar, "item_ar_top_bar", "MarqueeItemBinding");
    put(R.layout.item_auto_relight, "item_auto_relight", "AvatarItemBinding");
    put(R.layout.item_background, "item_background", "ItemBackgroundBinding");
    put(R.layout.item_background_color, "item_background_color", "BackgroundItemBinding");
    put(R.layout.item_background_none, "item_background_none", "EmptyTemplateBindingImpl");
    put(R.layout.item_background_texture, "item_background_texture", "CardThumbBinding");
    put(R.layout.item_camera_beauty_rv, "item_camera_beauty_rv", "BeautyItemBinding");
    put(R.layout.item_camera_effect, "item_camera_effect", "EffectItemBindingImpl");
    put(R.layout.item_category, "item_category", "ItemCategoryBinding");
    put(R.layout.item_defocus, "item_defocus", "FilterItemBinding3");
    put(R.layout.item_doodle_layout, "item_doodle_layout", "ThumbCardBinding");
    put(R.layout.item_doodle_manager, "item_doodle_manager", "DoodleItemBinding");
    put(R.layout.item_easy_function, "item_easy_function", "EffectItemBinding2");
    put(R.layout.item_edit_function, "item_edit_function", "EffectItemBinding3");
    put(R.layout.item_ee_crop, "item_ee_crop", "IconItemBinding3");
    put(R.layout.item_ee_filter, "item_ee_filter", "ThumbItemBindingImpl");
    put(R.layout.item_filter_preset, "item_filter_preset", "ItemFilterPresetBinding");
    put(R.layout.item_filter_shop_tag, "item_filter_shop_tag", "CategoryItemBinding");
    put(R.layout.item_home_banner_module, "item_home_banner_module", "CardBannerBinding");
    put(R.layout.item_home_pager_module, "item_home_pager_module", "PagerBinding");
    put(R.layout.item_home_small_banner, "item_home_small_banner", "AdItemBinding");
    put(R.layout.item_layer_manage_container, "item_layer_manage_container", "DividerBinding");
    put(R.layout.item_layer_manage_group_container, "item_layer_manage_group_container", "GroupDividerBinding");
    put(R.layout.item_layer_manage_list, "item_layer_manage_list", "ItemLayerBinding");
    put(R.layout.item_look_guide, "item_look_guide", "SingleImageBinding");
    put(R.layout.item_makeup_entity, "item_makeup_entity", "DownloadItemBindingImpl");
    put(R.layout.item_mixmode_tag, "item_mixmode_tag", "GrayTextBindingImpl");
    put(R.layout.item_montage_adjust_page, "item_montage_adjust_page", "AdjustSeekBarsBinding");
    put(R.layout.item_movie_flare, "item_movie_flare", "IconTipBinding");
    put(R.layout.item_my_page_album, "item_my_page_album", "EffectThumbBinding");
    put(R.layout.item_name, "item_name", "ItemNameBinding");
    put(R.layout.item_new_makeup_group, "item_new_makeup_group", "IconTextItemBinding");
    put(R.layout.item_new_skin_color, "item_new_skin_color", "ThumbItemBinding2");
    put(R.layout.item_pager_banner, "item_pager_banner", "ImageFrameBinding");
    put(R.layout.item_photo_count, "item_photo_count", "PhotoCountBinding");
    put(R.layout.item_photo_date, "item_photo_date", "DateYearBinding");
    put(R.layout.item_preview_photo, "item_preview_photo", "ThumbSelectBinding");
    put(R.layout.item_pro_banner, "item_pro_banner", "BannerBinding");
    put(R.layout.item_reset_look, "item_reset_look", "IconNameItemBinding");
    put(R.layout.item_select_layer, "item_select_layer", "FilterItemBinding4");
    put(R.layout.item_shop_detail, "item_shop_detail", "FilterItemBinding");
    put(R.layout.item_shop_doodle, "item_shop_doodle", "StoreItemBinding");
    put(R.layout.item_shop_filter_group, "item_shop_filter_group", "TemplateItemBinding");
    put(R.layout.item_shop_sticker_detail, "item_shop_sticker_detail", "StickerThumbnailBinding");
    put(R.layout.item_shop_sticker_group, "item_shop_sticker_group", "GroupItemBinding2");
    put(R.layout.item_skin_color, "item_skin_color", "FrameColorBinding");
    put(R.layout.item_sticker_author_layout, "item_sticker_author_layout", "AuthorBinding");
    put(R.layout.item_sticker_custom_layout, "item_sticker_custom_layout", "ThumbnailItemBinding");
    put(R.layout.item_sticker_layout, "item_sticker_layout", "MaterialThumbBinding");
    put(R.layout.item_sticker_shop_detail_header, "item_sticker_shop_detail_header", "ProfileCardBinding");
    put(R.layout.item_studio_background_crop_select, "item_studio_background_crop_select", "IconTextBinding");
    put(R.layout.item_studio_crop_select, "item_studio_crop_select", "IconItemBinding4");
    put(R.layout.item_studio_recipe, "item_studio_recipe", "NameLabelBinding");
    put(R.layout.item_studio_sub_effect, "item_studio_sub_effect", "IconNameBinding");
    put(R.layout.item_studio_sub_function, "item_studio_sub_function", "ItemStudioSubFunctionBindingImpl");
    put(R.layout.item_studio_tab, "item_studio_tab", "IconItemBinding");
    put(R.layout.item_style_page, "item_style_page", "TextStylePanelBinding");
    put(R.layout.item_style_seekbar, "item_style_seekbar", "SeekBarItemBinding");
    put(R.layout.item_text_font_layout, "item_text_font_layout", "ThumbItemBinding");
    put(R.layout.item_text_template_layout, "item_text_template_layout", "ThumbCardBinding2");
    put(R.layout.item_tile, "item_tile", "ItemTileBinding");
    put(R.layout.item_water_mark, "item_water_mark", "SelectableIconBinding");
    put(R.layout.layer_manage, "layer_manage", "LayerManageBindingImpl");
    put(R.layout.layout_ar_core_paint, "layout_ar_core_paint", "PlainRelativeBinding");
    put(R.layout.layout_ar_montage_create, "layout_ar_montage_create", "CreateMontageBinding");
    put(R.layout.layout_ar_seek_new, "layout_ar_seek_new", "ArPlayBinding");
    put(R.layout.layout_camera_time_text, "layout_camera_time_text", "ImageTextItemBinding");
    put(R.layout.layout_color_pick_horizontal, "layout_color_pick_horizontal", "ColorPanelBinding");
    put(R.layout.layout_group_bubble_tip, "layout_group_bubble_tip", "BubbleIndicatorBinding");
    put(R.layout.layout_mini_grid, "layout_mini_grid", "DownloadItemBinding");
    put(R.layout.layout_mini_linear, "layout_mini_linear", "SettingItemBinding");
    put(R.layout.layout_pro, "layout_pro", "ProBannerBinding2");
    put(R.layout.layout_sub_state, "layout_sub_state", "UpdatePaymentDialogBinding");
    put(R.layout.line_select_fragment, "line_select_fragment", "LineSelectFragmentBinding");
    put(R.layout.line_select_pager, "line_select_pager", "LineSelectPagerBinding");
    put(R.layout.live_in_euro, "live_in_euro", "LiveInEuroBinding");
    put(R.layout.location_input, "location_input", "LocationInputBinding");
    put(R.layout.makeup_view, "makeup_view", "MakeupPanelBinding");
    put(R.layout.marquee_content, "marquee_content", "MarqueeContentBinding");
    put(R.layout.mask_editor, "mask_editor", "MaskEditorBinding");
    put(R.layout.material_purchase_dialog, "material_purchase_dialog", "MaterialPurchaseDialogBinding");
    put(R.layout.mini_app_activity, "mini_app_activity", "MiniAppFragmentBinding");
    put(R.layout.montage_dress, "montage_dress", "MontageDressBinding");
    put(R.layout.montage_preview, "montage_preview", "MontageFaceBinding");
    put(R.layout.native_ad_card, "native_ad_card", "NativeAdCardBinding");
    put(R.layout.nearby_item, "nearby_item", "NameDividerBinding");
    put(R.layout.onboarding_page, "onboarding_page", "OnboardingPageBindingImpl");
    put(R.layout.onboarding_text_pannel_layout, "onboarding_text_pannel_layout", "TitleContentItemBinding");
    put(R.layout.option_text, "option_text", "OptionTextBinding");
    put(R.layout.paint_panel, "paint_panel", "PaintPanelBinding");
    put(R.layout.photo_filter, "photo_filter", "PhotoFilterBindingImpl");
    put(R.layout.premium_view, "premium_view", "PremiumViewBinding");
    put(R.layout.preset_item, "preset_item", "PresetItemBinding");
    put(R.layout.press_image, "press_image", "ArgiphyDeleteBinding");
    put(R.layout.processing, "processing", "ProcessingBindingImpl");
    put(R.layout.puzzle_edit, "puzzle_edit", "PuzzleEditBinding");
    put(R.layout.recycler, "recycler", "RecyclerBindingImpl");
    put(R.layout.recycler_child, "recycler_child", "RecyclerChildBinding");
    put(R.layout.search, "search", "SearchBindingImpl");
    // Four similar layouts each name their own class: seek_bar gives SeekBarBinding,
    // seek_bar_base2 gives SeekBarBinding4, seek_bar_layout gives SeekBarBinding2, and
    // seek_bar_layout_layout gives SeekBarBinding3.
    put(R.layout.seek_bar, "seek_bar", "SeekBarBinding");
    put(R.layout.seek_bar_base2, "seek_bar_base2", "SeekBarBinding4");
    put(R.layout.seek_bar_layout, "seek_bar_layout", "SeekBarBinding2");
    put(R.layout.seek_bar_layout_layout, "seek_bar_layout_layout", "SeekBarBinding3");
    put(R.layout.seek_bar_panel, "seek_bar_panel", "SeekBarPanelBinding");
    put(R.layout.select_mask, "select_mask", "SelectMaskBinding");
    put(R.layout.share_ad_dialog, "share_ad_dialog", "ShareAdDialogBinding");
    put(R.layout.share_dialog, "share_dialog", "ShareDialogBinding");
    put(R.layout.share_new_fragment, "share_new_fragment", "ShareDialogBinding2");
    put(R.layout.single_text, "single_text", "SingleTextBinding");
    put(R.layout.single_view, "single_view", "SingleViewBinding");
    put(R.layout.skin_shade, "skin_shade", "SkinShadeBinding");
    put(R.layout.sticker_group, "sticker_group", "StickerGroupBindingImpl");
    put(R.layout.sticker_guider_layout, "sticker_guider_layout", "CommonDialogBinding");
    put(R.layout.sticker_panel, "sticker_panel", "StickerPanelBinding");
    put(R.layout.sticker_panel_binding2, "sticker_panel_binding2", "StickerPanelBindingImpl");
    put(R.layout.stitch_component, "stitch_component", "StitchComponentBinding");
    put(R.layout.stroke_tag, "stroke_tag", "StrokeTagBinding");
    put(R.layout.stroke_text, "stroke_text", "StrokeTextBinding");
    put(R.layout.studio_auto_manual, "studio_auto_manual", "AutoManualStudioBinding");
    put(R.layout.studio_canvas, "studio_canvas", "StudioCanvasBinding");
    put(R.layout.studio_edit_panel, "studio_edit_panel", "StudioEditPanelBinding");
    put(R.layout.studio_free_use, "studio_free_use", "FreeUseStudioBinding");
    put(R.layout.studio_panel, "studio_panel", "StudioPanelBinding");
    put(R.layout.studio_panel_binding3, "studio_panel_binding3", "StudioPanelBindingImpl");
    put(R.layout.studio_panel_layout, "studio_panel_layout", "StudioPanelBinding2");
    put(R.layout.studio_preview, "studio_preview", "StudioPreviewBindingImpl");
    put(R.layout.studio_seek_panel, "studio_seek_panel", "StudioSeekPanelBinding");
    put(R.layout.style_page, "style_page", "StylePageBinding2");
    put(R.layout.style_panel, "style_panel", "StylePanelBinding");
    put(R.layout.subscribe, "subscribe", "SubscribeBinding");
    put(R.layout.text_edit, "text_edit", "TextEditBinding");
    put(R.layout.text_item, "text_item", "TextItemBinding");
    put(R.layout.text_page_layout, "text_page_layout", "TitleContentBinding");
    put(R.layout.text_tab_layout, "text_tab_layout", "TabBarBinding");
    put(R.layout.thumbnail_card, "thumbnail_card", "ThumbnailCardBinding");
    put(R.layout.time_text, "time_text", "TimeTextBinding");
    put(R.layout.title_list, "title_list", "TitleListBinding");
    put(R.layout.title_material_list, "title_material_list", "TitleMaterialListBindingImpl");
    put(R.layout.try_now, "try_now", "TryNowBinding");
    put(R.layout.video_container, "video_container", "VideoContainerBindingImpl");
    put(R.layout.video_cover_gesture, "video_cover_gesture", "FrameLayoutBinding");
    put(R.layout.video_cover_video_controll, "video_cover_video_controll", "VideoPlayerBinding");
    put(R.layout.video_cover_video_title, "video_cover_video_title", "TitleBarBinding");
    put(R.layout.video_thumb, "video_thumb", "VideoThumbBinding");
    put(R.layout.view_process_share_link, "view_process_share_link", "ProcessShareBinding");
    // A new data-binding layout needs its own put here, with its R.layout id, the name used in its
    // root tag, and its binding class name. Otherwise getLayoutId returns 0 for its tag and
    // getDataBinder returns null for its id.
    put(R.layout.xseek_layout, "xseek_layout", "XSeekLayoutBinding");
  }

  /**
   * Writes one layout into all three tables so they stay in step. The tag key is derived from the
   * name, so a layout's root tag must use the same name for getLayoutId to find it.
   */
  private static void put(int layoutId, String name, String binding) {
    LAYOUT_NAMES.put(layoutId, name);
    // Example: the name "activity_pro" gives the key "layout/activity_pro_0".
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    BINDINGS.put(name, binding);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseArray.get returns null for an id that was never put, so unknown layouts fall to the
    // null return.
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      // Null means this mapper has no binding for the id, and the view is left untouched.
      return null;
    }
    Object tag = view.getTag();
    // A known layout whose root has no tag cannot be checked, so it fails loudly instead of
    // binding a view of the wrong layout.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The expected tag is rebuilt from the name and compared with equals, so a tag that is not a
    // String, or one from another layout, throws. Example message: "The tag for crop is invalid.
    // Received: layout/recycler_0".
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      // Loads the class by full name. Example: for "crop" this is
      // com.elrovio.beautyplus.databinding.CropBindingImpl.
      Class<?> type = Class.forName(PACKAGE + BINDINGS.get(name));
      // The class needs a public constructor taking exactly (DataBindingComponent, View). If the
      // loaded class is not a ViewDataBinding, the cast throws a ClassCastException, which none of
      // the catches below handles.
      return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (ClassNotFoundException e) {
      // The binding class of this layout is not in the build.
      return null;
    } catch (InvocationTargetException e) {
      // InvocationTargetException wraps whatever the binding's constructor threw. The cause is
      // unwrapped so callers see the constructor's own failure.
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        // Unchecked exceptions are rethrown unchanged; checked exceptions and errors get wrapped
        // in a RuntimeException.
        throw (RuntimeException) cause;
      }
      throw new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      // This catch must come last: ClassNotFoundException and InvocationTargetException are
      // subclasses of ReflectiveOperationException, so putting it first would leave the two
      // catches above unreachable. It handles a missing constructor, denied access and a class
      // that cannot be instantiated.
      throw new RuntimeException(e);
    }
  }

  /**
   * The result is null for every id, so multi-root views never get a binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout, both for a null tag and for an unknown one.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_pro_0" gives R.layout.activity_pro. "layout/activity_pro_1" is not
    // a key, so the result is 0.
    Integer id = LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Shared ids resolve to the single name BrLookup stores. Id 6 gives "bean" even though
    // presetItem, template and templateLabel also hold 6, and id 3 gives "abTestConfig", not
    // "data". Ids never put give null.
    return BrLookup.KEYS.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single mapper it holds.
    List<DataBinderMapper> result = new ArrayList<>(1);
    // The library's base-adapters mapper is chained in, so bindings and ids it knows are found
    // alongside this app's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class: its static block runs on the first access to KEYS, that is, on the first
   * convertBrIdToString call, not when the outer mapper loads.
   */
  private static class BrLookup {
    static final SparseArray<String> KEYS = new SparseArray<>();

    static {
      // Puts each id from 0 to 18 once, with one name per id.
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
      // A BR variable with a new id needs a line here too, or convertBrIdToString returns null for
      // it.
      KEYS.put(BR.isFirstAsk, "isFirstAsk");
    }
  }
}
