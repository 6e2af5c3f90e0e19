/*
 * Draws three filled circles side by side and pulses each one's size with its own repeating
 * animator. draw reads the shared scaleFloats array, which the update listeners created in
 * onCreateAnimators overwrite on each animation frame before requesting a redraw.
 */
package ir.calleza.driver.utils.AviLoading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class BallPulseIndicator extends Indicator {

    public final static float SCALE = 1.0f;

    {
        // Each circle starts at full size, so a draw before any animator runs shows three equal
        // circles.
        scaleFloats = new float[]{SCALE, SCALE, SCALE};
    }

    private float[] scaleFloats;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        // The three diameters plus two gaps fit the shorter side: for a 100 by 100 view, radius is
        // (100 - 8) / 6, about 15.33.
        float radius = (Math.min(getWidth(), getHeight()) - circleSpacing * 2) / 6;
        // Centre of the left circle, one diameter plus one gap left of the middle; with the
        // example above, 50 - (30.67 + 4) = 15.33, which puts the other centres at 50 and 84.67.
        float x = getWidth() / 2 - (radius * 2 + circleSpacing);
        float y = getHeight() / 2;

        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = x + radius * 2 * i + circleSpacing * i;
            canvas.translate(translateX, y);
            // Scaling after translating shrinks the circle around its own centre, not around the
            // canvas origin.
            canvas.scale(scaleFloats[i], scaleFloats[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<ValueAnimator>();
        // The staggered start delays make the pulse run from the left circle to the right.
        final int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            // The anonymous listener needs an effectively final copy of the loop counter to know
            // which slot to write.
            final int index = i;

            // Each cycle shrinks the circle to 30% and grows it back over 750 ms, and a repeat
            // count of -1 loops it without end.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
