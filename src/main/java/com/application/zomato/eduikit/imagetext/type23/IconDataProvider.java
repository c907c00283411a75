/*
 * Acts as a no-argument function whose result depends on mode. Modes 0 and 1 return Unit, and any
 * other mode builds a fresh IconData preset.
 */
package com.application.zomato.eduikit.imagetext.type23;

import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.IconData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconDataProvider implements Function0 {
    public final int mode;

    public IconDataProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;

            case 1:
                return Unit.INSTANCE;

            default:

                // A white EA5F glyph, font size 700, on a black 400 background.
                IconData iconData = new IconData("EA5F", new ColorData("white", "900"), null, null, null, null, null);
                iconData.setFontSize("700");
                iconData.setBgColor(new ColorData("black", "400"));
                // Each call returns a new instance, so a caller that changes it does not affect
                // other callers.
                return iconData;
        }
    }
}
