/*
 * Analytics client that does no setup of its own. It does not autostart, does not initialize on
 * start and ignores the attached context. Device id, state, OAID and switch queries are forwarded
 * to an InternalBridgeClient built from the builder's application.
 */
package com.renvozo.library.analytics;

import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.bridge.InternalBridgeClient;
import com.renvozo.library.analytics.gid.GidHelper;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.analytics.sdk.content.TeemoContext;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
final class ProxyClient extends AbsClient {
    private final InternalBridgeClient delegate;

    ProxyClient(AnalyticsFacade.InitBuilder builder) {
        super(builder);
        delegate = new InternalBridgeClient(builder.application);
    }

    @Override
    void configureBuilder(TeemoContext.Builder builder) {
        // Autostart is off, but the gid provider is still set as the settings provider, as in the
        // main client.
        builder.setAutoStart(false).setSettingsProvider(GidHelper.getGidProvider());
    }

    @Override
    protected boolean isInitOnStart() {
        return false;
    }

    @Override
    void attachContext(TeemoContext context) {

    }

    @Override
    public String getDeviceId() {
        return delegate.getDeviceId();
    }

    @Override
    public int getState() {
        return delegate.getState();
    }

    @Override
    public String getOaid() {
        return delegate.getOaid();
    }

    @Override
    public boolean isSwitchOn(Switcher switcher) {
        return delegate.isSwitchOn(switcher);
    }
}
