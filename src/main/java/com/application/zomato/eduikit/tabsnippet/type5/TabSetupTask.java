/*
 * Sets up one tab of a type-5 tab snippet. On invoke it hands the captured tab, its captured
 * position and the item's selection flag to the view's setupTab. Unlike the type-4 task, the tab's
 * position is passed along as well.
 */
package com.application.zomato.eduikit.tabsnippet.type5;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSetupTask implements Function0 {
    public final /* synthetic */ TabSnippetType5View view;
    public final /* synthetic */ TabLayout.Tab tab;
    public final /* synthetic */ int position;
    public final /* synthetic */ DTTabSnippetDataType5.DTTabSnippetItemType5 item;

    public /* synthetic */ TabSetupTask(TabSnippetType5View tabSnippetType5View, TabLayout.Tab tab, int i, DTTabSnippetDataType5.DTTabSnippetItemType5 tabSnippetItemType5) {
        this.view = tabSnippetType5View;
        this.tab = tab;
        this.position = i;
        this.item = tabSnippetItemType5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = TabSnippetType5View.INITIAL_INDEX;
        DTTabSnippetDataType5.DTTabSnippetItemType5 tabSnippetItemType5 = this.item;
        // A null item yields false, so the tab at that position is set up unselected.
        this.view.setupTab(this.tab, this.position, tabSnippetItemType5 != null ? tabSnippetItemType5.isSelected() : false);
        return Unit.INSTANCE;
    }
}
