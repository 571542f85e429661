package com.elrovio.camera;

import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.renvozo.template.bean.ArMaterialGroup;

/**
 * IP AR helpers.
 */
public final class IpArUtils {
    private IpArUtils() {
    }

    /**
     * Whether the loaded AR group of that number is an IP group.
     */
    public static boolean isIpGroupNumber(int number) {
        ArMaterialGroup group = ArMaterialManager.getInstance().getGroup(number);
        return group != null && group.isIp == 1;
    }
}
