package com.elrovio.camera.newrender.renderproxy.ar;

/**
 * Used by postWeatherText to apply the weather and degree text on the render thread.
 */
public final class WeatherTextTask implements Runnable {
    public final TextRenderProxy renderProxy;
    public final String weatherText;
    public final String degreeText;

    public WeatherTextTask(TextRenderProxy renderProxy, String weatherText, String degreeText) {
        this.renderProxy = renderProxy;
        this.weatherText = weatherText;
        this.degreeText = degreeText;
    }

    @Override
    public final void run() {
        this.renderProxy.setWeatherText(this.weatherText, this.degreeText);
    }
}
