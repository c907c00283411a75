/*
 * A deferred step that adds a captured tab to the tab layout snippet view, marking it selected
 * only when the captured item says it is selected.
 */
package com.application.zomato.eduikit.tabsnippet.type1;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectionUpdate implements Function0 {
    public final TabLayoutSnippetView view;
    public final TabLayout.Tab tab;
    public final TabLayoutSnippetDataType1.TabSnippetItemType1 item;

    public TabSelectionUpdate(TabLayoutSnippetView tabLayoutSnippetView, TabLayout.Tab tab, TabLayoutSnippetDataType1.TabSnippetItemType1 tabSnippetItemType1) {
        this.view = tabLayoutSnippetView;
        this.tab = tab;
        this.item = tabSnippetItemType1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = TabLayoutSnippetView.DEFAULT_TAB_INDEX;
        TabLayoutSnippetDataType1.TabSnippetItemType1 item = this.item;
        Boolean isSelected;
        boolean selected;
        // A null item and a null isSelected() Boolean both fall back to false, so the unboxing
        // below never runs on null.
        if (item != null && (isSelected = item.isSelected()) != null) {
            selected = isSelected.booleanValue();
        } else {
            selected = false;
        }
        // The tab is added either way; the flag only decides whether it is added selected.
        this.view.addTab(this.tab, selected);
        return Unit.INSTANCE;
    }
}
