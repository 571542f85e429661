/*
 * Holds one MTAnimalData result together with an int width and height, each set and read through
 * accessors that store or return the field unchanged. Each accessor wraps its body in
 * AnrTracer.methodEnter and methodExit calls that share one id. Width and height are separate from
 * the data object, and nothing here checks them or ties them to it.
 */
package com.elrovio.camera.detect;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtobjdetect.MTAnimalData;

public class AnimalDataHolder {
    private MTAnimalData animalData;

    private int width;
    private int height;

    public MTAnimalData getAnimalData() {
        AnrTracer.methodEnter(23262);
        MTAnimalData animalData = this.animalData;
        AnrTracer.methodExit(23262);
        return animalData;
    }

    public int getHeight() {
        AnrTracer.methodEnter(23266);
        int height = this.height;
        AnrTracer.methodExit(23266);
        return height;
    }

    public int getWidth() {
        AnrTracer.methodEnter(23264);
        int width = this.width;
        AnrTracer.methodExit(23264);
        return width;
    }

    public void setAnimalData(MTAnimalData animalData) {
        AnrTracer.methodEnter(23263);
        this.animalData = animalData;
        AnrTracer.methodExit(23263);
    }

    public void setHeight(int height) {
        AnrTracer.methodEnter(23267);
        this.height = height;
        AnrTracer.methodExit(23267);
    }

    public void setWidth(int width) {
        AnrTracer.methodEnter(23265);
        this.width = width;
        AnrTracer.methodExit(23265);
    }
}
