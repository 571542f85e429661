/*
 * Describes one mini-app entry in the launcher list: its key, text, icon, deep link, page id and
 * flags. Entries come from two places: the fixed table in fromKey, or Gson, which uses the private
 * no-arg constructor and the serialized names. Display text is looked up from string resources
 * once, when an entry is built. The handover entry also asks HelpSelfieConfig whether its model
 * files are present and valid, and a caller stores download progress in progress.
 * MiniAppItemViewHolder reads these values to choose icons, badges and a progress bar. Nearly
 * every accessor wraps its read or write in AnrTracer enter/exit calls with a method-specific id.
 */
package com.elrovio.beautyplus.miniapp;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import app.prefs.AppSettings;
import com.elrovio.helpcapture.HelpSelfieConfig;
import com.renvozo.library.apputil.ResourceUtils;
import com.google.gson.annotations.SerializedName;
import com.elrovio.beautyplus.R;

public class MiniAppItem {
    /**
     * Keys that fromKey switches on and that key is compared against; IP_STORE's value differs
     * from its constant name, so compare against the constant, not a literal built from the name.
     */
    public static final String EASY_EDITOR = "EasyEditor";
    public static final String TRENDY_APPS = "TrendyApps";
    public static final String TRAVEL_PLUS = "TravelPlus";
    public static final String GROUP_PHOTO = "GroupPhoto";
    public static final String HANDOVER_MODE = "HandoverMode";
    public static final String REMOVE_BACKGROUND = "RemoveBackground";
    public static final String REMOVE_PEOPLE = "RemovePeople";
    public static final String IP_STORE = "ValnoVia";
    public static final String NIGHT_PHOTO = "NightPhoto";
    public static final String PHOTO_RESTORE = "PhotoRestore";
    public static final String STYLE = "Style";
    public static final String COLOR_PLUS = "ColorPlus";
    public static final String PREMIUM = "Premium";
    public static final String NORMAL_EDITOR = "NormalEditor";
    /**
     * Public and mutable; MiniAppItemViewHolder shows a progress bar only while this is in 1..100
     * and the item is handover mode without its model files.
     */
    public int progress;

    /**
     * Gson fills this from the JSON field "name"; getKey and getName both return it.
     */
    @SerializedName("name")
    private String key;

    private String title;

    private boolean locked = false;


    /**
     * Filled from gridTitleRes by the public constructor; it keeps its empty default for
     * Gson-built items unless the JSON sets it.
     */
    public String gridTitle = "";
    @DrawableRes
    private int iconRes;

    /**
     * Every entry built by fromKey passes 0 here.
     */
    private int categoryId;

    @SerializedName("state")
    private int state;

    /**
     * Defaults to Integer.MAX_VALUE when the JSON has no "sort" field, so in an ascending
     * comparison an unsorted entry ranks after every explicit value.
     */
    @SerializedName("sort")
    private int sortOrder = Integer.MAX_VALUE;

    private String description;

    /**
     * Among the fromKey entries, only TRAVEL_PLUS sets this true.
     */
    private boolean badgeVisible;

    /**
     * Among the fromKey entries, only REMOVE_BACKGROUND, REMOVE_PEOPLE, NIGHT_PHOTO and
     * PHOTO_RESTORE set this true.
     */
    private boolean highlighted;

    /**
     * Computed only in the public constructor; setKey does not recompute it.
     */
    private boolean requiresFeature;

    private String deepLink;

    private String extra;

    /**
     * STYLE, TRAVEL_PLUS and PREMIUM use "-1" and COLOR_PLUS uses "3005"; the other fromKey
     * entries repeat the last path segment of their deep link.
     */
    private String pageId;

    /**
     * Used by Gson so that field initializers, such as the sort order default, are applied.
     */
    private MiniAppItem() {
    }


    /**
     * The int arguments for titles and description are string resource ids, resolved immediately
     * through ResourceUtils, so the stored text stays in the language active at construction.
     */
    public MiniAppItem(String key,
                       int titleRes,
                       int gridTitleRes,
                       int description,
                       int iconRes,
                       int categoryId,
                       boolean badgeVisible,
                       boolean highlighted,
                       String deepLink,
                       String pageId) {
        this.key = key;
        this.title = ResourceUtils.getString(titleRes);
        this.gridTitle = ResourceUtils.getString(gridTitleRes);
        this.description = ResourceUtils.getString(description);
        this.iconRes = iconRes;
        this.categoryId = categoryId;
        this.badgeVisible = badgeVisible;
        this.highlighted = highlighted;
        this.deepLink = deepLink;
        this.pageId = pageId;
        // Runs after key is assigned, because getKey reads the field; for key "NormalEditor" the
        // first test fails and isPremiumLevel is never called, giving false.
        this.requiresFeature = !NORMAL_EDITOR.equals(getKey()) && AppSettings.isPremiumLevel(this.key);
    }

    /**
     * Builds a new entry on each call for the 12 keys with a case; null, "", TRENDY_APPS,
     * NORMAL_EDITOR and any unknown or differently cased key return null.
     */
    public static MiniAppItem fromKey(String key) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21900);
        // Needed before the switch, because switching on a null String throws
        // NullPointerException; the exit call comes before the early return so that enter and exit
        // stay paired.
        if (TextUtils.isEmpty(key)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(21900);
            return null;
        }
        MiniAppItem item;
        switch (key) {
            case GROUP_PHOTO:
                item = new MiniAppItem(GROUP_PHOTO,
                        R.string.group_photo_title,
                        R.string.group_photo_title_grid,
                        R.string.group_photo_contetn,
                        R.drawable.miniapp_icon_groupfie,
                        0, false,
                        false,
                        "beautyplus://p_group_selfie",
                        "p_group_selfie");
                break;
            case EASY_EDITOR:
                item = new MiniAppItem(EASY_EDITOR,
                        R.string.easy_editor,
                        R.string.easy_editor_grid,
                        R.string.easy_editor_content,
                        R.drawable.miniapp_icon_easyeditor,
                        0, false, false,
                        "beautyplus://p_easy_editor",
                        "p_easy_editor");
                break;
            case HANDOVER_MODE:
                item = new MiniAppItem(HANDOVER_MODE,
                        R.string.hand_over_model,
                        R.string.hand_over_model_grid,
                        R.string.hand_over_model_content,
                        R.drawable.miniapp_icon_handover,
                        0, false,
                        false,
                        "beautyplus://p_hand_over",
                        "p_hand_over");
                break;
            case REMOVE_BACKGROUND:
                item = new MiniAppItem(REMOVE_BACKGROUND,
                        R.string.remove_bg_title,
                        R.string.remove_bg_title_grid,
                        R.string.remove_bg_content,
                        R.drawable.miniapp_icon_remove_bg_blue,
                        0, false,
                        true,
                        "beautyplus://p_ai_editor/f_remove_background",
                        "f_remove_background");
                break;
            case REMOVE_PEOPLE:
                item = new MiniAppItem(REMOVE_PEOPLE,
                        R.string.auto_remover_title,
                        R.string.auto_remover_title_grid,
                        R.string.auto_remover_content,
                        R.drawable.miniapp_icon_remove_bg_yellow,
                        0, false,
                        true,
                        "beautyplus://p_ai_editor/f_person_remove",
                        "f_person_remove"
                );
                break;
            case IP_STORE:
                // IP_STORE, STYLE, TRAVEL_PLUS and PREMIUM pass the same resource for the title
                // and the grid title.
                item = new MiniAppItem(IP_STORE,
                        R.string.group_ip_store,
                        R.string.group_ip_store,
                        R.string.mini_app_ip_store_content,
                        R.drawable.miniapp_icon_valnovia,
                        0, false,
                        false,
                        "beautyplus://p_ip_store",
                        "p_ip_store");
                break;
            case NIGHT_PHOTO:
                item = new MiniAppItem(NIGHT_PHOTO,
                        R.string.night_photo_title,
                        R.string.night_photo_title_grid,
                        R.string.night_photo_content,
                        R.drawable.miniapp_icon_night,
                        0, false,
                        true,
                        "beautyplus://p_ai_editor/f_night_photo",
                        "f_night_photo");
                break;
            case PHOTO_RESTORE:
                item = new MiniAppItem(PHOTO_RESTORE,
                        R.string.old_photo_restore_title,
                        R.string.old_photo_restore_title_grid,
                        R.string.old_photo_restore_content,
                        R.drawable.miniapp_icon_restore,
                        0, false,
                        true,
                        "beautyplus://p_ai_editor/f_photo_repair",
                        "f_photo_repair");
                break;
            case STYLE:
                item = new MiniAppItem(STYLE,
                        R.string.t_stylish,
                        R.string.t_stylish,
                        R.string.t_mini_style_desc,
                        R.drawable.miniapp_icon_stylish,
                        0, false,
                        false,
                        "beautyplus://p_edit/f_style",
                        "-1");
                break;
            case TRAVEL_PLUS:
                item = new MiniAppItem(TRAVEL_PLUS,
                        R.string.tracel_title,
                        R.string.tracel_title,
                        R.string.travel_content,
                        R.drawable.miniapp_icon_travel,
                        0, true,
                        false,
                        "beautyplus://p_camera?type=ar&category=510033",
                        "-1");
                break;
            case PREMIUM:
                item = new MiniAppItem(PREMIUM,
                        R.string.filter_shop_premium,
                        R.string.filter_shop_premium,
                        R.string.sub_access_features,
                        R.drawable.miniapp_icon_premium,
                        0,
                        false, false,
                        "beautyplus://p_subscription",
                        "-1"
                );
                break;
            case COLOR_PLUS:
                item = new MiniAppItem(COLOR_PLUS,
                        R.string.color_plus_title,
                        R.string.color_plus_title_grid,
                        R.string.color_plus_content,
                        R.drawable.miniapp_icon_circle_colorful,
                        0,
                        false, false,
                        "beautyplus://p_ai_editor/f_color_plus",
                        "3005"

                );
                break;
            // Unknown keys fall through to null, and the shared exit call below still runs.
            default:
                item = null;
                break;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(21900);
        return item;
    }

    /**
     * Like the other traced accessors, this copies the field into a local between enter and exit
     * so exit runs before the value is returned; any new return path must also call exit.
     */
    public String getDescription() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21882);
        String description = this.description;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21882);
        return description;
    }

    public int getProgress() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21876);
        int progress = this.progress;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21876);
        return progress;
    }

    public int getIconRes() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21883);
        int iconRes = this.iconRes;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21883);
        return iconRes;
    }

    public String getKey() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21889);
        String key = this.key;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21889);
        return key;
    }

    public String getExtra() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21892);
        String extra = this.extra;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21892);
        return extra;
    }


    public int getCategoryId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21884);
        int categoryId = this.categoryId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21884);
        return categoryId;
    }

    /**
     * Returns the same field as getKey.
     */
    public String getName() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21895);
        String key = this.key;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21895);
        return key;
    }

    public int getSortOrder() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21898);
        int sortOrder = this.sortOrder;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21898);
        return sortOrder;
    }

    public int getState() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21894);
        int state = this.state;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21894);
        return state;
    }

    public String getTitle() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21881);
        String title = this.title;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21881);
        return title;
    }

    public String getDeepLink() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21890);
        String deepLink = this.deepLink;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21890);
        return deepLink;
    }

    public String getPageId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21891);
        String pageId = this.pageId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21891);
        return pageId;
    }

    /**
     * True only for the handover key when the model files are present; the view holder shows
     * download UI while this is false.
     */
    public boolean isHandoverEnabled() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21879);
        boolean enabled = HANDOVER_MODE.equals(key) && HelpSelfieConfig.isModelFilesPresent();
        com.renvozo.library.appcia.anr.AnrTracer.exit(21879);
        return enabled;
    }

    /**
     * Same key test as isHandoverEnabled, but it checks that the model files are valid rather than
     * merely present.
     */
    public boolean isHandoverVisible() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21880);
        boolean visible = HANDOVER_MODE.equals(key) && HelpSelfieConfig.isModelFilesValid();
        com.renvozo.library.appcia.anr.AnrTracer.exit(21880);
        return visible;
    }

    public boolean isHandoverMode() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21878);
        boolean handoverMode = HANDOVER_MODE.equals(key);
        com.renvozo.library.appcia.anr.AnrTracer.exit(21878);
        return handoverMode;
    }

    /**
     * Only the handover item has files to download before it opens.
     */
    public boolean needDownload() {
        return isHandoverMode();
    }

    /**
     * Does not check the key, so it reports the handover model files' presence for any entry.
     */
    public boolean isDownloaded() {
        return HelpSelfieConfig.isModelFilesPresent();
    }

    /**
     * Also key-independent; it reports whether the handover model files are valid.
     */
    public boolean isUnzipped() {
        return HelpSelfieConfig.isModelFilesValid();
    }

    public boolean isHighlighted() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21887);
        boolean highlighted = this.highlighted;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21887);
        return highlighted;
    }

    /**
     * Starts false, and this class has no setter for it; the view holder maps it to badgeView.
     */
    public boolean isLocked() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21888);
        boolean locked = this.locked;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21888);
        return locked;
    }

    public boolean isBadgeVisible() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21886);
        boolean badgeVisible = this.badgeVisible;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21886);
        return badgeVisible;
    }

    public boolean isRequiresFeature() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21885);
        boolean requiresFeature = this.requiresFeature;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21885);
        return requiresFeature;
    }


    /**
     * No clamping is done; the view holder treats 0 or anything above 100 as "not downloading", so
     * 101 shows the press image instead of the bar.
     */
    public void setProgress(int progress) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21877);
        this.progress = progress;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21877);
    }

    public void setExtra(String extra) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21893);
        this.extra = extra;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21893);
    }

    /**
     * Changes only the key; title, links and requiresFeature keep the values from the original
     * key.
     */
    public void setKey(String key) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21896);
        this.key = key;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21896);
    }


    public void setSortOrder(int sortOrder) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21899);
        this.sortOrder = sortOrder;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21899);
    }

    /**
     * Stored as given; nothing in this class reads it back except getState.
     */
    public void setState(int state) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21897);
        this.state = state;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21897);
    }

}
