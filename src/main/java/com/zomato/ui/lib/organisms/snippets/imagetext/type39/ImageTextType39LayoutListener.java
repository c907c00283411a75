/*
 * Global layout listener that sizes a spacer under the owner's title so that a title with fewer
 * than two lines gets extra space, partly making up the height of the missing lines.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type39;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class ImageTextType39LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ImageTextSnippetView owner;
    public final int offset;

    public ImageTextType39LayoutListener(ImageTextSnippetView owner, int offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final void onGlobalLayout() {
        int lineHeight = owner.getTitle().getLineHeight();
        int lineCount = owner.getTitle().getLineCount();
        // With lineHeight 40, one line gives 40*1*0.7 = 28, two lines give 0, and three lines give
        // -28.
        double deltaHeight = lineHeight * (2 - lineCount) * 0.7D;
        // Clamped at zero so titles longer than two lines never shrink the spacer below offset.
        int max = Math.max((int)deltaHeight, 0);
        View view = owner.getSpace();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The spacer height is the extra amount plus the fixed offset; for example, 28 + 16 = 44.
        params.height = max + offset;
        view.setLayoutParams(params);
    }
}
