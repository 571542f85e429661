/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.renvozo.ratiorelativelayout;

class RatioRelativeLayoutMarker {

}
