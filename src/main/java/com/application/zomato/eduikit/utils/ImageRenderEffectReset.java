/*
 * Removes any RenderEffect from a ZRoundedImageView by setting it to null; View.setRenderEffect
 * needs API level 31 or higher.
 */
package com.application.zomato.eduikit.utils;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public final class ImageRenderEffectReset {
    public static void clearRenderEffect(ZRoundedImageView zRoundedImageView) {
        zRoundedImageView.setRenderEffect(null);
    }
}
