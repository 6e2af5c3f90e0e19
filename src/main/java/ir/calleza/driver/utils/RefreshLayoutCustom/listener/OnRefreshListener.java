/*
 * Callback for a pull-down refresh; it receives the RefreshLayout that raised it, so handlers can
 * act on that layout.
 */
package ir.calleza.driver.utils.RefreshLayoutCustom.listener;

import androidx.annotation.NonNull;

import ir.calleza.driver.utils.RefreshLayoutCustom.api.RefreshLayout;

/**
 * 下拉刷新监听器
 */
public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
