/*
 * Checks how the AB-test enum is grouped and looked up. divide2Groups splits the constants into
 * lists that share a group name, findAbTextByCode maps a code back to its constant or null, and
 * findABTestByGroupName returns a group's members or an empty list.
 */
package com.elrovio.beautyplus.setting.abtest;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ABTestDataEnumTest {

    @Test
    public void groupsKeepDeclarationOrderAndHoldEveryTestOnce() {
        List<List<ABTestDataEnum>> groups = ABTestDataEnum.divide2Groups();
        Set<ABTestDataEnum> seen = new HashSet<>();
        for (List<ABTestDataEnum> group : groups) {
            // The settings screen names each group after its first test, so none may be empty.
            assertFalse(group.isEmpty());
            for (ABTestDataEnum test : group) {
                assertEquals(group.get(0).getGroupName(), test.getGroupName());
                // HashSet.add returns false on a repeat, so a test placed in two groups, or twice
                // in one group, fails here. The size check below then catches any test that was
                // left out of every group.
                assertTrue(seen.add(test));
            }
        }
        assertEquals(ABTestDataEnum.values().length, seen.size());
        // The first group must start with FILTER_GID_REF and hold three tests, which pins the
        // order in which the constants are declared.
        assertEquals(ABTestDataEnum.FILTER_GID_REF, groups.get(0).get(0));
        assertEquals(3, groups.get(0).size());
    }

    @Test
    public void lookupsByCodeAndGroupName() {
        assertSame(ABTestDataEnum.SUBSCRIBE_TIP_TEST,
                ABTestDataEnum.findAbTextByCode(ABTestDataEnum.SUBSCRIBE_TIP_TEST.getCode()));
        // A code the server hands out for some other test is not one of ours.
        assertNull(ABTestDataEnum.findAbTextByCode(5700));
        assertEquals(3, ABTestDataEnum.findABTestByGroupName(ABTestDataEnum.FILTER_GID_TEST_A.getGroupName()).size());
        // An unknown name must give an empty list rather than null, because isEmpty is called on
        // the result.
        assertTrue(ABTestDataEnum.findABTestByGroupName("no such group").isEmpty());
    }
}
