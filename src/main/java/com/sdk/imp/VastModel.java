/*
 * Parses a VAST document, stored base64 in the ad's html, in one pull-parser pass into plain
 * fields, a media file list and three maps of tracking URLs keyed by report event. parse is the
 * only way to build a model. It returns null on an empty document, on any parse exception, or when
 * no MediaFile text is found. The getters hand out the live lists and maps, and LinearTracking
 * carries a mutable report flag for its caller to mark.
 */
package com.sdk.imp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import com.sdk.imp.internal.loader.Ad;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A video ad's VAST document (the ad's html, base64): its title, description, icon, the video file
 * and the page that its click opens; the button text is the ad's own; the URLs that each
 * tracking event is reported to (the video's, its progress offsets' and its companion's).
 */
public class VastModel {

    private final Ad ad;
    private String adTitle;
    private String description;
    private String iconUrl;
    private String mediaUrl;
    private String clickThrough;
    private final List<MediaFile> mediaFiles = new ArrayList<>();
    /**
     * URLs outside any Companion element, except progress events, grouped by event; one event can
     * collect several URLs, in document order.
     */
    private final Map<VastAgent.ReportEvent, List<String>> reportEventUrls = new HashMap<>();
    /**
     * Progress events outside a Companion, each kept with its offset so they can be sent one by
     * one.
     */
    private final Map<VastAgent.ReportEvent, List<LinearTracking>> mapLinearTracking = new HashMap<>();
    private final CompanionAds companionAds = new CompanionAds();

    /** One video file of the ad, with its size as the document gives it. */
    public static class MediaFile {
        private final String type;
        private final int videoWidth;
        private final int videoHeight;

        MediaFile(String type, int videoWidth, int videoHeight) {
            this.type = type;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        public int getVideoHeight() {
            return videoHeight;
        }
    }

    /** A progress event's URL and its offset (a time or a percentage); sent once it is reached. */
    public static class LinearTracking {
        private final String offset;
        private final String trackingUrl;
        /**
         * Starts false; setReport marks the offset as already sent.
         */
        private boolean report;

        LinearTracking(String offset, String trackingUrl) {
            this.offset = offset;
            this.trackingUrl = trackingUrl;
        }

        public String getOffset() {
            return offset;
        }

        public String getTrackingUrl() {
            return trackingUrl;
        }

        public boolean isReport() {
            return report;
        }

        public void setReport(boolean report) {
            this.report = report;
        }
    }

    /** The companion (the end card's image): the URLs of its events. */
    public static class CompanionAds {
        private final Map<VastAgent.ReportEvent, List<String>> companionReportUrls = new HashMap<>();

        public Map<VastAgent.ReportEvent, List<String>> getCompanionReportUrls() {
            return companionReportUrls;
        }
    }

    private VastModel(Ad ad) {
        this.ad = ad;
    }

    /** The ad's VAST document read, or null when it has no video file. */
    public static VastModel parse(Ad ad) {
        // An empty decode result means there is no document, so no model.
        String xml = MediaUtils.decodeBase64(ad.getHtml());
        if (TextUtils.isEmpty(xml)) {
            return null;
        }
        VastModel model = new VastModel(ad);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            // Parser state carried between events: tag is the element whose text is read next, and
            // the Tracking and MediaFile attributes are kept until that element's text arrives.
            String tag = null;
            String trackingEvent = null;
            String offset = null;
            String mediaType = null;
            int mediaWidth = 0;
            int mediaHeight = 0;
            // True between a Companion start tag and its end tag; while it is set, every tracked
            // URL goes to the companion map, whatever its event.
            boolean inCompanion = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("Companion".equals(tag)) {
                        inCompanion = true;
                    } else if ("Tracking".equals(tag)) {
                        trackingEvent = parser.getAttributeValue(null, "event");
                        offset = parser.getAttributeValue(null, "offset");
                    } else if ("MediaFile".equals(tag)) {
                        mediaType = parser.getAttributeValue(null, "type");
                        mediaWidth = parseInt(parser.getAttributeValue(null, "width"));
                        mediaHeight = parseInt(parser.getAttributeValue(null, "height"));
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("Companion".equals(parser.getName())) {
                        inCompanion = false;
                    }
                    // Any end tag clears tag, so text that follows a child element but is still
                    // inside its parent is ignored.
                    tag = null;
                } else if ((event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) && tag != null) {
                    String text = parser.getText().trim();
                    // Whitespace-only text is skipped, so a MediaFile with no URL text adds no
                    // entry.
                    if (text.isEmpty()) {
                        continue;
                    }
                    if ("AdTitle".equals(tag)) {
                        model.adTitle = text;
                    } else if ("Description".equals(tag)) {
                        model.description = text;
                    } else if ("MediaFile".equals(tag)) {
                        model.mediaFiles.add(new MediaFile(mediaType, mediaWidth, mediaHeight));
                        // mediaUrl is always the first MediaFile's text, whichever file
                        // getBestMediaFile picks; MediaFile itself keeps no URL.
                        if (model.mediaUrl == null) {
                            model.mediaUrl = text;
                        }
                    } else if ("Tracking".equals(tag) || "Impression".equals(tag) || "Error".equals(tag)
                            || "ClickTracking".equals(tag) || "CompanionClickTracking".equals(tag)) {
                        // A Tracking element is looked up by its event attribute and the others by
                        // their tag name; when getEvent gives null, the URL is dropped.
                        VastAgent.ReportEvent reportEvent = VastAgent.ReportEvent.getEvent("Tracking".equals(tag) ? trackingEvent : tag);
                        if (reportEvent == null) {
                            continue;
                        }
                        // Companion is checked first, so a progress event inside it goes to the
                        // companion map as a plain URL with no offset.
                        if (inCompanion) {
                            add(model.companionAds.companionReportUrls, reportEvent, text);
                        } else if (reportEvent == VastAgent.ReportEvent.PROGRESS) {
                            add(model.mapLinearTracking, reportEvent, new LinearTracking(offset, text));
                        } else {
                            add(model.reportEventUrls, reportEvent, text);
                        }
                    } else if ("ClickThrough".equals(tag)) {
                        model.clickThrough = text;
                    } else if ("StaticResource".equals(tag) && model.iconUrl == null) {
                        // Only the first non-empty StaticResource is kept as the icon.
                        model.iconUrl = text;
                    }
                }
            }
        } catch (Exception e) {
            // Any parse error discards the whole model, including the fields read so far.
            return null;
        }
        // A document that parsed but gave no MediaFile text still yields null.
        return model.mediaUrl == null ? null : model;
    }

    /**
     * Appends to the event's list, creating the list on first use, so duplicate URLs are kept in
     * order.
     */
    private static <T> void add(Map<VastAgent.ReportEvent, List<T>> map, VastAgent.ReportEvent event, T value) {
        List<T> list = map.get(event);
        if (list == null) {
            list = new ArrayList<>();
            map.put(event, list);
        }
        list.add(value);
    }

    private static int parseInt(String value) {
        try {
            // Missing or non-numeric sizes become 0, e.g. width="abc" or no width attribute at
            // all.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The video file that this device plays best: an mp4, 3gp or webm file (or one of no given
     * type) whose width is nearest the screen's; null when there is none.
     */
    public MediaFile getBestMediaFile(Context context) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        MediaFile best = null;
        for (MediaFile file : mediaFiles) {
            String type = file.type == null ? "" : file.type.toLowerCase();
            // Type is matched by substring in lower case: video/mp4 passes, a null or empty type
            // passes, and application/x-mpegURL is skipped.
            if (!type.isEmpty() && !type.contains("mp4") && !type.contains("3gp") && !type.contains("webm")) {
                continue;
            }
            // The width nearest the screen's wins, and ties keep the earlier file: on a 1080 px
            // screen, files 720 and 1280 wide differ by 360 and 200, so the 1280 file is chosen.
            if (best == null || Math.abs(file.videoWidth - screenWidth) < Math.abs(best.videoWidth - screenWidth)) {
                best = file;
            }
        }
        return best;
    }

    public Map<VastAgent.ReportEvent, List<String>> getReportEventUrls() {
        return reportEventUrls;
    }

    public Map<VastAgent.ReportEvent, List<LinearTracking>> getMapLinearTracking() {
        return mapLinearTracking;
    }

    public CompanionAds getCompanionAds() {
        return companionAds;
    }

    public Ad getAd() {
        return ad;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getClickThrough() {
        return clickThrough;
    }

    public String getButtonTxt() {
        return ad.getButtonTxt();
    }
}
