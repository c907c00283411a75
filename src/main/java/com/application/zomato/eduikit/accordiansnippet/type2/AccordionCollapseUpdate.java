/*
 * Drives the collapse of a type-22 accordion snippet as animation progress rises. Each invocation
 * sets the snippet's content container height to the remaining share of the total height captured
 * at construction, so progress 0 keeps the full height and progress 1 gives zero.
 */
package com.application.zomato.eduikit.accordiansnippet.type2;

import android.widget.LinearLayout;

import com.zomato.ui.lib.utils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccordionCollapseUpdate implements Function1<Float, Unit> {
    public final int totalHeight;
    public final AccordionSnippetType22 snippet;

    public AccordionCollapseUpdate(int i, AccordionSnippetType22 accordionSnippetType22) {
        this.totalHeight = i;
        this.snippet = accordionSnippetType22;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Float f) {
        LinearLayout linearLayout;
        // Example: with totalHeight 400 and progress 0.25, the height is (1 - 0.25) * 400 = 300.
        // The int cast then drops any fractional pixel.
        float floatValue = (1 - f.floatValue()) * this.totalHeight;
        linearLayout = this.snippet.contentContainer;
        // No height is set when the snippet has no content container, but Unit is still returned.
        if (linearLayout != null) {
            ViewUtils.setHeight(linearLayout, (int) floatValue);
        }
        return Unit.INSTANCE;
    }
}
