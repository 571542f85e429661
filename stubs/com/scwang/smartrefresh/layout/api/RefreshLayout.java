// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): the layout a footer is made for.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
