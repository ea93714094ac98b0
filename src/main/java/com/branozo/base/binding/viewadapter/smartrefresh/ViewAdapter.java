/*
 * Binding adapters that run a command when a SmartRefreshLayout starts a refresh or a load-more;
 * ending it is left to the page.
 */
package com.branozo.base.binding.viewadapter.smartrefresh;

import com.branozo.base.binding.command.BindingCommand;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 描述:SmartRefreshLayout 的绑定适配，刷新与加载更多结束由页面自己调用 finishRefresh / finishLoadMore
 */
public class ViewAdapter {

    public static void onRefreshCommand(SmartRefreshLayout refreshLayout, final BindingCommand onRefreshCommand) {
        // A null command leaves any existing listener in place; the layout passed to the listener
        // is not used.
        if (onRefreshCommand != null) {
            refreshLayout.setOnRefreshListener(layout -> onRefreshCommand.execute());
        }
    }

    public static void onLoadMoreCommand(SmartRefreshLayout refreshLayout, final BindingCommand onLoadMoreCommand) {
        if (onLoadMoreCommand != null) {
            refreshLayout.setOnLoadMoreListener(layout -> onLoadMoreCommand.execute());
        }
    }
}
