/*
 * A per-frame animation callback that scales and fades a tab view from an input fraction. It also
 * shrinks the view's height further according to the layout data's animation progress.
 */
package com.application.zomato.eduikit.tabsnippet.type2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabScaleAnimation implements Function1 {
    public final DTTabSnippetType2Layout layout;
    public final View view;

    public TabScaleAnimation(DTTabSnippetType2Layout dTTabSnippetType2Layout, View view) {
        this.layout = dTTabSnippetType2Layout;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object f) {
        float progress;
        float floatValue = ((Float) f).floatValue();
        DTTabSnippetDataType2 dTTabSnippetDataType2 = this.layout.data;
        Float animationProgress;
        if (dTTabSnippetDataType2 != null && (animationProgress = dTTabSnippetDataType2.getAnimationProgress()) != null) {
            progress = animationProgress.floatValue();
        } else {
            progress = 0.0f;
        }
        // A missing data object or a null progress counts as 0, which gives a height factor of 1.
        float heightFactor = 1.0f / (progress + 1.0f);
        float alpha = 1 - floatValue;
        // Example with input 0.25 and progress 0: alpha is 0.75 and scale is 0.2*0.75+0.8=0.95.
        // With progress 1, the height factor of 0.5 makes the Y scale 0.475. Input 0 gives scale
        // 1, and input 1 gives 0.8.
        float scale = (0.19999999f * alpha) + 0.8f;
        View view = this.view;
        view.setScaleX(scale);
        view.setScaleY(scale * heightFactor);
        view.setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
