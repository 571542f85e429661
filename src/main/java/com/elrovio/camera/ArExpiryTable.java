/*
 * Maps the seven AR material IDs, 800001 through 800007, to fixed timestamps and answers range and
 * expiry queries for them. The range checks test the ID directly, while the expiry and date
 * lookups read the shared static map through getExpiryMap, which fills it on first access. Every
 * method brackets its body with matching AnrTracer enter and exit numbers.
 */
package com.elrovio.camera;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.ArMaterial;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class ArExpiryTable {
    /**
     * One table row: the ID, its timestamp as text in yyyy-MM-dd HH:mm form, and that text parsed
     * to a Date; Gson reads and writes the fields under the annotated names.
     */
    public static class ExpiryEntry {
        @SerializedName("mArId")
        public long arId;
        @SerializedName("mDateString")
        public String dateString;
        @SerializedName("mStartTime")
        public Date startTime;
    }
    
    /**
     * Shared by all callers and keyed by the same value as each entry's arId; only getExpiryMap
     * adds to it.
     */
    private static HashMap<Long, ExpiryEntry> expiryMap;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(657);
        // With the default 0.75 load factor a capacity of 16 resizes only past 12 entries, so the
        // seven rows fit without rehashing.
        expiryMap = new HashMap<>(16);
        com.renvozo.library.appcia.anr.AnrTracer.exit(657);
    }

    /**
     * Same inclusive range test as isArId, applied to the material's number; a null material gives
     * false instead of throwing.
     */
    public static boolean isArMaterial(ArMaterial material) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(652);
        boolean z = material != null && material.getNumber() >= 800001 && material.getNumber() <= 800007;
        com.renvozo.library.appcia.anr.AnrTracer.exit(652);
        return z;
    }

    public static boolean isArId(long arId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(653);
        // Inclusive at both ends: 800001 and 800007 pass, while 800000 and 800008 fail.
        boolean z = arId >= ((long) 800001) && arId <= ((long) 800007);
        com.renvozo.library.appcia.anr.AnrTracer.exit(653);
        return z;
    }

    public static boolean isExpired(long arId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(655);
        ExpiryEntry expiryEntry = (ExpiryEntry) getExpiryMap().get(Long.valueOf(arId));
        // IDs without a row, which includes every ID outside the range, count as not expired.
        if (expiryEntry == null || expiryEntry.startTime == null) {
            // Each return path calls exit with the same number as enter, so any new early return
            // must do the same.
            com.renvozo.library.appcia.anr.AnrTracer.exit(655);
            return false;
        }
        long now = System.currentTimeMillis();
        // Strictly after: at the exact parsed millisecond the difference is 0 and the result is
        // false; the Date was parsed in the default time zone.
        boolean z = now - expiryEntry.startTime.getTime() > 0;
        com.renvozo.library.appcia.anr.AnrTracer.exit(655);
        return z;
    }

    /**
     * Returns the stored text rather than formatting startTime; an unknown ID yields an empty
     * string instead of null.
     */
    public static String getDateString(long arId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(656);
        if (getExpiryMap().get(arId) != null) {
            String dateString = ((ExpiryEntry) getExpiryMap().get(arId)).dateString;
            com.renvozo.library.appcia.anr.AnrTracer.exit(656);
            return dateString;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(656);
        return "";
    }

    // Fills the table on first use; a parse error is logged and leaves the table partly filled.
    private static HashMap<Long, ExpiryEntry> getExpiryMap() {
        // Holding the class lock across the emptiness check and the puts keeps two first callers
        // from filling the map at the same time.
        synchronized (ArExpiryTable.class) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(654);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                // After a failed parse the earlier rows stay, so the map is no longer empty and
                // later calls do not retry the fill.
                if (expiryMap.isEmpty()) {
                    ExpiryEntry entry = new ExpiryEntry();
                    entry.arId = 800001;
                    entry.dateString = "2018-05-31 18:00";
                    entry.startTime = simpleDateFormat.parse(entry.dateString);
                    expiryMap.put(800001L, entry);

                    ExpiryEntry entry2 = new ExpiryEntry();
                    entry2.arId = 800002;
                    entry2.dateString = "2018-06-01 18:00";
                    entry2.startTime = simpleDateFormat.parse(entry2.dateString);
                    expiryMap.put(800002L, entry2);

                    ExpiryEntry entry3 = new ExpiryEntry();
                    entry3.arId = 800003;
                    entry3.dateString = "2018-06-02 18:00";
                    entry3.startTime = simpleDateFormat.parse(entry3.dateString);
                    expiryMap.put(800003L, entry3);
                    ExpiryEntry entry4 = new ExpiryEntry();
                    entry4.arId = 800004;
                    entry4.dateString = "2018-06-03 18:00";
                    entry4.startTime = simpleDateFormat.parse(entry4.dateString);
                    expiryMap.put(800004L, entry4);
                    ExpiryEntry entry5 = new ExpiryEntry();
                    entry5.arId = 800005;
                    entry5.dateString = "2018-06-04 18:00";
                    entry5.startTime = simpleDateFormat.parse(entry5.dateString);
                    expiryMap.put(800005L, entry5);
                    ExpiryEntry entry6 = new ExpiryEntry();
                    entry6.arId = 800006;
                    entry6.dateString = "2018-06-05 18:00";
                    entry6.startTime = simpleDateFormat.parse(entry6.dateString);
                    expiryMap.put(800006L, entry6);
                    ExpiryEntry entry7 = new ExpiryEntry();
                    entry7.arId = 800007;
                    entry7.dateString = "2018-06-06 18:00";
                    entry7.startTime = simpleDateFormat.parse(entry7.dateString);
                    expiryMap.put(800007L, entry7);
                }
            } catch (Exception e) {
                Debug.a0(e);
            }
            HashMap hashMap = expiryMap;
            com.renvozo.library.appcia.anr.AnrTracer.exit(654);
            return hashMap;
        }
    }
}
