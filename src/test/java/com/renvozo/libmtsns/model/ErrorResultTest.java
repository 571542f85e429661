/*
 * Checks that ErrorResult.fromCode keeps the code it is given and reads a message for it through
 * the context. -1008 and 0 have their own messages. An unlisted code such as -4242 keeps its
 * number but gets the generic message.
 */
package com.renvozo.libmtsns.model;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorResultTest {

    @Test
    public void knownCodesReadTheirOwnMessage() {
        Application app = RuntimeEnvironment.getApplication();
        ErrorResult cancel = ErrorResult.fromCode(app, -1008);
        assertEquals(-1008, cancel.getErrorCode());
        assertEquals("Sharing cancelled", cancel.getMessage());
        // Code 0 is not an error case here, yet it still has its own message.
        assertEquals("Shared", ErrorResult.fromCode(app, 0).getMessage());
    }

    @Test
    public void unknownCodeGetsTheGenericMessage() {
        ErrorResult result = ErrorResult.fromCode(RuntimeEnvironment.getApplication(), -4242);
        assertEquals(-4242, result.getErrorCode());
        assertEquals("Unknown error", result.getMessage());
    }
}
