/*
 * Builds one-picture steps tagged by texture path and walks a step history through init, two
 * pushes, undo, redo and a push after undo, checking which step each call returns. The steps carry
 * no other data, so the texture path is enough to tell them apart.
 */
package com.elrovio.studio.bean;

import android.app.Application;

import app.util.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The studio's undo and redo history: steps back and forward, and a new step drops the redo
 * steps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StepHistoryTest {

    /**
     * Runs before each test so the context holder has the Robolectric application before any layer
     * is built.
     */
    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps a single picture layer whose texture path names the step.
     */
    private static Step step(String texturePath) {
        PictureLayerInfo picture = new PictureLayerInfo();
        picture.setTexturePath(texturePath);
        return new Step(Collections.singletonList(picture));
    }

    private static String texture(Step step) {
        return ((PictureLayerInfo) step.getLayerInfos().get(0)).getTexturePath();
    }

    @Test
    public void undoAndRedoWalkTheStepsAndANewStepDropsTheRedoSteps() {
        StepHistory history = new StepHistory();
        history.initHistory(step("opened"));
        // The initial step alone gives nothing to go back to.
        assertFalse(history.canBackward());
        history.pushStep(step("flipped"));
        history.pushStep(step("flipped twice"));

        // backward returns the step before the current one: from "flipped twice" it gives
        // "flipped", then "opened".
        assertEquals("flipped", texture(history.backward()));
        assertEquals("opened", texture(history.backward()));
        assertFalse(history.canBackward());
        assertTrue(history.canForward());
        assertEquals("flipped", texture(history.forward()));
        // After the redo, the backup step is the current one, "flipped".
        assertEquals("flipped", texture(history.getBackupStep()));

        // Pushing while "flipped twice" is still ahead drops it, so nothing is left to redo and
        // going back lands on "flipped".
        history.pushStep(step("other"));
        assertFalse(history.canForward());
        assertEquals("flipped", texture(history.backward()));
    }
}
