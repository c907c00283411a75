/*
 * Scroll listener for the type-5 tab strip. Each scroll change reports the new horizontal offset
 * to the snippet's interaction and stores it in the snippet's current data.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5;

import android.view.View;

import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction;

public final class TabSnippetType5ScrollListener implements View.OnScrollChangeListener {
    public final ZTabSnippetType5 tabSnippet;

    public TabSnippetType5ScrollListener(ZTabSnippetType5 zTabSnippetType5) {
        this.tabSnippet = zTabSnippetType5;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        ZTabSnippetType5 zTabSnippetType5 = tabSnippet;
        int noFlags = ZTabSnippetType5.NO_FLAGS;
        TabSnippetInteraction interaction = zTabSnippetType5.getInteraction();
        if (interaction != null) {
            // i is the new scrollX. The vertical and old offsets (i2 to i4) are ignored.
            interaction.onTabLayoutScrolled(i);
        }
        BaseTabSnippet currentData = zTabSnippetType5.getCurrentData();
        if (currentData != null) {
            // The offset is saved even when no interaction is set, so the data always holds the
            // latest scrollX.
            currentData.setScrollX(i);
        }
    }
}
