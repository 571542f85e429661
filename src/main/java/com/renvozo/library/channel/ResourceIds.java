package com.renvozo.library.channel;

import com.res.provider.ResBOOL;

/**
 * Resource ids this library reads.
 */
final class ResourceIds {

    private ResourceIds() {
    }

    static final class BoolIds {
        static final int channelEnabled = ResBOOL.channel_enabled;

        private BoolIds() {
        }
    }
}
