// Stand-in for SmartRefreshLayout 1.x's OnMultiPurposeListener: only the refresh and load-more events.
package com.scwang.smartrefresh.layout.listener;

public interface OnMultiPurposeListener extends OnRefreshListener, OnLoadMoreListener {
}
