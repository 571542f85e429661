package com.elrovio.billing.pro;

/**
 * Whether the user holds a valid subscription, as GmsManager's pro status carries it.
 */
public final class ProState {

    private final boolean pro;

    public ProState(boolean pro) {
        this.pro = pro;
    }

    public boolean isPro() {
        return pro;
    }
}
