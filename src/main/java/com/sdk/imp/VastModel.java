package com.sdk.imp;

import android.text.TextUtils;
import android.util.Xml;

import com.sdk.imp.internal.loader.Ad;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * A video ad's VAST document (the ad's html, base64): its title, description, icon, the video file
 * and the page that its click opens; the button text is the ad's own.
 */
public class VastModel {

    private final Ad ad;
    private String adTitle;
    private String description;
    private String iconUrl;
    private String mediaUrl;
    private String clickThrough;

    private VastModel(Ad ad) {
        this.ad = ad;
    }

    /** The ad's VAST document read, or null when it has no video file. */
    public static VastModel parse(Ad ad) {
        String xml = MediaUtils.decodeBase64(ad.getHtml());
        if (TextUtils.isEmpty(xml)) {
            return null;
        }
        VastModel model = new VastModel(ad);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if ((event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) && tag != null) {
                    String text = parser.getText().trim();
                    if (text.isEmpty()) {
                        continue;
                    }
                    if ("AdTitle".equals(tag)) {
                        model.adTitle = text;
                    } else if ("Description".equals(tag)) {
                        model.description = text;
                    } else if ("MediaFile".equals(tag) && model.mediaUrl == null) {
                        model.mediaUrl = text;
                    } else if ("ClickThrough".equals(tag)) {
                        model.clickThrough = text;
                    } else if ("StaticResource".equals(tag) && model.iconUrl == null) {
                        model.iconUrl = text;
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return model.mediaUrl == null ? null : model;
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
