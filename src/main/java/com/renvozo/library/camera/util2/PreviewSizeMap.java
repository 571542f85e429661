/*
 * Returns a fresh map of target preview resolutions for a size level, keyed by aspect ratio: one
 * entry for 16:9 and a DEFAULT entry for other ratios. Levels 0 to 2 rise in resolution. Level 3
 * holds only DEFAULT, set to UNLIMITED, and has no 16:9 entry.
 */
package com.renvozo.library.camera.util2;

import com.renvozo.library.camera.config.RatioKey;
import com.renvozo.library.camera.config.SizeConfigValue;

import java.util.HashMap;

/**
 * 预览分辨率预设
 * 定义每个档位下的分辨率值
 *
 **/
public class PreviewSizeMap {
    public static HashMap<RatioKey, SizeConfigValue> getPreviewSizes(int sizeLevel) {
        HashMap<RatioKey, SizeConfigValue> map = new HashMap<>(16);
        // Example: level 2 gives 1280x720 for 16:9 and 1280x960, a 4:3 size, for DEFAULT; levels 0
        // and 1 use 640x480 and 800x600, also 4:3.
        switch (sizeLevel) {
            case 0:
                map.put(new RatioKey(16, 9), new SizeConfigValue(640, 360));
                map.put(RatioKey.DEFAULT, new SizeConfigValue(640, 480));
                break;
            case 1:
                map.put(new RatioKey(16, 9), new SizeConfigValue(960, 540));
                map.put(RatioKey.DEFAULT, new SizeConfigValue(800, 600));
                break;
            case 2:
                map.put(new RatioKey(16, 9), new SizeConfigValue(1280, 720));
                map.put(RatioKey.DEFAULT, new SizeConfigValue(1280, 960));
                break;
            case 3:
                map.put(RatioKey.DEFAULT, SizeConfigValue.UNLIMITED);
                break;
            // Any unlisted level, such as -1 or 7, gets the same sizes as level 1.
            default:
                map.put(new RatioKey(16, 9), new SizeConfigValue(960, 540));
                map.put(RatioKey.DEFAULT, new SizeConfigValue(800, 600));
                break;
        }
        return map;
    }
}
