/*
 * Holds one tip: a string resource id for the title, a type code from the four TYPE_ constants and
 * free-text content, with AnrTracer-bracketed getters and setters.
 */
package com.elrovio.beautyplus.data;

import androidx.annotation.StringRes;

import com.renvozo.library.appcia.anr.AnrTracer;

public class BeautyTip {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;

    @StringRes
    private int titleResId;
    /**
     * Starts at 1, so a tip whose type is never set reads as TYPE_ONE.
     */
    private int type = 1;

    private String content;

    @StringRes
    public int getTitleResId() {
        try {
            AnrTracer.recordExit(13642);
            return titleResId;
        } finally {
            AnrTracer.recordEnter(13642);
        }

    }

    public void setTitleResId(@StringRes int titleResId) {
        try {
            AnrTracer.recordExit(13641);
            this.titleResId = titleResId;
        } finally {
            AnrTracer.recordEnter(13641);
        }
    }

    public int getType() {
        try {
            AnrTracer.recordExit(13646);
            return type;
        } finally {
            AnrTracer.recordEnter(13646);
        }

    }

    public void setType(int type) {
        try {
            AnrTracer.recordExit(13645);
            this.type = type;
        } finally {
            AnrTracer.recordEnter(13645);
        }
    }

    public String getContent() {
        try {
            AnrTracer.recordExit(13644);
            return content;
        } finally {
            AnrTracer.recordEnter(13644);
        }

    }

    public void setContent(String content) {
        try {
            AnrTracer.recordExit(13643);
            this.content = content;
        } finally {
            AnrTracer.recordEnter(13643);
        }
    }
}
