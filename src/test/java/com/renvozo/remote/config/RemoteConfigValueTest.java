/*
 * Checks how RemoteConfigValue reads its text as a boolean or a long. Boolean words match
 * regardless of case and surrounding spaces, and empty text is false. Text that fits neither type
 * throws IllegalArgumentException.
 */
package com.renvozo.remote.config;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class RemoteConfigValueTest {

    private static RemoteConfigValue value(String text) {
        return new RemoteConfigValue(text, RemoteConfigValue.VALUE_SOURCE_REMOTE);
    }

    @Test
    public void booleanTextIsReadCaseInsensitivelyAndEmptyIsFalse() {
        assertTrue(value("YES").asBoolean());
        assertTrue(value(" on ").asBoolean());
        assertFalse(value("Off").asBoolean());
        assertFalse(value("").asBoolean());
    }

    @Test
    public void unreadableValuesThrowSoCallersFallBack() {
        try {
            value("maybe").asBoolean();
            fail("a word that is no boolean must throw");
        } catch (IllegalArgumentException expected) {
        }
        try {
            value("12.5").asLong();
            fail("a fraction is no long");
        } catch (IllegalArgumentException expected) {
        }
        // Spaces around the number are trimmed before parsing, so " -7 " reads as -7.
        assertEquals(-7L, value(" -7 ").asLong());
    }
}
