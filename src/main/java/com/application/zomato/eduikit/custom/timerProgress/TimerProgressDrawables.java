/*
 * Centers the second layer (index 1) of a LayerDrawable; 17 is Gravity.CENTER.
 */
package com.application.zomato.eduikit.custom.timerProgress;

import android.graphics.drawable.LayerDrawable;

public final class TimerProgressDrawables {
    public static void centerProgressLayer(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, 17);
    }
}
