/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.renvozo.mtmvcore.application.media;

class MediaPlaceholder {
}
