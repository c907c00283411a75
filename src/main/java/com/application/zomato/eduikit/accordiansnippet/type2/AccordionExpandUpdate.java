/*
 * Drives the expansion of a type-22 accordion snippet, mirroring the collapse update. Each
 * invocation sets the content container height to the progress fraction of the total height
 * captured at construction, so progress 0 gives zero height and progress 1 gives the full height.
 */
package com.application.zomato.eduikit.accordiansnippet.type2;

import android.widget.LinearLayout;

import com.zomato.ui.lib.utils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccordionExpandUpdate implements Function1<Float, Unit> {
    public final int totalHeight;
    public final AccordionSnippetType22 snippet;

    public AccordionExpandUpdate(int i, AccordionSnippetType22 accordionSnippetType22) {
        this.totalHeight = i;
        this.snippet = accordionSnippetType22;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Float f) {
        LinearLayout linearLayout;
        // Example: with totalHeight 400 and progress 0.25, the height is 0.25 * 400 = 100. The int
        // cast truncates a fractional result, such as 100.8 to 100.
        float floatValue = f.floatValue() * this.totalHeight;
        linearLayout = this.snippet.contentContainer;
        if (linearLayout != null) {
            ViewUtils.setHeight(linearLayout, (int) floatValue);
        }
        return Unit.INSTANCE;
    }
}
