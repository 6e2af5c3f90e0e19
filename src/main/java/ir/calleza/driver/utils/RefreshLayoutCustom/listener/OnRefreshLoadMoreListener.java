package ir.calleza.driver.utils.RefreshLayoutCustom.listener;

/**
 * 刷新/加载监听器
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {}
