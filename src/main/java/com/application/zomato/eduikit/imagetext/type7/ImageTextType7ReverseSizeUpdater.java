/*
 * Maps an animation progress fraction to a pixel size between two integers and applies it to the
 * holder's ConstraintLayout through ViewUtils2.updateLayoutSize, returning Unit so it can serve as
 * a Kotlin one-argument callback.
 */
package com.application.zomato.eduikit.imagetext.type7;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.lib.utils.ViewUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageTextType7ReverseSizeUpdater implements Function1<Float, Unit> {
    public final int startValue;
    public final int endValue;
    public final EdImageTextSnippetViewHolder holder;

    public ImageTextType7ReverseSizeUpdater(int i, int i2, EdImageTextSnippetViewHolder edImageTextSnippetViewHolder) {
        this.startValue = i;
        this.endValue = i2;
        this.holder = edImageTextSnippetViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Float obj) {
        float floatValue = ((Float) obj).floatValue();
        int i = this.startValue;
        // Linear interpolation: progress 0 gives startValue and 1 gives endValue; with start 100,
        // end 300 and progress 0.25, f is 0.25 * 200 + 100 = 150.
        float f = (floatValue * (this.endValue - i)) + i;
        ConstraintLayout constraintLayout = this.holder.getConstraintLayout();
        if (constraintLayout != null) {
            ViewUtils2.updateLayoutSize(constraintLayout, (int) f);
        }
        return Unit.INSTANCE;
    }
}
