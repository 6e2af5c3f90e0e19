package ir.calleza.driver.utils.RefreshLayoutCustom.api;

/**
 * What listeners and helpers may do with the layout that called them.
 */
public interface RefreshLayout {

    /**
     * Ends a running refresh and hides the header; does nothing otherwise.
     */
    void finishRefresh();

    /**
     * Ends a running load-more and hides the footer; does nothing otherwise.
     */
    void finishLoadMore();

    boolean isEnableLoadMore();

    void setEnableNestedScroll(boolean enabled);
}
