/*
 * A deferred step that applies a type-2 tab's selected or unselected style through the layout's
 * companion helper, using the captured item's selection flag.
 */
package com.application.zomato.eduikit.tabsnippet.type2;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectionAction implements Function0 {
    public final DTTabSnippetType2Layout layout;
    public final TabLayout.Tab tab;
    public final DTTabSnippetDataType2.DTTabSnippetItemType2 item;

    public TabSelectionAction(DTTabSnippetType2Layout dTTabSnippetType2Layout, TabLayout.Tab tab, DTTabSnippetDataType2.DTTabSnippetItemType2 dTTabSnippetItemType2) {
        this.layout = dTTabSnippetType2Layout;
        this.tab = tab;
        this.item = dTTabSnippetItemType2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = DTTabSnippetType2Layout.INITIAL_INDEX;
        boolean selected = false;
        DTTabSnippetDataType2.DTTabSnippetItemType2 dTTabSnippetItemType2 = this.item;
        // A null item leaves the tab styled as unselected.
        if (dTTabSnippetItemType2 != null) {
            selected = dTTabSnippetItemType2.isSelected();
        }
        DTTabSnippetType2Layout.Companion.updateTabState(this.layout, this.tab, selected);
        return Unit.INSTANCE;
    }
}
