package ir.calleza.driver.utils.RefreshLayoutCustom.listener;

/**
 * AppBar滚动监听
 */
public interface CoordinatorLayoutListener {
    /**
     * CoordinatorLayout 更新了
     * @param isAtTop 滚到了顶部
     * @param isAtEnd 滚到了底部
     */
    void onCoordinatorUpdate(boolean isAtTop, boolean isAtEnd);
}
