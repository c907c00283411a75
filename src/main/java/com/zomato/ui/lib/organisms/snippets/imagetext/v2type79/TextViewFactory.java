/*
 * ViewSwitcher factory building each child of the type-79 snippet's switcher: a ZTextView that
 * wraps its width, fills its parent's height, centres text vertically, drops extra font padding
 * and uses a fixed grey colour.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import com.zomato.ui.atomiclib.atom.ZTextView;

import ticketnew.android.ui.R;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {
    public final Context context;

    public TextViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public View makeView() {
        int marker = ZV2ImageTextSnippetType79.staticMarker;
        ZTextView zTextView = new ZTextView(this.context);
        zTextView.setLayoutParams(new FrameLayout.LayoutParams(-2, -1));
        zTextView.getLayoutParams();
        // 16 is Gravity.CENTER_VERTICAL.
        zTextView.setGravity(16);
        zTextView.setIncludeFontPadding(false);
        zTextView.setGravity(16);
        zTextView.setTextViewType(23);
        zTextView.setTextColor(this.context.getResources().getColor(R.color.sushi_grey_900));
        return zTextView;
    }
}
