/*
 * A no-argument click callback for a type-1 tab item that gives haptic feedback on the owning view
 * and reports the item to the view's interaction listener.
 */
package com.application.zomato.eduikit.tabsnippet.type1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickAction implements Function0 {
    public final TabSnippetType1View view;
    public final DTTabSnippetDataType1.DTTabSnippetItemType1 item;

    public ItemClickAction(TabSnippetType1View tabSnippetType1View, DTTabSnippetDataType1.DTTabSnippetItemType1 dTTabSnippetItemType1) {
        this.view = tabSnippetType1View;
        this.item = dTTabSnippetItemType1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TabSnippetType1View owner = this.view;
        owner.performHapticFeedback(1);
        // There is no null check here, so the view must have an interaction set before this runs.
        owner.getInteraction().onTabItemClicked(this.item);
        return Unit.INSTANCE;
    }
}
