// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the handle given to the listeners.
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh or load-more listener gets back: the layout that called it.
 */
public interface RefreshLayout {

    /** Ends the running refresh and hides the header. */
    RefreshLayout finishRefresh();

    /** Ends the running load-more and hides the footer. */
    RefreshLayout finishLoadMore();

    /** Shows the header and calls the refresh listener, as a pull-down would. */
    boolean autoRefresh();

    /** Shows the footer and calls the load-more listener, as a pull-up would. */
    boolean autoLoadMore();
}
