/*
 * Supplies a value chosen by an integer code fixed at construction, as a Kotlin Function0 whose
 * invoke is called on demand. Codes 0, 1 and 2 return Unit. Any other code returns a new
 * anti-aliased Paint whose CLEAR transfer mode erases the pixels it draws over to transparent.
 */
package com.application.zomato.eduikit.billboardsnippets.type1;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.zomato.android.zcommons.rangebar.ZVerticalRangeBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearPaintFactory implements Function0 {
    /**
     * Chooses the invoke branch; codes outside 0 to 2 select the clearing Paint.
     */
    public final int type;

    public ClearPaintFactory(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            // Builds a new Paint on every call, so callers that cache nothing get a fresh instance
            // each time.
            default:
                int i = ZVerticalRangeBar.defaultState;
                Paint paint = new Paint(1);
                paint.setColor(0);
                paint.setAlpha(255);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                return paint;
        }
    }
}
