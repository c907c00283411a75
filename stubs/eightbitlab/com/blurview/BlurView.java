// Stand-in for the BlurView library (com.github.Dimezis:BlurView, not served here).
// Blurs for real: before each frame it draws the part of the root view that lies behind this view into a
// downscaled bitmap, box-blurs it (three passes, close to a Gaussian), and paints it under its children
// with the overlay colour on top.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final float SCALE = 6f;

    private final BlurController controller = new BlurController(this);
    private final int[] rootLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private ViewGroup root;
    private Bitmap bitmap;
    private int[] pixels;
    private boolean capturing;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (isShown()) {
            capture();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs what [rootView] draws behind this view; returns the settings of the blur. */
    public BlurController setupWith(ViewGroup rootView) {
        detachListener();
        root = rootView;
        if (isAttachedToWindow()) {
            root.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
        invalidate();
        return controller;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (root != null) {
            root.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        detachListener();
        super.onDetachedFromWindow();
    }

    private void detachListener() {
        if (root != null) {
            root.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
    }

    private void capture() {
        int width = Math.max(1, (int) Math.ceil(getWidth() / SCALE));
        int height = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pixels = new int[width * height];
        }
        bitmap.eraseColor(0);
        root.getLocationOnScreen(rootLocation);
        getLocationOnScreen(ownLocation);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / SCALE, 1f / SCALE);
        canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } catch (RuntimeException e) {
            // A view that only draws through hardware (e.g. a hardware bitmap) can't be copied; keep what was drawn.
        } finally {
            capturing = false;
        }
        int radius = Math.round(controller.a / SCALE);
        if (radius > 0) {
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, width, height, radius, true);
                boxBlur(pixels, width, height, radius, false);
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        invalidate();
    }

    /** One running-sum box blur pass along rows (horizontal) or columns. */
    private static void boxBlur(int[] px, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int step = horizontal ? 1 : width;
        int[] line = new int[length];
        int window = radius * 2 + 1;
        for (int l = 0; l < lines; l++) {
            int start = horizontal ? l * width : l;
            for (int i = 0; i < length; i++) {
                line[i] = px[start + i * step];
            }
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int i = -radius; i <= radius; i++) {
                int c = line[Math.min(length - 1, Math.max(0, i))];
                sa += c >>> 24; sr += (c >> 16) & 0xff; sg += (c >> 8) & 0xff; sb += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                px[start + i * step] = ((sa / window) << 24) | ((sr / window) << 16) | ((sg / window) << 8) | (sb / window);
                int out = line[Math.max(0, i - radius)];
                int in = line[Math.min(length - 1, i + radius + 1)];
                sa += (in >>> 24) - (out >>> 24);
                sr += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                sg += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                sb += (in & 0xff) - (out & 0xff);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is copied into the blur bitmap this view draws nothing, or it would blur itself.
        if (capturing) {
            return;
        }
        if (bitmap != null && root != null) {
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(bitmap, 0f, 0f, null);
            canvas.restore();
            canvas.drawColor(controller.getOverlayColor());
        }
        super.draw(canvas);
    }
}
