package app.view;

public interface CornerRadiusSetter {
    void setCornerRadius(float f);

    /**
     * RoundViewHelper assigns these as top-left, top-right, bottom-left, bottom-right.
     */
    void setCornerRadius(float f, float f2, float f3, float f4);
}
