package com.elrovio.easyeditor.entity;

import org.junit.Test;

import static org.junit.Assert.assertNotEquals;

public class FaceEffectEnumTest {

    /** The face effect list calls setText(getIcon()), which fails on a resource id of 0. */
    @Test
    public void everyFaceEffectHasAnIconGlyph() {
        for (FaceEffectEnum effect : FaceEffectEnum.values()) {
            assertNotEquals(effect.name(), 0, effect.getIcon());
        }
    }
}
