/*
 * Remembers the most recent ids per cache name in the SharedPreferences file DISK_ID_LIST, stored
 * as a JSON list under the cacheName key, so repeats can be recognised after a restart. addId
 * loads the list through PrefsIdListStore, rejects empty or already present ids, appends the new
 * one, trims the oldest past maxSize and saves the list back.
 */
package com.renvozo.pushkit;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

public class RecentIdStore {

    public static final int DEFAULT_MAX_SIZE = 10;

    private String cacheName;
    /**
     * Stays 10 unless the two-argument constructor sets it.
     */
    private int maxSize = DEFAULT_MAX_SIZE;

    public RecentIdStore(String cacheName) {
        this.cacheName = cacheName;
    }

    public RecentIdStore(String cacheName, int maxSize) {
        this.cacheName = cacheName;
        this.maxSize = maxSize;
    }

    /**
     * Returns true only when the id was new and saved; with maxSize 10 and ten stored ids, the
     * eleventh is appended, the first removed and ten saved. The lock covers this load-check-save
     * sequence for this instance only.
     */
    public synchronized boolean addId(String id, Context context) {
        AnrTracer.begin(53516);
        if (TextUtils.isEmpty(id)) {
            AnrTracer.end(53516);
            return false;
        }
        List<String> recent = PrefsIdListStore.loadIdList(context, cacheName);
        if (recent.contains(id)) {
            AnrTracer.end(53516);
            return false;
        }
        recent.add(id);
        if (recent.size() > maxSize) {
            recent.remove(0);
        }
        PrefsIdListStore.saveIdList(context, cacheName, recent);
        AnrTracer.end(53516);
        return true;
    }

    static class PrefsIdListStore {
        private static String PREFS_NAME;

        static {
            AnrTracer.begin(53600);
            PREFS_NAME = "DISK_ID_LIST";
            AnrTracer.end(53600);
        }

        public static List<String> loadIdList(Context context,
                                              String listName) {
            AnrTracer.begin(53599);
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
                    Context.MODE_PRIVATE);
            // A missing key, an empty string or JSON Gson cannot read all yield a new empty list,
            // so a damaged entry is overwritten by the next save.
            String cached = prefs.getString(listName, "");
            List<String> queue = null;
            if (!TextUtils.isEmpty(cached)) {
                try {
                    Type queueType = new TypeToken<List<String>>() {}.getType();
                    queue = new Gson().fromJson(cached, queueType);
                } catch (Exception e) {
                    // do nothing.
                }
            }
            if (queue == null) {
                queue = new LinkedList<>();
            }
            AnrTracer.end(53599);
            return queue;
        }

        public static void saveIdList(Context context,
                                      String listName,
                                      Object idList) {
            AnrTracer.begin(53598);
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
                    Context.MODE_PRIVATE);
            String cached = new Gson().toJson(idList);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(listName, cached);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
            AnrTracer.end(53598);
        }
    }

}
