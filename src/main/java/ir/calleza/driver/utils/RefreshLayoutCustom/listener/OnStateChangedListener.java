package ir.calleza.driver.utils.RefreshLayoutCustom.listener;

import androidx.annotation.NonNull;

import ir.calleza.driver.utils.RefreshLayoutCustom.api.RefreshLayout;
import ir.calleza.driver.utils.RefreshLayoutCustom.constant.RefreshState;

/**
 * Observer of state transitions, given the layout and both the old and new state, none of them
 * null.
 */
public interface OnStateChangedListener {
    /**
     * 状态改变事件
     * @param refreshLayout RefreshLayout
     * @param oldState 改变之前的状态
     * @param newState 改变之后的状态
     */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
