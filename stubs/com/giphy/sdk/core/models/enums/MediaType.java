// Stand-in for the GIPHY core SDK (not served): the kinds of media a request asks for.
package com.giphy.sdk.core.models.enums;

public enum MediaType {
    gif, sticker
}
