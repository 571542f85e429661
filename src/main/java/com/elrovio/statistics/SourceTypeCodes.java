/*
 * Maps a filter group to a source code used as a prefix for reported filter ids. Groups 5001 and
 * 5002 give NT, and any other group gives OL.
 */
package com.elrovio.statistics;

public class SourceTypeCodes {

    public static final String NT_TYPE = "NT";
    public static final String OL_TYPE = "OL";

    /**
     * 根据滤镜分组返回标记: NT 或 OL
     */
    public static String getTypeCode(int filterGroup) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12094);
        String typeCode =  filterGroup == 5001 || filterGroup == 5002
                ? SourceTypeCodes.NT_TYPE : SourceTypeCodes.OL_TYPE;
        com.renvozo.library.appcia.anr.AnrTracer.exit(12094);
        return typeCode;
    }
}
