/*
 * Refreshes one tab's look from its item's selection flag. On invoke it reads isSelected from the
 * captured item and passes it, with the captured tab, to the view's updateTabState.
 */
package com.application.zomato.eduikit.tabsnippet.type4;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSetupTask implements Function0 {
    public final /* synthetic */ TabSnippetType4View view;
    public final /* synthetic */ TabLayout.Tab tab;
    public final /* synthetic */ DTTabSnippetDataType4.DTTabSnippetItemType4 item;

    public /* synthetic */ TabSetupTask(TabSnippetType4View tabSnippetType4View, TabLayout.Tab tab, DTTabSnippetDataType4.DTTabSnippetItemType4 tabSnippetItemType4) {
        this.view = tabSnippetType4View;
        this.tab = tab;
        this.item = tabSnippetItemType4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = TabSnippetType4View.ZERO_INDEX;
        DTTabSnippetDataType4.DTTabSnippetItemType4 tabSnippetItemType4 = this.item;
        // A null item counts as not selected, so the tab is drawn in its unselected state.
        boolean isSelected = tabSnippetItemType4 != null ? tabSnippetItemType4.isSelected() : false;
        this.view.updateTabState(this.tab, isSelected);
        return Unit.INSTANCE;
    }
}
