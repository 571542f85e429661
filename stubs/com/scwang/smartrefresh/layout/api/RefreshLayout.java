// Stand-in for SmartRefreshLayout 1.x (not served): the refresh layout type handed to footer creators.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
