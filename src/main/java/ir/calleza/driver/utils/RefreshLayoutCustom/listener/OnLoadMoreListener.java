/*
 * Callback for a pull-up load-more; it receives the RefreshLayout that raised it, so handlers can
 * act on that layout.
 */
package ir.calleza.driver.utils.RefreshLayoutCustom.listener;

import androidx.annotation.NonNull;

import ir.calleza.driver.utils.RefreshLayoutCustom.api.RefreshLayout;

/**
 * 上拉加载监听器
 */
public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
