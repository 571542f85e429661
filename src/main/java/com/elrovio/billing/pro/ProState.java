package com.elrovio.billing.pro;

/**
 * The user's subscription state as GmsManager last learned it.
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
