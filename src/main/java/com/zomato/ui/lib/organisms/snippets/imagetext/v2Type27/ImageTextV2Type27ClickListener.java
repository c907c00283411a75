/*
 * Casts the clicked view to ZV2ImageTextSnippetType27View and calls its handleClick, so it must
 * only be set on that view type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27;

import android.view.View;

public final class ImageTextV2Type27ClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ((ZV2ImageTextSnippetType27View) view).handleClick();
    }
}
