/*
 * Kotlin predicate over adapter positions that returns false for items of certain snippet types
 * and true otherwise. Variant 0 rejects empty snippets; any other variant rejects text, header,
 * separator, accordion and image-text snippets.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet;

import com.zomato.android.zcommons.genericlisting.utils.GenericListingSpacingConfigProvider;
import com.zomato.commons.helpers.HelperUtils;
import com.zomato.ui.atomiclib.data.text.ZTextRvData;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5;
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData;
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.ZTextSnippetType11Data;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;

import kotlin.jvm.functions.Function1;

public final class GenericFormItemFilter implements Function1 {
    public final UniversalAdapter adapter;
    /**
     * 0 selects the empty-snippet check; every other value selects the text and header check.
     */
    public final int variant;

    public GenericFormItemFilter(UniversalAdapter universalAdapter, int i) {
        this.variant = i;
        this.adapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int defaultValue;
        int variant = this.variant;
        UniversalAdapter universalAdapter = this.adapter;
        boolean excluded = false;
        // The argument must be a non-null Integer; unboxing a null throws.
        int intValue = (Integer) obj;
        switch (variant) {
            case 0:
                defaultValue = GenericFormSpacingProvider.defaultValue;
                // This branch tolerates a missing adapter by passing a null list.
                UniversalRvData universalRvData = (UniversalRvData) HelperUtils.getOrNull(intValue, universalAdapter != null ? universalAdapter.items : null);
                if ((universalRvData instanceof EmptySnippetType2Data) || (universalRvData instanceof EmptySnippetData)) {
                    excluded = true;
                }
                // For example, if index 3 holds EmptySnippetData, excluded becomes true and false
                // is returned; an item of any other type gives true.
                return !excluded;
            default:
                defaultValue = GenericListingSpacingConfigProvider.defaultSpacing;
                // This branch calls getItem directly, so the adapter must be non-null; getItem
                // runs up to six times for the same index, once per type test.
                if ((universalAdapter.getItem(intValue) instanceof ZTextSnippetType11Data) || (universalAdapter.getItem(intValue) instanceof SnippetHeaderType4DataV2) || (universalAdapter.getItem(intValue) instanceof SnippetConfigSeparatorType) || (universalAdapter.getItem(intValue) instanceof ZTextRvData) || (universalAdapter.getItem(intValue) instanceof AccordionSnippetDataType5) || (universalAdapter.getItem(intValue) instanceof ImageTextSnippetDataType12)) {
                    excluded = true;
                }
                return Boolean.valueOf(!excluded);
        }
    }
}
