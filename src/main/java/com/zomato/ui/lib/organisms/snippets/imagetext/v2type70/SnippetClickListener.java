package com.zomato.ui.lib.organisms.snippets.imagetext.v2type70;

import android.view.View;

public final class SnippetClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Only reads the view class's static field; no click handling happens here.
        int i = ImageTextSnippetType70View.staticMarker;
    }
}
