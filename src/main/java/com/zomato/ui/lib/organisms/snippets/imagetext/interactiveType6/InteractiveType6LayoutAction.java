/*
 * Kotlin no-argument callback that binds the captured ImageTextData into the host view's third
 * item layout. It reads the host's current items when invoked, not when it is built, so the width
 * reflects the state at call time.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6;

import android.widget.LinearLayout;

import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InteractiveType6LayoutAction implements Function0 {
    public final ImageTextData data;
    public final InteractiveSnippetType6View host;

    public InteractiveType6LayoutAction(InteractiveSnippetType6View interactiveSnippetType6View, ImageTextData imageTextData) {
        this.host = interactiveSnippetType6View;
        this.data = imageTextData;
    }

    @Override
    public final Object invoke() {
        InteractiveSnippetType6View interactiveSnippetType6View = this.host;
        LinearLayout linearLayout = interactiveSnippetType6View.getThirdItemLayout();
        InteractiveSnippetDataType6.ContainerData.ContainerChildItems containerChildItems = interactiveSnippetType6View.getCurrentItems();
        // Uses the current items' width when they exist; otherwise it falls back to the host's
        // default item width.
        int itemWidth = containerChildItems != null ? containerChildItems.getItemWidth() : interactiveSnippetType6View.getDefaultItemWidth();
        interactiveSnippetType6View.bindItem(this.data, linearLayout, itemWidth);
        return Unit.INSTANCE;
    }
}
