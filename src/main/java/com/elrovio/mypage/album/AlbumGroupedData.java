/*
 * Flattens an image list into one row list for an adapter, optionally putting date header rows
 * between runs of images that share a day or month. setImages and setMode each store their value
 * and then rebuild items and sections from scratch, so they can be called in either order; until
 * images is set, the row list stays empty. Adapter positions are offset by one: position 0 is a
 * top row (type 1) with no entry in items. So every lookup reads items at position - 1, and
 * getItemCount adds one.
 */
package com.elrovio.mypage.album;

import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.mypage.model.EffectItem;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumGroupedData {
    public static final int MODE_NONE = 0;
    public static final int MODE_DAY = 1;
    public static final int MODE_MONTH = 2;

    /**
     * Copies the calendar fields of the first image in its section, so later changes to that
     * Calendar do not affect it; isSameSection compares later images against y, m and d.
     */
    public class DateHeader {

        final AlbumGroupedData outer;

        /**
         * Only mode 3 creates headers with this set, each placed just before the month header that
         * starts a new year.
         */
        boolean isYearHeader = false;

        /**
         * The adapter position of this header row (items index + 1). For example, in MODE_DAY with
         * two images on one day and a third on the next day, the second header gets (2 + 1) + 1 =
         * 4, and it sits at items index 3.
         */
        int position;

        int y;
        int d;
        int m;

        long timeMillis;

        DateHeader(int position, Calendar calendar) {
            this(position, calendar, false);
        }

        DateHeader(int position, Calendar calendar, boolean isYearHeader) {
            this.outer = AlbumGroupedData.this;
            this.position = position;
            timeMillis = calendar.getTimeInMillis();
            this.isYearHeader = isYearHeader;
            y = calendar.get(Calendar.YEAR);
            m = calendar.get(Calendar.MONTH);
            d = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    private List<CAImageInfo> images;

    @AlbumImageChecks.DateStyle
    int mode;

    @CommonAlbumAdapter.SelectionMode
    int sectionMode = 0;
    private List<DateHeader> sections = new ArrayList<>();
    private List<Object> items = new ArrayList<>();
    Map<String, CAImageInfo> imagesByPath = new HashMap<>(16);
    Map<CAImageInfo, List<EffectItem>> imageLabels = new HashMap<>(16);

    /**
     * A new header is created only when an image's date differs from the last header's, so images
     * must already be in date order; unsorted input can give several headers for the same day. In
     * MODE_NONE, items holds the images in order with no headers. A null or empty list leaves both
     * lists empty.
     */
    private void rebuildItems() {
        AnrTracer.methodEnter(37396);
        sections.clear();
        items.clear();
        if(mode == MODE_NONE) {
            if(images != null && !images.isEmpty()) {
                items.addAll(images);
            }
            AnrTracer.methodExit(37396);
        } else if(images != null && !images.isEmpty()) {
            for(int i = 0; i < images.size(); i++) {
                CAImageInfo image = images.get(i);
                Calendar time = Calendar.getInstance();
                // Each image gets a fresh Calendar built from its modify time, converted by
                // AlbumImageChecks.toMillis.
                time.setTimeInMillis(AlbumImageChecks.toMillis(image.getModifyTime()));
                if(sections.isEmpty()) {
                    // In mode 3 the very first section always opens with a year header, which then
                    // takes position 1, so the month header after it gets 2.
                    if(mode == 3) {
                        DateHeader h = new DateHeader(sections.size() + 1, time, true);
                        sections.add(h);
                        items.add(h);
                    }
                    DateHeader h = new DateHeader(sections.size() + 1, time);
                    sections.add(h);
                    items.add(h);
                    items.add(image);
                } else {
                    DateHeader last = sections.get(sections.size() - 1);
                    if(!isSameSection(mode, last, time)) {
                        if(mode == 3) {
                            // A year header is added only when the year changes. isSameSection
                            // already returns false for a month change, so a month change inside
                            // the same year gets only the ordinary header.
                            if(last.y != time.get(Calendar.YEAR)) {
                                DateHeader h = new DateHeader((i + 1) + sections.size(), time, true);
                                sections.add(h);
                                items.add(h);
                            }
                        }
                        // sections.size() counts every header already placed, including any year
                        // header added just above. So this gives the row's adapter position:
                        // images before it (i) plus headers before it plus the top row.
                        DateHeader h = new DateHeader((i + 1) + sections.size(), time);
                        sections.add(h);
                        items.add(h);
                    }
                    items.add(image);
                }
            }
            AnrTracer.methodExit(37396);
        } else {
            AnrTracer.methodExit(37396);
        }
    }

    /**
     * Year and month must both match. MODE_MONTH and mode 3 stop there, and any other mode also
     * requires the same day. For example, 5 March and 9 March are the same section by month but
     * not by day.
     */
    private boolean isSameSection(@AlbumImageChecks.DateStyle int mode, DateHeader last, Calendar time) {
        AnrTracer.methodEnter(37397);
        boolean z = true;
        if(last.y != time.get(Calendar.YEAR) || last.m != time.get(Calendar.MONTH)) {
            AnrTracer.methodExit(37397);
            return false;
        } else if(mode == MODE_MONTH || mode == 3) {
            AnrTracer.methodExit(37397);
            return true;
        } else {
            if(last.d != time.get(Calendar.DAY_OF_MONTH)) {
                z = false;
            }
            AnrTracer.methodExit(37397);
            return z;
        }
    }

    /**
     * Returns the image's index in images, or -1 for a header row. indexOf uses equals, so with
     * duplicate images the first match is returned. Position 0 reads index -1 and throws.
     */
    public int indexOfImage(int position) {
        AnrTracer.methodEnter(37392);
        Object obj = items.get(position - 1);
        if(obj instanceof CAImageInfo) {
            int indexOf = images.indexOf((CAImageInfo) obj);
            AnrTracer.methodExit(37392);
            return indexOf;
        }
        AnrTracer.methodExit(37392);
        return -1;
    }

    /**
     * Returns null for image rows; like the other lookups, it needs 1 <= position <= items.size().
     */
    public DateHeader getSectionAt(int position) {
        DateHeader header;
        AnrTracer.methodEnter(37391);
        Object item = items.get(position - 1);
        if(item instanceof DateHeader) {
            header = (DateHeader) item;
            AnrTracer.methodExit(37391);
        } else {
            header = null;
            AnrTracer.methodExit(37391);
        }
        return header;
    }

    public CAImageInfo getImageAt(int position) {
        AnrTracer.methodEnter(37390);
        Object obj=items.get(position - 1);
        if(obj instanceof CAImageInfo) {
            CAImageInfo albumImage = (CAImageInfo) obj;
            AnrTracer.methodExit(37390);
            return albumImage;
        }
        AnrTracer.methodExit(37390);
        return null;
    }

    public List<CAImageInfo> getImages() {
        AnrTracer.methodEnter(37398);
        List<CAImageInfo> list = images;
        AnrTracer.methodExit(37398);
        return list;
    }

    /**
     * The + 1 is the top row; with no items it returns 0, so the top row is not shown on its own.
     */
    public int getItemCount() {
        int size;
        AnrTracer.methodEnter(37388);
        if(items == null || items.isEmpty()) {
            size = 0;
        } else {
            size = 1 + items.size();
        }
        AnrTracer.methodExit(37388);
        return size;
    }

    /**
     * 1 is the top row, 2 a date header and 0 an image.
     */
    public int getItemType(int position) {
        AnrTracer.methodEnter(37393);
        if(position == 0) {
            AnrTracer.methodExit(37393);
            return 1;
        } else if(items.get(position - 1) instanceof DateHeader) {
            AnrTracer.methodExit(37393);
            return 2;
        } else {
            AnrTracer.methodExit(37393);
            return 0;
        }
    }

    /**
     * Converts the image's items index to an adapter position by adding the top row's 1.
     */
    public int getItemPosition(CAImageInfo image) {
        AnrTracer.methodEnter(37389);
        if(image == null) {
            AnrTracer.methodExit(37389);
            return -1;
        }
        // A missing image gives -1, not the top row's position.
        int idx = items != null ? items.indexOf(image) : -1;
        int i = idx >= 0 ? 1 + idx : -1;
        AnrTracer.methodExit(37389);
        return i;
    }

    public void setMode(int mode) {
        AnrTracer.methodEnter(37394);
        this.mode = mode;
        rebuildItems();
        AnrTracer.methodExit(37394);
    }

    public void setImages(List<CAImageInfo> images) {
        AnrTracer.methodEnter(37395);
        this.images = images;
        rebuildItems();
        AnrTracer.methodExit(37395);
    }
}
