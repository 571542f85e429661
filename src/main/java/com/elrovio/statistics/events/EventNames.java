/*
 * Declares string constants for event names, each an implicitly public static final compile-time
 * constant, with no methods or state. The values follow no single format: most are lower
 * snake_case, but some carry capitals or spaces, such as "Ads Click" or "photo save 3 times_1day".
 * They must be sent and compared exactly as written.
 */
package com.elrovio.statistics.events;

public interface EventNames {
    String selfPortrait = "self_protrait";
    String subscription = "subscription";
    String wholeBeauty = "whole_beauty";
    String partBeauty = "part_beauty";
    String partEdit = "part_edit";
    String saveAndShareLoyal1Day = "save_and_share_loyal_1day";
    String saveAndShare = "save_and_share";
    String loyalUserAchieved = "Loyal_user_achieved";
    String loyalUserOneDay = "loyal_user_one_day";
    String adClick = "ad_click";
    String subRelatedEvent = "Sub_related_event";
    String loyalAchieved3 = "3_loyal_achieved";
    /**
     * This value is separate from adClick above. It differs in case, spacing and the extra "s", so
     * "Ads Click" never equals "ad_click".
     */
    String adsClick = "Ads Click";
    String videoShare = "video_share";
    String videoSave = "video_save";
    String photoShare = "photo_share";
    String photoSave = "photo_save";
    String photoSave3Times1Day = "photo save 3 times_1day";
    String active3Times7Days = "active 3 times_7days";
    String photoSave3Times7Days = "photo save 3 times_7days";
    String beautyFilterYes = "beautyfilteryes";
    String imageShareFacebook = "image_share_facebook";
    String imageShareTwitter = "image_share_twitter";
    String imageShareLine = "image_share_line";
    String imageShareInstagram = "image_share_instagram";
    String videoShareFacebook = "video_share_facebook";
    String videoShareLine = "video_share_line";
    String videoShareInstagram = "video_share_instagram";
    String videoShareCChannel = "video_share_c_channel";
    String sanrioPurchase = "sanrio_purchase";
    String astroboyPurchase = "astroboy_purchase";
    /**
     * The IncentiveVideo values keep their capitals after the lower-case prefix, matching the
     * field names' casing.
     */
    String astroboyIncentiveVideo = "astroboy_IncentiveVideo";
    String sanrioIncentiveVideo = "sanrio_IncentiveVideo";
}
