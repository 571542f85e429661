/*
 * Checks that ResourceValueResolver turns resource text for a tag into an Android complex value,
 * read back with TypedValue's own decoders. In these cases the boolean third argument decides what
 * happens to a bare dimen number: it is refused when the argument is true and read as pixels when
 * it is false.
 */
package com.renvozo.library.channel;

import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceValueResolverTest {

    @Test
    public void aDimenKeepsItsNumberAndUnit() {
        ResourceValue value = ResourceValueResolver.resolve(ResourcesParser.DIMEN_TAG, "12.5dp", true);
        assertNotNull(value);
        assertEquals(12.5f, TypedValue.complexToFloat(value.value), 0.001f);
        assertEquals(TypedValue.COMPLEX_UNIT_DIP,
                (value.value >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK);
    }

    @Test
    public void aParentFractionIsTakenOfTheParentSize() {
        ResourceValue value = ResourceValueResolver.resolve(ResourcesParser.FRACTION_TAG, "25%p", true);
        assertNotNull(value);
        // With base 100 and parent 200, a %p fraction is taken of the parent: 25% of 200 is 50.
        assertEquals(50f, TypedValue.complexToFraction(value.value, 100f, 200f), 0.001f);
        ResourceValue own = ResourceValueResolver.resolve(ResourcesParser.FRACTION_TAG, "-40%", true);
        // A plain % is taken of the base instead: -40% of 100 is -40, so the sign is kept.
        assertEquals(-40f, TypedValue.complexToFraction(own.value, 100f, 200f), 0.001f);
    }

    @Test
    public void aMissingUnitOrNumberGivesNothing() {
        assertNull(ResourceValueResolver.resolve(ResourcesParser.DIMEN_TAG, "12", true));
        assertNull(ResourceValueResolver.resolve(ResourcesParser.DIMEN_TAG, "wide", false));
        // The bool tag resolves to null here, even though "true" is well-formed boolean text.
        assertNull(ResourceValueResolver.resolve(ResourcesParser.BOOL_TAG, "true", false));
        ResourceValue px = ResourceValueResolver.resolve(ResourcesParser.DIMEN_TAG, "12", false);
        assertEquals(TypedValue.COMPLEX_UNIT_PX,
                (px.value >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK);
    }
}
