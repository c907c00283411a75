/*
 * Interpolates between startValue and endValue by the Float it receives and resizes the holder's
 * ConstraintLayout to the result, skipping the resize when the holder has no layout.
 */
package com.application.zomato.eduikit.imagetext.type7;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.lib.utils.ViewUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageTextType7SizeUpdater implements Function1<Float, Unit> {
    public final int startValue;
    public final int endValue;
    public final EdImageTextSnippetViewHolder holder;

    public ImageTextType7SizeUpdater(int i, int i2, EdImageTextSnippetViewHolder edImageTextSnippetViewHolder) {
        this.startValue = i;
        this.endValue = i2;
        this.holder = edImageTextSnippetViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Float obj) {
        float floatValue = ((Float) obj).floatValue();
        int i = this.startValue;
        // With start 40, end 0 and progress 0.5, f is 0.5 * -40 + 40 = 20; the int cast below
        // truncates toward zero, so 19.7 becomes 19.
        float f = (floatValue * (this.endValue - i)) + i;
        ConstraintLayout constraintLayout = this.holder.getConstraintLayout();
        if (constraintLayout != null) {
            ViewUtils2.updateLayoutSize(constraintLayout, (int) f);
        }
        return Unit.INSTANCE;
    }
}
