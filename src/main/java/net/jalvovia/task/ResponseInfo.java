/*
 * Read-only view of a response's status code and its headers, singly or all together.
 */
package net.jalvovia.task;

import java.util.List;
import java.util.Map;

public interface ResponseInfo {
    int getCode();
    String getHeader(String s);
    Map<String, List<String>> getHeaders();
}
