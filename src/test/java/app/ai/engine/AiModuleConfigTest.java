/*
 * Checks how the wrinkle-detection and body modules turn boolean config keys into bits of their
 * register option. In the first test each wrinkle key sets its own bit, and enabling eye also sets
 * eyeModelType to 1. needRegister rises only when a bit actually flips. The second test shows
 * syncRegisterToDetect copying set bits into the shared enable option without clearing bits that
 * the register option later dropped.
 */
package app.ai.engine;

import com.renvozo.mtlab.MTAiInterface.MTBodyModule.MTBodyOption;
import com.renvozo.mtlab.MTAiInterface.MTWrinkleDetectionModule.MTWrinkleDetectionOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AiModuleConfigTest {

    @Test
    public void wrinkleSwitchesOwnOneBitEachAndOnlyARealChangeAsksForRegistration() {
        WrinkleDetectionModule module = new WrinkleDetectionModule(null, 0, new MTAiEngineEnableOption());
        // Cleared by hand so the test sees only what the following setEngineConfig calls do to the
        // flag.
        module.needRegister = false;
        MTWrinkleDetectionOption option = (MTWrinkleDetectionOption) module.registerOption;

        module.setEngineConfig(WrinkleDetectionModule.KEY_EYE_ENABLE, true);
        module.setEngineConfig(WrinkleDetectionModule.KEY_NECK_ENABLE, true);
        // Eye contributes 2 and neck contributes 8, so the option reads 10.
        assertEquals(2L | 8L, option.option);
        assertEquals(1, option.eyeModelType);
        assertTrue(module.needRegister);

        module.needRegister = false;
        // The same value again, and a value that is not a Boolean, change nothing.
        module.setEngineConfig(WrinkleDetectionModule.KEY_EYE_ENABLE, true);
        module.setEngineConfig(WrinkleDetectionModule.KEY_NASO_ENABLE, "true");
        assertEquals(2L | 8L, option.option);
        assertFalse(module.needRegister);

        // Turning eye off clears only its own bit: 10 becomes 8.
        module.setEngineConfig(WrinkleDetectionModule.KEY_EYE_ENABLE, false);
        assertEquals(8L, option.option);
        assertTrue(module.needRegister);
    }

    @Test
    public void syncIntoTheSharedDetectOptionNeverClearsABit() {
        MTAiEngineEnableOption shared = new MTAiEngineEnableOption();
        BodyModule module = new BodyModule(null, 0, shared);

        module.setEngineConfig(BodyModule.BODY_POSE_KEY, true);
        module.setEngineConfig(BodyModule.BODY_BOX_KEY, true);
        assertEquals(2L | 8L, ((MTBodyOption) module.registerOption).option);
        module.syncRegisterToDetect();
        assertEquals(10L, shared.bodyOption.option);

        module.setEngineConfig(BodyModule.BODY_BOX_KEY, false);
        module.syncRegisterToDetect();
        // The register option lost the box bit, the shared detect option keeps it.
        assertEquals(2L, ((MTBodyOption) module.registerOption).option);
        assertEquals(10L, shared.bodyOption.option);
    }
}
