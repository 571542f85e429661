// Stand-in for the GIPHY core SDK (not served): the content rating filter of a request.
package com.giphy.sdk.core.models.enums;

public enum RatingType {
    g, pg, pg13, r
}
