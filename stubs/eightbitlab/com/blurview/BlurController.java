// Stand-in for the BlurView library's blur settings object (not served here): the radius and overlay
// colour that BlurView applies on its next frame.
package eightbitlab.com.blurview;

public class BlurController {
    private final BlurView view;
    /** Blur radius in pixels. */
    public float a = 16f;
    private int overlayColor;

    BlurController(BlurView view) {
        this.view = view;
    }

    public float getBlurRadius() {
        return a;
    }

    public void setBlurRadius(float radius) {
        a = radius;
        view.invalidate();
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        view.invalidate();
    }
}
