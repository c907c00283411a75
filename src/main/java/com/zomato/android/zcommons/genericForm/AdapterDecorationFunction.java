/*
 * Decides, for the item at a given adapter position, either whether a decoration applies or how
 * many pixels of spacing it gets, using the rule set picked by the mode fixed at construction.
 * invoke receives the position boxed as an Integer and reads the adapter's items. In the default
 * mode it also reads the items just before and after that position. Each answer comes from
 * instanceof checks against snippet data types. Mode 0 and every mode other than 1 return a
 * Boolean, while mode 1 returns an Integer pixel offset, so a caller must cast the result to match
 * the mode it built the function with.
 */
package com.zomato.android.zcommons.genericForm;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.dining.resPageV2.ResPageV2SpacingProvider;
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder;
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data;
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12;
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80;
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9;
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2;
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData;
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data;
import com.zomato.ui.lib.organisms.snippets.ticket.type4.TicketSnippetType4Data;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;
import com.zomato.dining.zomatoPayV3.statusPage.ZPayStatusSpacingProvider;

import kotlin.jvm.functions.Function1;

import ticketnew.android.ui.R;

public final class AdapterDecorationFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value, which falls to the default rules.
     */
    public final int mode;
    public final UniversalAdapter adapter;

    public AdapterDecorationFunction(UniversalAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        HelperAdapter adapter = this.adapter;
        int mode = this.mode;
        // The argument must be a non-null Integer; anything else fails here with a
        // ClassCastException or NullPointerException before any rule runs.
        int position = (Integer) o;
        switch (mode) {
            case 0: {
                int i = GenericFormSpacingConfig.defaultMode;
                // Mode 0 is true only for the four listed snippet types; if the lookup yields
                // null, no instanceof matches and the answer is false.
                UniversalRvData item = (UniversalRvData) ViewUtils3.getListItemOrNull(position, adapter.items);
                return (item instanceof TextSnippetType19Data || item instanceof ZCarouselGalleryRvData || item instanceof ImageTextSnippetDataType13 || item instanceof CheckBoxSnippetType4Data);
            }
            case 1: {
                int i = ResPageV2SpacingProvider.defaultSpacing;
                // This mode reads the item through getItem and returns a pixel offset; the first
                // matching branch wins, so InfoRailType16Data gets zero before any background
                // check.
                UniversalRvData item = (UniversalRvData) adapter.getItem(position);
                if (item instanceof InfoRailType16Data) {
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_0);
                } else if (item instanceof HorizontalRvData && (((HorizontalRvData) item).getBgColor() != null || ((HorizontalRvData) item).getBorder() != null)) {
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base);
                } else if (item instanceof HorizontalRvData && ((HorizontalRvData) item).getBgColor() == null) {
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_0);
                } else if (item instanceof StaggeredHorizontalData && ((StaggeredHorizontalData) item).getBgColor() != null) {
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base);
                } else if (item instanceof StaggeredHorizontalData && ((StaggeredHorizontalData) item).getBgColor() == null) {
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_0);
                } else if (item instanceof BgColorHolder && ((BgColorHolder) item).getBgColor() != null && item instanceof BorderedData && ((BorderedData) item).getBorder() != null) {
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose);
                } else if (item instanceof ZV3ImageTextSnippetDataType42 && ((ZV3ImageTextSnippetDataType42) item).getBgColor() != null) {
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose);
                } else if (item instanceof TitleRvData && ((TitleRvData) item).getBgColor() == null) {
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_nano);
                } else {
                    return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base);
                }
            }
            default: {
                int i = ZPayStatusSpacingProvider.defaultSpacing;
                // The neighbours sit at index -1 for position 0 and past the end for the last
                // position; a null neighbour matches no instanceof test.
                UniversalRvData previous = (UniversalRvData) ViewUtils3.getListItemOrNull(position - 1, adapter.items);
                UniversalRvData current = (UniversalRvData) ViewUtils3.getListItemOrNull(position, adapter.items);
                UniversalRvData next = (UniversalRvData) ViewUtils3.getListItemOrNull(position + 1, adapter.items);
                // An ImageTextSnippetDataType33 as the current or next item forces true ahead of
                // every other rule.
                if (current instanceof ImageTextSnippetDataType33 || next instanceof ImageTextSnippetDataType33) {
                    return true;
                }
                if (current instanceof MultilineTextSnippetDataType5
                        || (current instanceof SnippetConfigSeparatorType && next instanceof V3ImageTextSnippetDataType22)
                        || (current instanceof SnippetConfigSeparatorType && next instanceof SnippetHeaderType4DataV2)
                        || (current instanceof SnippetConfigSeparatorType && next instanceof ZButtonItemRendererData)
                        || (current instanceof SnippetConfigSeparatorType && next instanceof MultilineTextSnippetDataType9)
                        || (current instanceof V3ImageTextSnippetDataType22 && next instanceof V3ImageTextSnippetDataType22)) {
                    return false;
                }
                // This block must stay ahead of the next one, which returns false for every other
                // TextSnippetType15Data; moving it below would turn these two pairs off as well.
                if ((current instanceof TextSnippetType15Data && next instanceof SnippetConfigSeparatorType)
                        || (current instanceof TextSnippetType15Data && next instanceof ZV3ImageTextSnippetDataType80)) {
                    return true;
                }
                if (current instanceof TextSnippetType15Data || current instanceof SavingSnippetDataType2 || current instanceof TextButtonSnippetType5Data
                        || (current instanceof MultilineTextSnippetDataType9 && next instanceof SnippetConfigSeparatorType)
                        || (current instanceof MultilineTextSnippetDataType9 && next instanceof MultilineTextSnippetDataType5)
                        || current instanceof TicketSnippetType4Data) {
                    return false;
                }
                // A V2ImageTextSnippetType66Data gives true when a CrystalSnippetDataType1 follows
                // it, or when it is the last item and another type66 comes before it. Any other
                // item gives true unless it is an ImageTextSnippetDataType12, a carousel, or a
                // type79 followed by a header. Example: for items [type66, type66], position 1 is
                // last (size - 1 = 1) and follows a type66, so it gives true; position 0 gives
                // false.
                return (current instanceof V2ImageTextSnippetType66Data && next instanceof CrystalSnippetDataType1)
                        || (current instanceof V2ImageTextSnippetType66Data && previous instanceof V2ImageTextSnippetType66Data && position == adapter.items.size() - 1)
                        || (!(current instanceof V2ImageTextSnippetType66Data) && !(current instanceof ImageTextSnippetDataType12) && !(current instanceof ZCarouselGalleryRvData)
                        && !(current instanceof V2ImageTextSnippetType79Data && next instanceof SnippetHeaderType4DataV2));
            }

        }
    }
}
