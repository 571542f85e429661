package com.elrovio.beautyplus.setting.abtest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The A/B tests the app knows by name: the server code of each, the name the test screen shows,
 * the group its arms belong to, and whether it drives a score dialog (online by code, or local
 * through a ScoreConfig class). The codes the server hands out are not in this tree, so each test
 * carries a negative code that no server list holds: every test stays in its default arm until
 * its real code is filled in.
 */
public enum ABTestDataEnum {
    FILTER_GID_REF(-1, "Filter GID reference", "Filter GID"),
    FILTER_GID_TEST_A(-2, "Filter GID test A", "Filter GID"),
    FILTER_GID_TEST_B(-3, "Filter GID test B", "Filter GID"),
    SUBSCRIBE_PRICE_TEST(-4, "Subscribe price test", "Subscribe price"),
    SUBSCRIBE_TIP_TEST(-5, "Subscribe tip test", "Subscribe tip"),
    CAMERA2_SWITCH_ON(-6, "Camera2 switch on", "Camera2"),
    AR_FACE_CONFIG_TEST(-7, "AR face config test", "AR face config");

    private final int code;
    private final String name;
    private final String groupName;
    private final boolean needSDialog;
    private final boolean onLine;
    private final Class<?> cClass;

    ABTestDataEnum(int code, String name, String groupName) {
        this(code, name, groupName, false, false, null);
    }

    ABTestDataEnum(int code, String name, String groupName, boolean needSDialog, boolean onLine, Class<?> cClass) {
        this.code = code;
        this.name = name;
        this.groupName = groupName;
        this.needSDialog = needSDialog;
        this.onLine = onLine;
        this.cClass = cClass;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getGroupName() {
        return groupName;
    }

    /** Whether this test decides a score dialog. */
    public boolean isNeedSDialog() {
        return needSDialog;
    }

    /** True when the score dialog follows the server's code list, false when cClass builds it. */
    public boolean isOnLine() {
        return onLine;
    }

    public Class<?> getcClass() {
        return cClass;
    }

    /** The test with this code, or null. */
    public static ABTestDataEnum findAbTextByCode(int code) {
        for (ABTestDataEnum item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }

    /** The tests of the named group, in declaration order; empty when none. */
    public static List<ABTestDataEnum> findABTestByGroupName(String groupName) {
        List<ABTestDataEnum> result = new ArrayList<>();
        for (ABTestDataEnum item : values()) {
            if (item.groupName.equals(groupName)) {
                result.add(item);
            }
        }
        return result;
    }

    /** All tests split by group, groups in the order their first test is declared; no group is empty. */
    public static List<List<ABTestDataEnum>> divide2Groups() {
        Map<String, List<ABTestDataEnum>> groups = new LinkedHashMap<>();
        for (ABTestDataEnum item : values()) {
            List<ABTestDataEnum> group = groups.get(item.groupName);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(item.groupName, group);
            }
            group.add(item);
        }
        return new ArrayList<>(groups.values());
    }
}
