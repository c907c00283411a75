/*
 * Lottie result listener shared by two views, where callbackType picks both the result type and
 * the target class. Type 0 handles a load failure on a V3ImageTextSnippetView by hiding its centre
 * Lottie and showing the snippet data's fallback image in the centre image; any other type treats
 * the result as a loaded composition and marks a TabSnippetType8View as pending collapse.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22;

import android.widget.LinearLayout;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.data.image.AnimationData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8View;
import com.zomato.ui.lib.utils.GradientUtils;

import ticketnew.android.ui.R;

public final class ImageTextResultHandler implements LottieListener {
    public final int callbackType;
    public final LinearLayout target;

    public ImageTextResultHandler(LinearLayout linearLayout, int i) {
        this.callbackType = i;
        this.target = linearLayout;
    }

    @Override
    public void onResult(Object result) {
        // The casts are unchecked, so callers must pair 0 with a V3ImageTextSnippetView receiving
        // a Throwable, and any other value with a TabSnippetType8View receiving a
        // LottieComposition.
        switch (this.callbackType) {
            case 0: {
                Throwable th = (Throwable) result;
                V3ImageTextSnippetView v3ImageTextSnippetView = (V3ImageTextSnippetView) this.target;
                v3ImageTextSnippetView.getCenterLottie().setVisibility(8);
                V3ImageTextSnippetDataType24 v3ImageTextSnippetDataType24 = v3ImageTextSnippetView.getSnippetData();
                ImageData image;
                AnimationData animationData;
                ImageData imageData;
                // The fallback is null when the data, its image or the image's animation data is
                // missing, and that null is still passed to both calls below.
                if (v3ImageTextSnippetDataType24 != null && (image = v3ImageTextSnippetDataType24.getImage()) != null
                        && (animationData = image.getAnimationData()) != null) {
                    imageData = animationData.getFallbackImage();
                } else {
                    imageData = null;
                }
                ZRoundedImageView zRoundedImageView = v3ImageTextSnippetView.getCenterImage();
                GradientUtils.setImageSize(zRoundedImageView, imageData, R.dimen.size_68, R.dimen.size_68);
                ViewUtils2.setImageData(zRoundedImageView, imageData, null, null, 6);
                return;
            }
            default: {
                LottieComposition lottieComposition = (LottieComposition) result;
                ((TabSnippetType8View) this.target).setPendingCollapse(Boolean.TRUE);
                return;
            }
        }
    }
}
