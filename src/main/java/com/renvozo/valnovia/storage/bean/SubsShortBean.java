/*
 * Holds one subscription summary: a start time and an end time as longs, a subscription id, a
 * version string and two lists of string ids, with traced accessors for each. The lists are kept
 * as references. The nested ListStringConverter turns such a list into one string and back through
 * JsonUtils, so greenDAO can persist it. The time setters come in int and long overloads, and both
 * store into the same long field.
 */
package com.renvozo.valnovia.storage.bean;

import com.renvozo.valnovia.core.BaseModel;

import app.valnovia.util.JsonUtils;

import java.util.List;

public class SubsShortBean implements BaseModel {

    /**
     * Times are plain longs and no unit is checked here; an instance built with the no-argument
     * constructor has both at 0.
     */
    private long endTime;
    private long startTime;

    private String subId;
    private String version;

    private List<String> materialIds;

    private List<String> productIds;
    /**
     * The constructor takes endTime first and startTime second; both are long, so swapping the two
     * positional arguments still compiles without warning.
     */
    public SubsShortBean(long endTime, long startTime, String subId, String version,
            List<String> materialIds, List<String> productIds) {
        this.endTime = endTime;
        this.startTime = startTime;
        this.subId = subId;
        this.version = version;
        this.materialIds = materialIds;
        this.productIds = productIds;
    }
    public SubsShortBean() {
    }

    public long getEndTime() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51392);
        long endTime = this.endTime;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51392);
        return endTime;
    }

    /**
     * The int overload widens to long on assignment, so setEndTime(1000) stores 1000L. A call with
     * an int argument binds here rather than to the long overload, because Java prefers the exact
     * int match.
     */
    public void setEndTime(int endTime) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51393);
        this.endTime = endTime;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51393);
    }

    public void setEndTime(long endTime) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51404);
        this.endTime = endTime;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51404);
    }

    public long getStartTime() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51394);
        long startTime = this.startTime;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51394);
        return startTime;
    }

    /**
     * Widens the same way as setEndTime(int): setStartTime(-1) stores -1L, and the sign is kept.
     */
    public void setStartTime(int startTime) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51395);
        this.startTime = startTime;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51395);
    }

    public void setStartTime(long startTime) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51405);
        this.startTime = startTime;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51405);
    }

    public String getSubId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51396);
        String subId = this.subId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51396);
        return subId;
    }

    public void setSubId(String subId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51397);
        this.subId = subId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51397);
    }

    public String getVersion() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51398);
        String version = this.version;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51398);
        return version;
    }

    public void setVersion(String version) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51399);
        this.version = version;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51399);
    }

    public List<String> getMaterialIds() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51400);
        List<String> materialIds = this.materialIds;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51400);
        return materialIds;
    }

    /**
     * The list is stored by reference, not copied, so later changes by the caller show through
     * getMaterialIds.
     */
    public void setMaterialIds(List<String> materialIds) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51401);
        this.materialIds = materialIds;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51401);
    }

    public List<String> getProductIds() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51402);
        List<String> productIds = this.productIds;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51402);
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(51403);
        this.productIds = productIds;
        com.renvozo.library.appcia.anr.AnrTracer.exit(51403);
    }

    /**
     * Stores a string list as a single JSON string column.
     */
    public static class ListStringConverter implements org.greenrobot.greendao.converter.PropertyConverter {

        @Override
        public List<String> convertToEntityProperty(Object databaseValue) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(51236);
            List<String> list = decodeList((String) databaseValue);
            com.renvozo.library.appcia.anr.AnrTracer.exit(51236);
            return list;
        }

        @Override
        public String convertToDatabaseValue(Object entityProperty) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(51235);
            String data = encodeList((List<String>) entityProperty);
            com.renvozo.library.appcia.anr.AnrTracer.exit(51235);
            return data;
        }

        public String encodeList(List<String> list) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(51234);
            // A null list short-circuits to null without calling JsonUtils, so it is stored as
            // null, while an empty list, which is not null, still goes through toJson.
            if (list == null) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(51234);
                return null;
            }
            String data = JsonUtils.toJson(list);
            com.renvozo.library.appcia.anr.AnrTracer.exit(51234);
            return data;
        }

        public List<String> decodeList(String data) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(51233);
            // Mirrors encodeList: a null stored value decodes to a null list, so null survives a
            // round trip, and any other string is handed to JsonUtils as a list of String
            // elements.
            if (data == null) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(51233);
                return null;
            }
            List<String> list = JsonUtils.fromJsonList(data, String.class);
            com.renvozo.library.appcia.anr.AnrTracer.exit(51233);
            return list;
        }
    }
}
