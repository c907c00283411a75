/*
 * Gives each adapter position either a Boolean flag or a pixel spacing, depending on the mode
 * fixed at construction. invoke unboxes the position and reads the item there from the adapter's
 * list; in the default mode it also reads the item after it. It then walks an ordered chain of
 * instanceof checks, and the first match returns. Mode 0 returns a Boolean and every other mode
 * returns an Integer pixel offset, so a caller has to treat the result according to the mode it
 * chose.
 */
package com.zomato.android.zcommons.genericForm;

import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33;
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data;
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.ticket.type4.TicketSnippetType4Data;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;
import com.zomato.dining.zomatoPayV3.statusPage.ZPayStatusSpacingProvider;

import kotlin.jvm.functions.Function1;

import ticketnew.android.ui.R;

public final class AdapterItemSpacingFunction implements Function1 {

    public final int mode;

    public final UniversalAdapter adapter;

    public AdapterItemSpacingFunction(UniversalAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object item) {
        HelperAdapter adapter = this.adapter;
        int mode = this.mode;
        // A null or non-Integer argument fails here before any rule runs.
        int position = (Integer) item;
        switch (mode) {
            case 0: {
                int i = GenericFormSpacingConfig.defaultMode;
                // Mode 0 is true for horizontal pills, carousel galleries and
                // ImageTextSnippetDataType43; a null lookup result matches none of them and gives
                // false.
                UniversalRvData animatedItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position, adapter.items);
                return (animatedItem instanceof HorizontalPillRvData || animatedItem instanceof ZCarouselGalleryRvData || animatedItem instanceof ImageTextSnippetDataType43);
            }
            default: {
                int i = ZPayStatusSpacingProvider.defaultSpacing;
                UniversalRvData current = (UniversalRvData) ViewUtils3.getListItemOrNull(position, adapter.items);
                // Only the following item is consulted; at the last position the lookup goes past
                // the end, and a null result there matches no pair rule.
                UniversalRvData next = (UniversalRvData) ViewUtils3.getListItemOrNull(position + 1, adapter.items);

                // Checks on the current item alone come first, so a V3ImageTextSnippetDataType22,
                // a text view or a title keeps its spacing whatever follows it.
                if (current instanceof V3ImageTextSnippetDataType22) {
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_10);
                }

                if (current instanceof ZTextViewItemRendererData) {
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);
                } if (current instanceof TitleRvData)
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);

                // Spacing before a text view is loose unless the current item is a separator; a
                // separator followed by a text view drops through to the later rules.
                if (!(current instanceof SnippetConfigSeparatorType)) {
                    if (next instanceof ZTextViewItemRendererData) {
                        return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose);
                    }
                }

                // Unlike the text-view rule above, a title coming next gets loose spacing even
                // after a separator.
                if (next instanceof TitleRvData)
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose);

                if (current instanceof TextSnippetType15Data && next instanceof ZV3ImageTextSnippetDataType80)
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12);

                if (current instanceof TicketSnippetType1Data && next instanceof V2ImageTextSnippetType60Data)
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.size_32);

                if (current instanceof TicketSnippetType2Data && next instanceof V2ImageTextSnippetType60Data)
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.size_32);

                // An ImageTextSnippetDataType33 on either side gives micro spacing, but only after
                // the rules above; for example, a title followed by a type33 still gets extra
                // spacing from the title check.
                if (current instanceof ImageTextSnippetDataType33)
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_micro);

                if (next instanceof ImageTextSnippetDataType33)
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_micro);

                if (current instanceof ZV3ImageTextSnippetDataType80 && next instanceof ZV3ImageTextSnippetDataType80)
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12);

                if (current instanceof ZV3ImageTextSnippetDataType80 && next instanceof MultilineTextSnippetDataType9)
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.size_8);

                if (current instanceof V2ImageTextSnippetType66Data && next instanceof TicketSnippetType4Data)
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_macro);

                // Any pair not matched above gets the extra spacing.
                return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);
            }
        }
    }
}
