/*
 * Kotlin no-argument callback that, when invoked, gives a SnippetHeaderType4View the renderer's
 * headerInteractionListener. The listener is read from the renderer at invoke time rather than at
 * construction, so a listener the renderer holds by then is the one the header receives.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer;

import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType4View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeaderInteractionAction implements Function0 {
    public final SnippetHeaderType4View header;
    public final ZSnippetHeaderType4V2ViewRenderer renderer;

    public HeaderInteractionAction(SnippetHeaderType4View snippetHeaderType4View, ZSnippetHeaderType4V2ViewRenderer zSnippetHeaderType4V2ViewRenderer) {
        this.header = snippetHeaderType4View;
        this.renderer = zSnippetHeaderType4V2ViewRenderer;
    }

    @Override
    public final Object invoke() {
        SnippetHeaderType4View snippetHeaderType4View = this.header;
        snippetHeaderType4View.setInteraction(this.renderer.headerInteractionListener);
        // Function0 must return an Object, so the Kotlin Unit singleton stands for "no value".
        return Unit.INSTANCE;
    }
}
