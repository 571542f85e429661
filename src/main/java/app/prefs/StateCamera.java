package app.prefs;

/**
 * Whether the camera runs in restricted mode, where CameraSettings hands out fixed values
 * (watermark off, theme 0, filter 0, ratio 1, the in-memory camera id) instead of the stored ones.
 * Nothing in the app turns it on, so the stored settings always apply.
 */
public final class StateCamera {

    private static volatile boolean restrictedMode;

    private StateCamera() {
    }

    public static boolean isRestrictedMode() {
        return restrictedMode;
    }
}
