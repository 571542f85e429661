/*
 * Contract for returning a map of header names to values for a URL.
 */
package com.renvozo.common.video.videocache.headers;

import java.util.Map;

public interface HeaderProvider {

    Map<String, String> getHeaders(String str);
}
