/*
 * Supplies position-based callbacks over a UniversalAdapter's items, each reading the item at the
 * given position and usually its neighbours. Mode 0 returns a pixel spacing, while modes 1, 2 and
 * the default return a boolean saying whether the item at that position qualifies. Neighbours at
 * position - 1 and + 1 come from getListItemOrNull, and a null neighbour fails every instanceof
 * test. Modes 0, 1 and 2 read the adapter's items directly; only the default branch checks for a
 * null adapter.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import com.zomato.chatsdk.chatuikit.data.ChatMultiItemSelectionSnippetData;
import com.zomato.chatsdk.activities.helpers.ImagePreviewSpacingProvider;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration;
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder;
import com.zomato.ui.atomiclib.data.interfaces.GridItem;
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.ViewUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.accordion.type3.ZAccordionSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.decoration.ExpandableFormSnippetDecoration;
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data.ExpandableFormSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1;
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14;
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2;
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data;
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData;
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data;
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData;
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Position-based callbacks for item decorations; mode selects which one runs.
public final class ItemDecorationLambda implements Function1 {
    /**
     * Fixed at construction; picks which of the four branches invoke runs.
     */
    public final int mode;
    public final UniversalAdapter adapter;

    public ItemDecorationLambda(UniversalAdapter universalAdapter, int i2) {
        this.mode = i2;
        this.adapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean z;
        boolean z2 = false;
        ArrayList arrayList = null;
        boolean z3 = true;
        UniversalAdapter universalAdapter = this.adapter;
        switch (this.mode) {
            case 0:
                int i2 = ((Integer) p1).intValue();
                int i3 = SnippetsSpacingConfig.NO_SPACING;
                UniversalRvData u1 = (UniversalRvData) ViewUtils.getListItemOrNull(i2 - 1, universalAdapter.items);
                ArrayList arrayList2 = universalAdapter.items;
                UniversalRvData u2 = (UniversalRvData) ViewUtils.getListItemOrNull(i2, arrayList2);
                UniversalRvData u3 = (UniversalRvData) ViewUtils.getListItemOrNull(i2 + 1, arrayList2);
                // z3 starts true and is cleared unless the current item is a horizontal list whose
                // first entry is an InfoRailType4Data.
                if (!(u2 instanceof HorizontalListData) || !(ViewUtils.getListItemOrNull(0, ((HorizontalListData) u2).getHorizontalListItems()) instanceof InfoRailType4Data)) {
                    z3 = false;
                }
                // Example: a horizontal list led by an InfoRailType4Data gets the nano spacing;
                // any other item, including a null one, gets the page side spacing.
                int iT = z3 ? ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_nano) : ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_page_side);
                return iT;
            case 1:
                int i4 = ((Integer) p1).intValue();
                UniversalSpacingConfiguration.Companion companion = UniversalSpacingConfiguration.Companion;
                UniversalRvData u4 = (UniversalRvData) ViewUtils.getListItemOrNull(i4, universalAdapter.items);
                ArrayList arrayList3 = universalAdapter.items;
                UniversalRvData u5 = (UniversalRvData) ViewUtils.getListItemOrNull(i4 - 1, arrayList3);
                UniversalRvData u6 = (UniversalRvData) ViewUtils.getListItemOrNull(i4 + 1, arrayList3);
                // Only items implementing BgColorHolder expose a background colour; the rest count
                // as having none in the checks below.
                BgColorHolder bgColorHolder = u4 instanceof BgColorHolder ? (BgColorHolder) u4 : null;
                BgColorHolder bgColorHolder2 = u5 instanceof BgColorHolder ? (BgColorHolder) u5 : null;
                // u4 is the current item, u5 the previous one and u6 the next one
                if ((u4 instanceof SimpleRestaurantCardType1 && (u5 instanceof SimpleRestaurantCardType1))
                        || (u4 instanceof V2RestaurantCardDataType1 && (u5 instanceof V2RestaurantCardDataType1))
                        || (u4 instanceof V2RestaurantCardDataType3 && (u5 instanceof V2RestaurantCardDataType3))
                        || (u4 instanceof ZVideoShowcaseSnippetData && (u5 instanceof V2RestaurantCardDataType3))
                        || (u4 instanceof InfoRailSnippetDataType1 && (u5 instanceof V2RestaurantCardDataType3))
                        || (u4 instanceof V2ImageTextSnippetDataType23 && (u5 instanceof ImageTextSnippetDataType14))
                        || (u4 instanceof ImageTextSnippetDataType14 && ((ImageTextSnippetDataType14) u4).getBgColor() != null && (u5 instanceof TagLayoutDataType1) && ((TagLayoutDataType1) u5).getBgColor() != null)
                        || (u4 instanceof SectionHeaderVR.Data && (u5 instanceof ImageTextSnippetDataType3) && ((ImageTextSnippetDataType3) u5).isGridItem())
                        || ((u4 instanceof ImageTextSnippetDataType1 || (u4 instanceof ImageTextSnippetDataType3)) ? false
                        : u4 instanceof V2ImageTextSnippetDataType37 ? u5 != null
                        : u4 instanceof GridItem ? ((GridItem) u4).isGridItem() && ((GridItem) u4).isFirstRowItem()
                        : ((u4 instanceof V2RestaurantCardDataType1) || (u4 instanceof V2RestaurantCardDataType3)) && (u5 instanceof HorizontalRvData) ? true
                        : (u4 instanceof TitleRvData) && bgColorHolder != null && ((u5 instanceof V2RestaurantCardDataType1) || (u5 instanceof V2RestaurantCardDataType3) || (u5 instanceof ImageTextSnippetDataType2)) ? true
                        : u4 instanceof ViewPagerSnippetType6Data ? false
                        : (bgColorHolder != null ? bgColorHolder.getBgColor() : null) != null && (bgColorHolder2 != null ? bgColorHolder2.getBgColor() : null) == null ? true
                        : (u4 instanceof BottomImageSubtitleRendererData) || (u4 instanceof ZAccordionSnippetDataType3) ? false
                        : (!(u4 instanceof SnippetConfigSeparatorType) || !(u5 instanceof ZAccordionSnippetDataType3))
                        && (!(u4 instanceof SnippetConfigSeparatorType) || !(u6 instanceof ZAccordionSnippetDataType3))
                        && (((u4 instanceof SectionHeaderVR.Data) && (u5 instanceof ZV2ImageTextSnippetDataType27))
                        || (u4 instanceof ZCollapsibleButtonRendererData && ((u5 instanceof ImageTextSnippetDataType1) || (u5 instanceof ImageTextSnippetDataType3)))
                        || ((u4 instanceof SectionHeaderVR.Data) && (u5 instanceof V2RestaurantCardDataType3) && (u6 instanceof V2RestaurantCardDataType3))
                        || ((u4 instanceof SectionHeaderVR.Data) && (u5 instanceof ImageTextSnippetDataType2))
                        || ((u4 instanceof TitleRvData) && (u5 instanceof HorizontalListData) && (ViewUtils.getListItemOrNull(0, ((HorizontalListData) u5).getHorizontalListItems()) instanceof ImageTextSnippetDataType13))
                        || ((u4 instanceof SectionHeaderVR.Data) && (u5 instanceof HorizontalListData) && (ViewUtils.getListItemOrNull(0, ((HorizontalListData) u5).getHorizontalListItems()) instanceof ImageTextSnippetDataType13))
                        || (!((u4 instanceof TabSnippetType3Data) && (u5 instanceof SnippetHeaderType3Data)) && (bgColorHolder != null ? bgColorHolder.getBgColor() : null) == null && (bgColorHolder2 != null ? bgColorHolder2.getBgColor() : null) != null)))) {
                    // The leading alternatives accept fixed current and previous pairs: two
                    // consecutive cards of the same restaurant card type, a video showcase or info
                    // rail after a V2RestaurantCardDataType3, a V2ImageTextSnippetDataType23 after
                    // an ImageTextSnippetDataType14, an ImageTextSnippetDataType14 after a
                    // TagLayoutDataType1 when both carry a background colour, and a section header
                    // after a grid ImageTextSnippetDataType3.
                    z2 = true;
                }
                // After those pairs the ternary chain runs in order, and the first matching type
                // decides. ImageTextSnippetDataType1 and 3 always give false,
                // V2ImageTextSnippetDataType37 gives true only when a previous item exists, and a
                // GridItem only when it is in the first grid row. A restaurant card after a
                // HorizontalRvData gives true, as does a coloured TitleRvData after certain cards,
                // and ViewPagerSnippetType6Data gives false. Example: a
                // V2ImageTextSnippetDataType37 at position 0 has no previous item and yields
                // false; at position 4 it yields true.
                z3 = z2;
                // Past those types, an item gains true when it has a background colour the
                // previous item lacks. BottomImageSubtitleRendererData and
                // ZAccordionSnippetDataType3 then give false, and so does a separator next to an
                // accordion on either side. The rest are true only for the listed header pairings,
                // or when the item lacks a colour the previous had, except a TabSnippetType3Data
                // after a SnippetHeaderType3Data.
                return z3;
            case 2:
                int i5 = ((Integer) p1).intValue();
                int i6 = ImagePreviewSpacingProvider.DEFAULT_SPACING;
                UniversalRvData u7 = (UniversalRvData) ViewUtils.getListItemOrNull(i5, universalAdapter.items);
                // True only for a ChatMultiItemSelectionSnippetData at the position; a null item
                // yields false.
                z3 = u7 instanceof ChatMultiItemSelectionSnippetData;
                return z3;
            default:
                int i7 = ((Integer) p1).intValue();
                int i8 = ExpandableFormSnippetDecoration.DEFAULT_POSITION;
                // Unlike the other modes, this one accepts a null adapter and then hands a null
                // list to each lookup.
                if (universalAdapter != null) {
                    arrayList = universalAdapter.items;
                }
                UniversalRvData u8 = (UniversalRvData) ViewUtils.getListItemOrNull(i7 - 1, arrayList);
                UniversalRvData u9 = (UniversalRvData) ViewUtils.getListItemOrNull(i7, universalAdapter != null ? universalAdapter.items : null);
                UniversalRvData u10 = (UniversalRvData) ViewUtils.getListItemOrNull(i7 + 1, arrayList);
                // A V2ImageTextSnippetType79Data is true only as the last item, an
                // ExpandableFormSnippetType1Data only when another item follows, and any other
                // item is true. Example: an expandable form at the final position has u10 null and
                // yields false.
                z = u9 instanceof V2ImageTextSnippetType79Data ? u10 == null : !(u9 instanceof ExpandableFormSnippetType1Data) || u10 != null;
                return z;
        }
    }
}
