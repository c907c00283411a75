/*
 * A single Function0 class that serves two unrelated callbacks, chosen by mode. The runtime types
 * of first and second depend on that mode. In mode 0, first is a type-2 tab item and second is its
 * layout: the click is tracked, then forwarded to the layout's interaction listener. Any other
 * mode treats first as an interactive type-6 snippet view and second as the ImageTextData to bind
 * into its first item layout.
 */
package com.application.zomato.eduikit.tabsnippet.type2;

import android.widget.LinearLayout;

import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetDataType6;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickHandler implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;

    public ItemClickHandler(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                GoOutAtomicInitHandler goOutAtomicInitHandler = AtomicContextHolder.logger;
                DTTabSnippetDataType2.DTTabSnippetItemType2 dTTabSnippetItemType2 = (DTTabSnippetDataType2.DTTabSnippetItemType2) this.first;
                // Tracking runs only when a logger is registered in AtomicContextHolder. Even
                // without one, the click is still passed on to the listener below.
                if (goOutAtomicInitHandler != null) {
                    TrackingProvider.Defaults.trackClick(AtomicInitConfig.trackingProvider, dTTabSnippetItemType2, null, 14);
                }
                TabSnippetInteraction interaction = ((DTTabSnippetType2Layout) this.second).interaction;
                if (interaction != null) {
                    interaction.onTabItemClicked(dTTabSnippetItemType2);
                }
                return Unit.INSTANCE;
            default:
                // A wrong type in first or second for this mode fails here or at bindItem with a
                // ClassCastException.
                InteractiveSnippetType6View snippetView = (InteractiveSnippetType6View) this.first;
                LinearLayout linearLayout = snippetView.getFirstItemLayout();
                InteractiveSnippetDataType6.ContainerData.ContainerChildItems containerChildItems = snippetView.getCurrentItems();
                int itemWidth;
                // The width comes from the current container items when they exist; otherwise the
                // view's default item width is used.
                if (containerChildItems != null) {
                    itemWidth = containerChildItems.getItemWidth();
                } else {
                    itemWidth = snippetView.getDefaultItemWidth();
                }
                snippetView.bindItem((ImageTextData) this.second, linearLayout, itemWidth);
                return Unit.INSTANCE;
        }
    }
}
