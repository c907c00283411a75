/*
 * A no-argument Kotlin callback run when a tab is clicked. On each call it gives haptic feedback
 * on the captured tab layout, then hands the captured item to the view's interaction listener if
 * one is set. It returns Unit.
 */
package com.application.zomato.eduikit.tabsnippet.type1;

import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction;
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetTabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InteractionClickAction implements Function0 {
    public final TabSnippetTabLayout tabLayout;
    public final TabSnippetType1View2 view;
    public final TabLayoutSnippetScrollableDataType1.TabSnippetItemType1 item;

    public InteractionClickAction(TabSnippetTabLayout tabSnippetTabLayout, TabSnippetType1View2 tabSnippetType1View2, TabLayoutSnippetScrollableDataType1.TabSnippetItemType1 tabSnippetItemType1) {
        this.tabLayout = tabSnippetTabLayout;
        this.view = tabSnippetType1View2;
        this.item = tabSnippetItemType1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.tabLayout.performHapticFeedback(1);
        TabSnippetInteraction interaction = this.view.getInteraction();
        // The listener is optional: with none set, the click still gives feedback but is not
        // reported anywhere.
        if (interaction != null) {
            interaction.onTabItemClicked(this.item);
        }
        return Unit.INSTANCE;
    }
}
