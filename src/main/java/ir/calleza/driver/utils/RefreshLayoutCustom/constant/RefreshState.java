package ir.calleza.driver.utils.RefreshLayoutCustom.constant;

/**
 * Gesture and loading states of SmartRefreshLayout. A pull goes Pull… while short of the trigger
 * distance and Release… past it; releasing there starts Refreshing or Loading.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
