package com.renvozo.library.abtest.broadcast;

/**
 * ABTestingBroadcast action list
 */
public class BroadcastActions {

    /**
     * request ab testing code
     */
    public static final String REQUEST_ABTESTING_CODE_ACTION = "com.renvozo.library.abtesting2.newVersion.ACTION_REQUEST_ABTESTING_CODE";

    /**
     * param of request ab testing code
     */
    public static final String REQUEST_PARAM_FORCE_KEY = "REQUEST_PARAM_FORCE";

    /**
     * get current ab testing code.
     */
    public static final String GET_ABTESTING_CODE_ACTION = "com.renvozo.library.abtesting2.newVersion.ACTION_GET_ABTESTING_CODE";

    /**The result action of {@link #GET_ABTESTING_CODE_ACTION}, carrying the current ab testing code */
    public static final String ABTESTING_INFO_ACTION = "com.renvozo.library.abtesting2.newVersion.ACTION_ABTESTING_INFO";

    /**action sent when new ab testing codes are joined*/
    public static final String NEW_JOINING_ACTION = "com.renvozo.library.abtesting2.newVersion.ACTION_ABTESTING_NEW_JOINING";

    /**action to send event via event broadcast receiver */
    public static final String EVENT_POST_ACTION = "com.renvozo.library.abtesting2.newVersion.ACTION_EVENT_POST";

}
