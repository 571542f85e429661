/*
 * Holds only a private constructor, so it cannot be instantiated.
 */
package media.hardware.onlineswitch;

public final class HardwareSwitchHelper {
    private HardwareSwitchHelper() {
    }
}
