/*
 * A no-argument click callback for a tab of the tab layout snippet view. It gives haptic feedback
 * on that view and, when a listener is present, reports the captured item to it.
 */
package com.application.zomato.eduikit.tabsnippet.type1;

import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabClickAction implements Function0 {
    public final TabLayoutSnippetView view;
    public final TabLayoutSnippetDataType1.TabSnippetItemType1 item;

    public TabClickAction(TabLayoutSnippetView tabLayoutSnippetView, TabLayoutSnippetDataType1.TabSnippetItemType1 tabSnippetItemType1) {
        this.view = tabLayoutSnippetView;
        this.item = tabSnippetItemType1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TabLayoutSnippetView snippetView = this.view;
        snippetView.performHapticFeedback(1);
        TabSnippetInteraction interaction = snippetView.getInteraction();
        // Without an interaction listener, the click ends after the haptic feedback.
        if (interaction != null) {
            interaction.onTabItemClicked(this.item);
        }
        return Unit.INSTANCE;
    }
}
