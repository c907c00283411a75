/*
 * ViewSwitcher factory that builds each text view the switcher swaps between. Each view is full
 * width and wraps its height, with centred text on a single line, an end ellipsis and white
 * colour.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type4;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import com.zomato.ui.atomiclib.atom.ZTruncatedTextView;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

import ticketnew.android.ui.R;

public final class SnackbarType4TextViewFactory implements ViewSwitcher.ViewFactory {
    public final Context context;

    public SnackbarType4TextViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public final View makeView() {
        int noFlags = Type4SnackbarViewHolder.NO_FLAGS;
        ZTruncatedTextView zTruncatedTextView = new ZTruncatedTextView(context);
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        zTruncatedTextView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        zTruncatedTextView.getLayoutParams();
        // 17 is Gravity.CENTER. The text alignment value 4 below is View.TEXT_ALIGNMENT_CENTER, so
        // both gravity and alignment centre the text.
        zTruncatedTextView.setGravity(17);
        zTruncatedTextView.setGravity(17);
        zTruncatedTextView.setTextAlignment(4);
        zTruncatedTextView.setMaxLines(1);
        // This pairs the single-line limit with an end ellipsis, so text that is too long ends in
        // "…" rather than being cut.
        ViewUtils2.setMaxLinesWithEllipsize(zTruncatedTextView, 1, TextUtils.TruncateAt.END);
        zTruncatedTextView.setTextViewType(22);
        zTruncatedTextView.setTextColor(context.getResources().getColor(R.color.sushi_white));
        return zTruncatedTextView;
    }
}
