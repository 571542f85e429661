/*
 * Describes one online home popup as Gson maps it from JSON, with Media, ConfirmButton and
 * CancelButton as nested objects of that JSON. Outside code can only read the fields through
 * getters. The exceptions are Media's ratio and local path, which have setters so the app can fill
 * them in after it has handled the media.
 */
package com.elrovio.home.entity;

import com.google.gson.annotations.SerializedName;

/**
 * What an online home popup shows: title, two texts, a picture or video (media), the confirm and
 * cancel buttons (shown when their status is 1), a close icon (shown unless closeIcon is 1) and
 * the link opened on confirm.
 */
public final class PopupConfig {
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    @SerializedName("text_two")
    private String textTwo;
    /**
     * This int defaults to 0 when the key is absent, so the close icon shows unless the server
     * sends exactly 1.
     */
    @SerializedName("close_icon")
    private int closeIcon;
    /**
     * The popup's own link. ConfirmButton has a separate deeplink field of its own, and the two
     * may differ.
     */
    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("media")
    private Media media;
    @SerializedName("confirm_button")
    private ConfirmButton confirmButton;
    @SerializedName("cancel_button")
    private CancelButton cancelButton;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getTextTwo() {
        return textTwo;
    }

    public int getCloseIcon() {
        return closeIcon;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public Media getMedia() {
        return media;
    }

    public ConfirmButton getConfirmButton() {
        return confirmButton;
    }

    public CancelButton getCancelButton() {
        return cancelButton;
    }

    /**
     * The popup's picture or video; localPath is where the app saved its download.
     */
    public static final class Media {
        @SerializedName("type")
        private String type;
        @SerializedName("url")
        private String url;
        @SerializedName("ratio")
        private String ratio;
        /**
         * This field is serialized under "local_path", so a copy written back out with Gson keeps
         * the saved download location next to the remote url.
         */
        @SerializedName("local_path")
        private String localPath;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getRatio() {
            return ratio;
        }

        /**
         * Ratio is a width-to-height value, for example "16:9". Use this setter when the server's
         * value must be replaced before display.
         */
        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }
    }

    public static final class ConfirmButton {
        @SerializedName("text")
        private String text;
        /**
         * A missing "status" key reads as 0, which hides the button, because the button is shown
         * only when status is 1.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("deeplink")
        private String deeplink;

        public String getText() {
            return text;
        }

        public int getStatus() {
            return status;
        }

        public String getDeeplink() {
            return deeplink;
        }
    }

    public static final class CancelButton {
        @SerializedName("text")
        private String text;
        @SerializedName("status")
        private int status;

        public String getText() {
            return text;
        }

        public int getStatus() {
            return status;
        }
    }
}
