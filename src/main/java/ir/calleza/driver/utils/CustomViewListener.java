/*
 * Contract for views that record a horizontal and a vertical gravity code. Each has a setter
 * overload taking a child index, and there is a getter for the index on each side.
 */
package ir.calleza.driver.utils;

public interface CustomViewListener {

    void setVerticalGravity(int verticalGravity);

    void setHorizontalGravity(int horizontalGravity);

    int getVerticalGravity();

    int getHorizontalGravity();

    void setHorizontalGravity(int horizontalGravity, int view);

    void setVerticalGravity(int verticalGravity, int view);

    int getTopChildIndex();

    int getBottomChildIndex();

    int getRightChildIndex();

    int getLeftChildIndex();

}
