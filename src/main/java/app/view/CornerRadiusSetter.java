/*
 * Sets corner radii either all alike or per corner, in top-left, top-right, bottom-left,
 * bottom-right order.
 */
package app.view;

public interface CornerRadiusSetter {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
