package com.renvozo.library.hwanalytics.spm;

/**
 * One code reported with SPM data, such as an AB test code, with how often it was hit.
 */
public class SpmRecord {
    private final int code;
    private final int count;

    public SpmRecord(int code, int count) {
        this.code = code;
        this.count = count;
    }

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return code + ":" + count;
    }
}
