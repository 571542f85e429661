package com.renvozo.library.analytics.callback;

import com.renvozo.library.analytics.sdk.content.TeemoContext;

/**
 * The gid's provider, the listener told of its changes, and the information they pass.
 */
public interface ProviderCallbacks {

    interface Info {
        String getId();

        int getStatus();
    }

    interface Listener {
        void onChanged(Info info);
    }

    /**
     * Gives the gid information, refreshing it first when asked and allowed.
     */
    interface Provider {
        Info provide(TeemoContext context, boolean refresh);

        default Info query(TeemoContext context, boolean refresh) {
            return provide(context, refresh);
        }

        default Info queryInfo(TeemoContext context, boolean refresh) {
            return provide(context, refresh);
        }

        default Info fetchInfo(TeemoContext context, boolean refresh) {
            return provide(context, refresh);
        }
    }
}
