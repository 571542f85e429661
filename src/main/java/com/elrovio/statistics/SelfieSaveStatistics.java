/*
 * Reports analytics when a photo is saved, choosing events from the SelfiePhotoData flags and the
 * from code. Null or movie-mode data reports nothing. Camera shots may first log StatisticsAgent
 * filter events. Each save then logs one FirebaseAnalyticsAgent event chosen by album or camera
 * source and by whether from is 2. Camera shots by new users get extra new-user events.
 */
package com.elrovio.statistics;

import android.content.Context;

import com.elrovio.camera.fastcapture.SelfiePhotoData;

import app.util.AppContextHolder;
import app.prefs.AppSettings;

import java.util.HashMap;
import java.util.Map;

public class SelfieSaveStatistics {

    public static final String EMPTY = "";

    public static void reportSelfieSave(int from, SelfiePhotoData data) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1089);
        if (data == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1089);
            return;
        }

        if (data.isMovieMode()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1089);
            return;
        }

        Context context = AppContextHolder.getContext();

        if (!data.isFromAlbum() ) {
            // With filter id 0 and no AR, this event fires. If no look preset is used either,
            // selfiesave_onlyfilter below also fires, so both can be logged for one save.
            if (data.getFilterId() == 0 && !data.isFromAlbum() && !data.isAr()) {
                StatisticsAgent.logEventWithContext(context, "selfiesave_noARnofilter");
            }

            if (!data.isUseLookPresetFilter() && !data.isAr()) {
                Map<String, String> eventMap = new HashMap<>(8);
                eventMap.put("特效ID", String.valueOf(data.getFilterId()));
                eventMap.put("滤镜分类", String.valueOf(data.getFilterGroup()));
                StatisticsAgent.logEventInternal(context, "selfiesave_onlyfilter", eventMap);
            }
        }

        if (data.isFromAlbum()) {
            Map<String, String> eventMap = new HashMap<>(4);
            // Reported one above the stored level, so a stored 0 is sent as "1".
            eventMap.put("beautylevel", String.valueOf(data.getBeautyLevel() + 1));
            // Type code followed by the id: group 5001 with id 12 gives "NT12", and group 3 with
            // id 7 gives "OL7".
            eventMap.put("filter_id", SourceTypeCodes.getTypeCode(data.getFilterGroup()) + data.getFilterId());
            // from equal to 2 picks the sharepage event. Any other value picks the check event.
            if (from != 2) {
                FirebaseAnalyticsAgent.logEventInternal(context, "quickbeautify_check", eventMap);
            } else {
                FirebaseAnalyticsAgent.logEventInternal(context, "quickbeautify_sharepage", eventMap);
            }

        } else {
            if (from != 2) {
                Map<String, String> eventMap = SelfieStatisticBean.getSelfieStatisticParams(data.getStatisticBean());
                // The setting is reported as "on" only when from is 3.
                eventMap.put("quick_selfie_settings", from == 3 ? "on" : "off");
                FirebaseAnalyticsAgent.logEventInternal(context, "take_selfie_check", eventMap);

                if (AppSettings.isNewUser(context)) {
                    FirebaseAnalyticsAgent.logEventInternal(context, "new_user_take_selfie_check", eventMap);
                }
            } else {
                Map<String, String> eventMap = SelfieStatisticBean.getSelfieStatisticParams(data.getStatisticBean());
                FirebaseAnalyticsAgent.logEventInternal(context, "take_selfie_sharepage", eventMap);
            }
        }


        if (!data.isFromAlbum() && AppSettings.isNewUser(context)) {
            // An AR material id of -1 or 0 counts as a selfie without AR.
            if (data.getArMaterialId() == -1 || data.getArMaterialId() == 0) {
                FirebaseAnalyticsAgent.logEvent(context, "new_user_take_noARselfie_check");
            } else {
                FirebaseAnalyticsAgent.logEvent(context, "new_user_take_ARselfie_check");
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(1089);
    }
}
