/*
 * Clickable text span that forwards clicks to a NitroTextClickListener and draws its text without
 * an underline, in an optional custom colour.
 */
package com.zomato.android.zcommons.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zomato.android.zcommons.legacyViews.NitroTextClickListener;

public final class ColorizedClickableSpan extends ClickableSpan {
    public final int color;
    public final NitroTextClickListener target;

    public ColorizedClickableSpan(NitroTextClickListener nitroTextClickListener, int i) {
        this.target = nitroTextClickListener;
        this.color = i;
    }

    @Override
    public final void onClick(View view) {
        this.target.onClick(view);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        int i = this.color;
        // 0 means no custom colour, keeping the link colour set by super.updateDrawState; a fully
        // transparent colour therefore cannot be requested.
        if (i != 0) {
            textPaint.setColor(i);
        }
    }
}
