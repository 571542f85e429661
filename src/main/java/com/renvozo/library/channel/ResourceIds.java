/*
 * Keeps resource ids in per-type nested holders whose private constructors block instantiation.
 */
package com.renvozo.library.channel;

import com.elrovio.beautyplus.R;

/**
 * Resource ids this library reads.
 */
final class ResourceIds {

    private ResourceIds() {
    }

    static final class BoolIds {
        static final int channelEnabled = R.bool.channel_enabled;

        private BoolIds() {
        }
    }
}
