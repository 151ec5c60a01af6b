// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh, jcenter only, not on Maven Central):
// the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
