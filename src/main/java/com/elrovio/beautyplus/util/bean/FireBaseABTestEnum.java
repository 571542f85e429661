package com.elrovio.beautyplus.util.bean;

/**
 * A test run through Firebase Remote Config: the remote key of its flow, its code and the group
 * code of the arm the app checks for. No such test is declared in this tree yet.
 */
public enum FireBaseABTestEnum {
    ;

    private final String flowKey;
    private final int code;
    private final int groupCode;

    FireBaseABTestEnum(String flowKey, int code, int groupCode) {
        this.flowKey = flowKey;
        this.code = code;
        this.groupCode = groupCode;
    }

    public String getFlowKey() {
        return flowKey;
    }

    public int getCode() {
        return code;
    }

    public int getGroupCode() {
        return groupCode;
    }
}
