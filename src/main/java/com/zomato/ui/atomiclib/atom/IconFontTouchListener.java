/*
 * Touch listener that gives an icon-font view pressed feedback: on press it shows a dimmed version
 * of the icon's stored text color, and on release, move or cancel it sets that stored color back.
 * Because it always returns true it consumes the touch, so the click is fired from the release
 * branch itself.
 */
package com.zomato.ui.atomiclib.atom;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.ViewUtilsSnippetHelpersKt;

public final class IconFontTouchListener implements View.OnTouchListener {
    public final IconFont iconFont;

    public IconFontTouchListener(IconFont iconFont) {
        super();
        this.iconFont = iconFont;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view == null) {
            return true;
        } else {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Adjusts the stored textColor, not the color on screen, so repeated presses
                    // never compound the dimming.
                    iconFont.setTextColor(ViewUtilsSnippetHelpersKt.adjustColor(ViewUtils2.INSTANCE, 1.0F, iconFont.textColor, 0.7F));
                    break;
                case MotionEvent.ACTION_UP:
                    iconFont.setTextColor(iconFont.textColor);
                    // Needed because the consumed touch never reaches the view's own click
                    // handling.
                    view.performClick();
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:
                    iconFont.setTextColor(iconFont.textColor);
            }
            return true;
        }
    }
}
