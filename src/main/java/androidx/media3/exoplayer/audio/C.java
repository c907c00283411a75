/*
 * Sets the top inset of layer 1 in the LayerDrawable to i pixels.
 */
package androidx.media3.exoplayer.audio;

import android.graphics.drawable.LayerDrawable;

public final class C {
    public static void a(LayerDrawable layerDrawable, int i) {
        layerDrawable.setLayerInsetTop(1, i);
    }
}
