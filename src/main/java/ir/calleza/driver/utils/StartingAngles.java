/*
 * Immutable value pairing two float angles with an oval rectangle, with value-based equals,
 * hashCode and toString. The RectF is kept as passed, so changing it later changes equality and
 * the hash.
 */
package ir.calleza.driver.utils;

import android.graphics.RectF;

public final class StartingAngles {

    private final float firstAngle;
    private final float secondAngle;
    private final RectF oval;

    public StartingAngles(float firstAngle, float secondAngle, RectF oval) {
        this.firstAngle = firstAngle;
        this.secondAngle = secondAngle;
        this.oval = oval;
    }

    public float getFirstAngle() {
        return this.firstAngle;
    }

    public float getSecondAngle() {
        return this.secondAngle;
    }

    public RectF getOval() {
        return this.oval;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StartingAngles)) return false;
        final StartingAngles other = (StartingAngles) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.firstAngle, other.firstAngle) != 0) return false;
        if (Float.compare(this.secondAngle, other.secondAngle) != 0) return false;
        final Object this$oval = this.oval;
        final Object other$oval = other.oval;
        if (this$oval == null ? other$oval != null : !this$oval.equals(other$oval)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (bits(first) × 31 + bits(second)) × 31, plus the oval's hash or plus 0 when the
        // oval is null.
        int result = (Float.floatToIntBits(this.firstAngle) * 31 + Float.floatToIntBits(this.secondAngle)) * 31;
        final Object $oval = this.oval;
        return ($oval == null ? 0 : $oval.hashCode()) + result;
    }

    @Override
    public String toString() {
        return "StartingAngles(firstAngle=" + this.firstAngle + ", secondAngle=" + this.secondAngle + ", oval=" + this.oval + ")";
    }
}
