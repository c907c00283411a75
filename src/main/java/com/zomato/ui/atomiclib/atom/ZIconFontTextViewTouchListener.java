package com.zomato.ui.atomiclib.atom;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.ViewUtilsSnippetHelpersKt;

/**
 * Press feedback for ZIconFontTextView: dim on down; restore on up, move or cancel; click on up.
 */
public final class ZIconFontTextViewTouchListener implements View.OnTouchListener {
    public final ZIconFontTextView textView;

    public ZIconFontTextViewTouchListener(ZIconFontTextView textView) {
        super();
        this.textView = textView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int currentColour = ZIconFontTextView.DEFAULT_VALUE;
        if (view != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Dims from currentTextColor, not from the shown color, so the restore steps
                    // return the original color.
                    currentColour = ViewUtilsSnippetHelpersKt.adjustColor(ViewUtils2.INSTANCE, 1.0F, textView.getCurrentTextColor(), 0.7f);
                    textView.setTextColor(currentColour);
                    break;

                case MotionEvent.ACTION_UP:
                    textView.setTextColor(textView.getCurrentTextColor());
                    view.performClick();
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_MOVE:
                    textView.setTextColor(textView.getCurrentTextColor());
                    break;
            }
        }
        // Returns true even for a null view, so the event is always consumed and never reaches
        // other handlers.
        return true;
    }
}
