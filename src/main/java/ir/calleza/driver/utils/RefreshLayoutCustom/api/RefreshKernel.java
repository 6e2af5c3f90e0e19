package ir.calleza.driver.utils.RefreshLayoutCustom.api;

import androidx.annotation.NonNull;

/**
 * Handle given to helpers (util/DesignUtil) that hook the layout's content.
 */
public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();
}
