package ir.calleza.driver.utils.Components;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Builds layout params from dp values. Sizes of -1 (MATCH_PARENT) and -2 (WRAP_CONTENT) pass
 * through unchanged; margins are physical left, top, right, bottom.
 */
public class LayoutHelper {

    private static int size(float size) {
        return size < 0 ? (int) size : AndroidUtilities.dp(size);
    }

    public static FrameLayout.LayoutParams createFrame(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(size(width), size(height), gravity);
    }

    public static FrameLayout.LayoutParams createFrame(int width, int height, int gravity, int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams params = createFrame(width, height, gravity);
        params.setMargins(AndroidUtilities.dp(left), AndroidUtilities.dp(top), AndroidUtilities.dp(right), AndroidUtilities.dp(bottom));
        return params;
    }

    /**
     * Each entry of rules is added without an anchor, e.g. ALIGN_PARENT_TOP or CENTER_VERTICAL.
     */
    public static RelativeLayout.LayoutParams createCustomRelative(float width, float height, int left, int top, int right, int bottom, int[] rules) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size(width), size(height));
        params.setMargins(AndroidUtilities.dp(left), AndroidUtilities.dp(top), AndroidUtilities.dp(right), AndroidUtilities.dp(bottom));
        for (int rule : rules)
            params.addRule(rule);
        return params;
    }

    /**
     * Like the one above; each entry of anchorRules (BELOW, END_OF...) is added against anchorId.
     */
    public static RelativeLayout.LayoutParams createCustomRelative(float width, float height, int left, int top, int right, int bottom, int[] rules, int[] anchorRules, int anchorId) {
        RelativeLayout.LayoutParams params = createCustomRelative(width, height, left, top, right, bottom, rules);
        for (int rule : anchorRules)
            params.addRule(rule, anchorId);
        return params;
    }
}
