/*
 * Camera-specific layer of StrategyAdapter that passes the builder straight up.
 */
package com.renvozo.library.camera.strategy2;

public abstract class CameraStrategyAdapter extends StrategyAdapter {
    public CameraStrategyAdapter(AdapterBuilder builder) {
        super(builder);
    }
}
