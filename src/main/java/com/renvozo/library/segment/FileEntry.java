/*
 * Mutable description of a segment file. Type and path are fixed at construction, while the name,
 * the File and the temp File are set later through setters. Each accessor brackets its field
 * access with AnrTracer. The constructor is package-private, so entries are created only inside
 * this package.
 */
package com.renvozo.library.segment;

import java.io.File;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FileEntry {
    private int mType;
    private String mName;
    private String mPath;
    /**
     * Volatile so that a File set on one thread is seen by readers on other threads; the name
     * field is not volatile.
     */
    private volatile File mFile;
    private volatile File mTempFile;

    FileEntry(int type, String path) {
        mType = type;
        mPath = path;
    }

    public String getName() {
        AnrTracer.begin(43797);
        String name = mName;
        AnrTracer.end(43797);
        return name;
    }

    public int getType() {
        AnrTracer.begin(43796);
        int type = mType;
        AnrTracer.end(43796);
        return type;
    }

    public String getPath() {
        AnrTracer.begin(43795);
        String path = mPath;
        AnrTracer.end(43795);
        return path;
    }

    public File getFile() {
        AnrTracer.begin(43799);
        File file = mFile;
        AnrTracer.end(43799);
        return file;
    }

    public File getTempFile() {
        AnrTracer.begin(43801);
        File tempFile = mTempFile;
        AnrTracer.end(43801);
        return tempFile;
    }

    public void setName(String mName) {
        AnrTracer.begin(43798);
        this.mName = mName;
        AnrTracer.end(43798);
    }

    public void setFile(File file) {
        AnrTracer.begin(43800);
        this.mFile = file;
        AnrTracer.end(43800);
    }

    public void setTempFile(File mTempFile) {
        AnrTracer.begin(43802);
        this.mTempFile = mTempFile;
        AnrTracer.end(43802);
    }
}
