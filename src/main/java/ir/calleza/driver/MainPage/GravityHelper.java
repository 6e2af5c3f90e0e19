/*
 * Positions views by building fresh FrameLayout, RelativeLayout or LinearLayout params from the
 * view's current ones, adding gravity or relative rules and margins, and setting them back. Where
 * a method's placement depends on direction, left and right are mirrored for right-to-left
 * layouts. Only the width and height of the old params survive, because the copy constructors take
 * plain LayoutParams, so earlier margins, gravity and rules are discarded. Every margin argument
 * is passed through AndroidUtilities.dp before use, and each method returns the same view for
 * chaining. The view must already have layout params, and the params type chosen must match the
 * view's parent.
 */
package ir.calleza.driver.MainPage;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.calleza.driver.utils.Components.AndroidUtilities;

public class GravityHelper {
    /**
     * Read once when the helper is created; every direction choice below uses this field, so a
     * helper kept across a layout-direction change keeps the old value.
     */
    boolean isRtl = AndroidUtilities.isRTL();

    /**
     * Places the view at the right edge in left-to-right layouts and at the left edge in
     * right-to-left ones, always vertically centred, with zero margins.
     */
    public View setLeftFrameLayoutGravity(View view) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        params.gravity = (isRtl ? Gravity.LEFT : Gravity.RIGHT)|Gravity.CENTER_VERTICAL;
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Same placement, with left and right margins taken from the arguments and vertical margins
     * set to 0.
     */
    public View setLeftFrameLayoutGravity(View view, int paddingLeft, int paddingRight) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        params.gravity = (isRtl ? Gravity.LEFT : Gravity.RIGHT)|Gravity.CENTER_VERTICAL;
        params.setMargins(AndroidUtilities.dp(paddingLeft), 0,
                AndroidUtilities.dp(paddingRight), 0);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * The caller's gravity is OR-ed with the horizontal side, so passing BOTTOM or CENTER_VERTICAL
     * chooses the vertical placement. The arguments come as left, bottom, right, top, and the
     * setMargins call reorders them to left, top, right, bottom.
     */
    public View setLeftFrameLayoutGravity(View view, int gravity, int paddingLeft, int paddingBottom, int paddingRight, int paddingTop) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        params.gravity = (gravity) | (isRtl ? Gravity.LEFT : Gravity.RIGHT);
        params.setMargins(AndroidUtilities.dp(paddingLeft), AndroidUtilities.dp(paddingTop),
                AndroidUtilities.dp(paddingRight), AndroidUtilities.dp(paddingBottom));
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Mirror of setLeftFrameLayoutGravity: left edge in left-to-right layouts, right edge in
     * right-to-left ones, vertically centred.
     */
    public View setRightFrameLayoutGravity(View view) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        params.gravity = (isRtl ? Gravity.RIGHT : Gravity.LEFT)|Gravity.CENTER_VERTICAL;
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Same mirrored placement, with left and right margins from the arguments and no vertical
     * margins.
     */
    public View setRightFrameLayoutGravity(View view, int paddingLeft, int paddingRight) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        params.gravity = (isRtl ? Gravity.RIGHT : Gravity.LEFT)|Gravity.CENTER_VERTICAL;
        params.setMargins(AndroidUtilities.dp(paddingLeft), 0,
                AndroidUtilities.dp(paddingRight), 0);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Mirrored counterpart of the six-argument left variant; the margin arguments are in the same
     * left, bottom, right, top order.
     */
    public View setRightFrameLayoutGravity(View view, int gravity, int paddingLeft, int paddingBottom, int paddingRight, int paddingTop) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        params.gravity = (gravity) | (isRtl ? Gravity.RIGHT : Gravity.LEFT);
        params.setMargins(AndroidUtilities.dp(paddingLeft), AndroidUtilities.dp(paddingTop),
                AndroidUtilities.dp(paddingRight), AndroidUtilities.dp(paddingBottom));
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Each non-null anchor adds a rule using that anchor's id, so anchors need ids and must be
     * siblings in the same RelativeLayout. isLeft true pins the view to the parent's right edge
     * and false to its left edge, independent of isRtl.
     */
    public View setRelativeLayoutLayoutBehavior(View view, boolean isLeft, View leftOf, View aboveOf, View rightOf, View belowOf, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());

        if (leftOf != null)
            params.addRule(RelativeLayout.LEFT_OF, leftOf.getId());

        if (aboveOf != null)
            params.addRule(RelativeLayout.ABOVE, aboveOf.getId());

        if (rightOf != null)
            params.addRule(RelativeLayout.RIGHT_OF, rightOf.getId());

        if (belowOf != null)
            params.addRule(RelativeLayout.BELOW, belowOf.getId());

        if (isLeft)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        else
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);


        params.setMargins(AndroidUtilities.dp(paddingLeft), AndroidUtilities.dp(paddingTop),
                AndroidUtilities.dp(paddingRight), AndroidUtilities.dp(paddingBottom));
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Variant that also adds ALIGN_BASELINE against alignBaseline and has no above anchor; the
     * edge choice from isLeft works as in the first overload.
     */
    public View setRelativeLayoutLayoutBehavior(View view, View alignBaseline, boolean isLeft, View leftOf, View rightOf, View belowOf, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());

        if (leftOf != null)
            params.addRule(RelativeLayout.LEFT_OF, leftOf.getId());

        if (rightOf != null)
            params.addRule(RelativeLayout.RIGHT_OF, rightOf.getId());

        if (belowOf != null)
            params.addRule(RelativeLayout.BELOW, belowOf.getId());

        if (alignBaseline != null)
            params.addRule(RelativeLayout.ALIGN_BASELINE, alignBaseline.getId());

        if (isLeft)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        else
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);


        params.setMargins(AndroidUtilities.dp(paddingLeft), AndroidUtilities.dp(paddingTop),
                AndroidUtilities.dp(paddingRight), AndroidUtilities.dp(paddingBottom));
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Same as the first overload without the above anchor.
     */
    public View setRelativeLayoutLayoutBehavior(View view, boolean isLeft, View leftOf, View rightOf, View belowOf, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());

        if (leftOf != null)
            params.addRule(RelativeLayout.LEFT_OF, leftOf.getId());

        if (rightOf != null)
            params.addRule(RelativeLayout.RIGHT_OF, rightOf.getId());

        if (belowOf != null)
            params.addRule(RelativeLayout.BELOW, belowOf.getId());

        if (isLeft)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        else
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);


        params.setMargins(AndroidUtilities.dp(paddingLeft), AndroidUtilities.dp(paddingTop),
                AndroidUtilities.dp(paddingRight), AndroidUtilities.dp(paddingBottom));
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Same rules as the overload above, plus ALIGN_PARENT_BOTTOM, so the view sits on the parent's
     * bottom edge on the side chosen by isLeft.
     */
    public View setAlignBottomRelativeLayout(View view, boolean isLeft, View leftOf, View rightOf, View belowOf, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());

        if (leftOf != null)
            params.addRule(RelativeLayout.LEFT_OF, leftOf.getId());

        if (rightOf != null)
            params.addRule(RelativeLayout.RIGHT_OF, rightOf.getId());

        if (belowOf != null)
            params.addRule(RelativeLayout.BELOW, belowOf.getId());

        if (isLeft)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        else
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);

        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.setMargins(AndroidUtilities.dp(paddingLeft), AndroidUtilities.dp(paddingTop), AndroidUtilities.dp(paddingRight), AndroidUtilities.dp(paddingBottom));
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Unlike the overloads above, the parent edges are two independent flags, so the caller can
     * set both, either or neither. CENTER_VERTICAL is always added, next to any top, bottom, above
     * or below anchors given.
     */
    public View setCenterVerticalRelativeLayout(View view, boolean isParentLeft, boolean isParentRight, View alignTop, View alignBottom, View leftOf, View aboveOf, View rightOf, View belowOf, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());

        if (leftOf != null)
            params.addRule(RelativeLayout.LEFT_OF, leftOf.getId());

        if (aboveOf != null)
            params.addRule(RelativeLayout.ABOVE, aboveOf.getId());

        if (rightOf != null)
            params.addRule(RelativeLayout.RIGHT_OF, rightOf.getId());

        if (belowOf != null)
            params.addRule(RelativeLayout.BELOW, belowOf.getId());

        if (alignTop != null)
            params.addRule(RelativeLayout.ALIGN_TOP, alignTop.getId());

        if (alignBottom != null)
            params.addRule(RelativeLayout.ALIGN_BOTTOM, alignBottom.getId());

        if (isParentLeft)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);

        if (isParentRight)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        params.setMargins(AndroidUtilities.dp(paddingLeft), AndroidUtilities.dp(paddingTop), AndroidUtilities.dp(paddingRight), AndroidUtilities.dp(paddingBottom));
        view.setLayoutParams(params);
        return view;
    }


    /**
     * Adds no parent-edge rule, so the horizontal position comes only from the anchors and
     * margins.
     */
    public View setWithOutAlignRelativeLayout(View view, View leftOf, View rightOf, View belowOf, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());

        if (leftOf != null)
            params.addRule(RelativeLayout.LEFT_OF, leftOf.getId());

        if (rightOf != null)
            params.addRule(RelativeLayout.RIGHT_OF, rightOf.getId());

        if (belowOf != null)
            params.addRule(RelativeLayout.BELOW, belowOf.getId());

        params.setMargins(AndroidUtilities.dp(paddingLeft), AndroidUtilities.dp(paddingTop),
                AndroidUtilities.dp(paddingRight), AndroidUtilities.dp(paddingBottom));
        view.setLayoutParams(params);
        return view;
    }


    /**
     * Same as the overload above, with an above anchor and optional parent-edge flags that can be
     * set independently.
     */
    public View setWithOutAlignRelativeLayout(View view, boolean isParentLeft, boolean isParentRight, View leftOf, View aboveOf, View rightOf, View belowOf, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());

        if (leftOf != null)
            params.addRule(RelativeLayout.LEFT_OF, leftOf.getId());

        if (rightOf != null)
            params.addRule(RelativeLayout.RIGHT_OF, rightOf.getId());

        if (belowOf != null)
            params.addRule(RelativeLayout.BELOW, belowOf.getId());

        if (aboveOf != null)
            params.addRule(RelativeLayout.ABOVE, aboveOf.getId());

        if (isParentLeft)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);

        if (isParentRight)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        params.setMargins(AndroidUtilities.dp(paddingLeft), AndroidUtilities.dp(paddingTop),
                AndroidUtilities.dp(paddingRight), AndroidUtilities.dp(paddingBottom));
        view.setLayoutParams(params);
        return view;
    }


    /**
     * Only in left-to-right layouts, reverses the child order by walking from the last index down
     * to 0, removing child i and appending it. For children A, B, C: i=2 gives A, B, C; i=1 gives
     * A, C, B; i=0 gives C, B, A. In right-to-left layouts the order is left as it is.
     */
    public ConstraintLayout reverseLinearLayout(ConstraintLayout linearLayout) {
        if (!isRtl) {
            for (int i = linearLayout.getChildCount() - 1; i >= 0; i--) {
                View child = linearLayout.getChildAt(i);
                linearLayout.removeViewAt(i);
                linearLayout.addView(child);
            }
        }

        return linearLayout;
    }

    /**
     * In a LinearLayout the gravity only acts across the layout's axis, for example horizontally
     * in a vertical one; isLeft true gives RIGHT and false gives LEFT, without regard to isRtl.
     */
    public View setLinearLayoutBehavior(View view, boolean isLeft, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(view.getLayoutParams());
        if (isLeft) {
            params.gravity = Gravity.RIGHT;
        } else {
            params.gravity = Gravity.LEFT;
        }

        params.setMargins(AndroidUtilities.dp(paddingLeft), AndroidUtilities.dp(paddingTop),
                AndroidUtilities.dp(paddingRight), AndroidUtilities.dp(paddingBottom));

        view.setLayoutParams(params);
        return view;
    }

    /**
     * Places the text on the start side, vertically centred, and keeps it clear of the button and
     * icon. The wide margin is dp(20) plus both measured widths: if dp(20) returned 40, the button
     * measured 120 and the icon 48, the margin would be 208. It goes on the left in left-to-right
     * layouts and on the right in right-to-left ones, with dp(3) on the opposite side.
     */
    public View setSourceDestinationAddressGravity(View view, View loadingButton, View imgLocation) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        params.gravity = (isRtl ? Gravity.RIGHT : Gravity.LEFT)|Gravity.CENTER_VERTICAL
                ;
        // A measure spec of 0 is UNSPECIFIED, so each view reports its preferred size even before
        // layout; without it, getMeasuredWidth could still be 0 and the margin would only be the
        // fixed part.
        loadingButton.measure(0, 0);  //must call measure!
        imgLocation.measure(0, 0);  //must call measure!
        int margin = AndroidUtilities.dp(20.0F) + loadingButton.getMeasuredWidth() + imgLocation.getMeasuredWidth();
        params.setMargins(isRtl ? AndroidUtilities.dp(3.0F) : margin, 0, !isRtl ? AndroidUtilities.dp(3.0F) : margin, 0);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Same as setSourceDestinationAddressGravity, except the fixed part of the wide margin is
     * dp(16) instead of dp(20).
     */
    public View setSecondDestinationAddressGravity(View view, View loadingButton, View imgLocation) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        params.gravity = (isRtl ? Gravity.RIGHT : Gravity.LEFT)|Gravity.CENTER_VERTICAL
                ;
        loadingButton.measure(0, 0);  //must call measure!
        imgLocation.measure(0, 0);  //must call measure!
        int margin = AndroidUtilities.dp(16.0F) + loadingButton.getMeasuredWidth() + imgLocation.getMeasuredWidth();
        params.setMargins(isRtl ? AndroidUtilities.dp(3.0F) : margin, 0, !isRtl ? AndroidUtilities.dp(3.0F) : margin, 0);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Like setSecondDestinationAddressGravity but without CENTER_VERTICAL, so the view sits at the
     * top, and the narrow side margin is 0 instead of dp(3).
     */
    public View setExatLineGravity(View view, View loadingButton, View imgLocation) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        params.gravity = (isRtl ? Gravity.RIGHT : Gravity.LEFT)
                ;
        loadingButton.measure(0, 0);  //must call measure!
        imgLocation.measure(0, 0);  //must call measure!
        int margin = AndroidUtilities.dp(16.0F) + loadingButton.getMeasuredWidth() + imgLocation.getMeasuredWidth();
        params.setMargins(isRtl ? 0 : margin, 0, !isRtl ? 0 : margin, 0);
        view.setLayoutParams(params);
        return view;
    }
}
