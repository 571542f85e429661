/*
 * Holds three int constants with values 1, 2 and 3.
 */
package com.renvozo.mtmvcore.application.media;

public final class MediaTypes {

    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;
    public final static int TYPE_THREE = 3;

}
