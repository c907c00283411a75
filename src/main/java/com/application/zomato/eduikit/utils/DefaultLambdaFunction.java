/*
 * Kotlin Function1 whose body is picked by an integer variant. The variants reset a view's
 * vertical translation, give a constant true for an Integer, look up one of two spacing
 * dimensions, or wrap a snippet's data in a list when it is an EmptySnippetData. Each variant
 * casts its argument to its own expected type, so the variant must match what the caller passes.
 */
package com.application.zomato.eduikit.utils;

import android.view.View;

import com.zomato.android.zcommons.genericHeaderFragmentComponents.GenericHeaderSpacingConfig;
import com.zomato.chatsdk.activities.helpers.ImagePreviewSpacingProvider;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.dining.trBookingFlowV2.view.TrBookingSpacingProvider;
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData;
import com.zomato.ui.lib.snippets.SnippetResponseData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ticketnew.android.ui.R;

public final class DefaultLambdaFunction implements Function1 {
    // Selects which function body this instance runs.
    public final int variant;

    public DefaultLambdaFunction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Null views are skipped; Unit is returned either way, as Function1 requires.
                View view = (View) obj;
                if (view != null) {
                    view.setTranslationY(0.0f);
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj).getClass();
                int i = GenericHeaderSpacingConfig.NO_SPACING;
                // Any Integer yields true; a null argument throws NullPointerException from the
                // getClass call above.
                return Boolean.TRUE;
            case 2:
                ((Integer) obj).intValue();
                // Unboxing throws on a null argument, but the value does not affect the result,
                // which is the pixel size of sushi_spacing_page_side.
                return Integer.valueOf(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side));
            case 3:
                ((Integer) obj).intValue();
                // Same pattern as variant 2, returning sushi_spacing_extra in pixels.
                return Integer.valueOf(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra));
            default:
                // Returns a new list holding the snippet data when it is an EmptySnippetData,
                // otherwise an empty list; null snippet data also gives the empty list, since
                // instanceof is false for null.
                SnippetResponseData snippetResponseData = (SnippetResponseData) obj;
                ArrayList arrayList = new ArrayList();
                Object snippetData = snippetResponseData.getSnippetData();
                if (snippetData instanceof EmptySnippetData) {
                    arrayList.add(snippetData);
                }
                return arrayList;
        }
    }
}
