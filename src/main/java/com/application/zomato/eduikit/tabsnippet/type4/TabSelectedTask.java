/*
 * Handles a tab-selection callback for one type-4 tab snippet item. When invoked, it first records
 * a click for the captured item through the tracking provider, but only while the atomic logger
 * holder is set. It then forwards the same item to the view's interaction listener, if one is
 * attached. The view's interaction is read at call time rather than at construction, so a listener
 * attached later is still reached.
 */
package com.application.zomato.eduikit.tabsnippet.type4;

import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectedTask implements Function0 {
    public final /* synthetic */ DTTabSnippetDataType4.DTTabSnippetItemType4 item;
    public final /* synthetic */ TabSnippetType4View view;

    public /* synthetic */ TabSelectedTask(DTTabSnippetDataType4.DTTabSnippetItemType4 tabSnippetItemType4, TabSnippetType4View tabSnippetType4View) {
        this.item = tabSnippetItemType4;
        this.view = tabSnippetType4View;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // When this handler is null, tracking is skipped but the interaction below is still
        // notified.
        GoOutAtomicInitHandler goOutAtomicInitHandler = AtomicContextHolder.logger;
        DTTabSnippetDataType4.DTTabSnippetItemType4 tabSnippetItemType4 = this.item;
        if (goOutAtomicInitHandler != null) {
            TrackingProvider.TrackingProviderDefaults.trackClick(AtomicInitConfig.trackingProvider, tabSnippetItemType4, null, 14);
        }
        // A null interaction means the selection is tracked but handled by no listener.
        TabSnippetInteraction tabSnippetInteraction = this.view.interaction;
        if (tabSnippetInteraction != null) {
            tabSnippetInteraction.onTabSelected(tabSnippetItemType4);
        }
        // Returns Unit only because Function0 needs an object result.
        return Unit.INSTANCE;
    }
}
