/*
 * Theme-specific layer of StrategyAdapter that passes the builder straight up.
 */
package com.renvozo.library.camera.strategy2;

public abstract class ThemeStrategyAdapter extends StrategyAdapter {

    public ThemeStrategyAdapter(AdapterBuilder builder) {
        super(builder);
    }
}
