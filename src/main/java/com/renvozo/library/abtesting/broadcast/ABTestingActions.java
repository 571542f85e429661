package com.renvozo.library.abtesting.broadcast;

public class ABTestingActions {

    //**********************************************************************************************
    //***********************     Actions, Extra keys for calling broadcast     ******************
    //Only when this action set, you can get the ABTesting code
    //**********************************************************************************************
    public static final String ACTION_GET_ABTESTING_CODE = "com.renvozo.library.abtesting.ACTION_GET_ABTESTING_CODE";

    /**
     * Pair with EXTRA_REQUEST_FORCE set to true to force a request.
     */
    public static final String ACTION_REQUEST_ABTESTING_CODE = "com.renvozo.library.abtesting.ACTION_REQUEST_ABTESTING_CODE";
    public static final String EXTRA_REQUEST_FORCE = "REQUEST_PARAM_FORCE";

    //**********************************************************************************************
    //***********************    Actions, Extra keys for received broadcast     ******************
    //When you receive the broadcast ACTION_ABTESTING_INFO, the data is your ABTesting code
    //**********************************************************************************************
    public static final String ACTION_ABTESTING_INFO = "com.renvozo.library.abtesting.ACTION_ABTESTING_INFO";
    /**
     * Declared for receivers; the sender shown here never uses it.
     */
    public static final String ACTION_ABTESTING_ERROR = "com.renvozo.library.abtesting.ACTION_ABTESTING_ERROR";
    /**
     * Carries EXTRA_DATA and EXTRA_CURRENT_ABCODE from ABTestingBroadcastSender.
     */
    public static final String ACTION_ABTESTING_NEW_JOINING = "com.renvozo.library.abtesting.ACTION_ABTESTING_NEW_JOINING";
}
