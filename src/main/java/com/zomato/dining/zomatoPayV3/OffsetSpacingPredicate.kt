/*
 * Answers, for one adapter position, whether that item gets an offset by testing the item's
 * runtime type and, for some types, the types of the items one behind, one ahead and two ahead.
 * Each clause in the long expression stands alone, because && binds tighter than ||. The first
 * clause that holds makes the result true, and a position that matches none gives false. A few
 * clauses also read nullable flags on the item, and one compares the item's background color with
 * the color from backgroundColorProvider. Nothing is kept between calls, so each answer reflects
 * the adapter's items at that moment.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.V2ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.V4ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type11.V4ImageTextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.V4ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.inforail.type19.ZInfoRailType19Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

/**
 * Usable wherever an (Int) -> Boolean is expected. adapter may be null, in which case every lookup
 * is made against a null list. backgroundColorProvider is invoked only when the item at the
 * position is a V2ImageTextSnippetType66Data.
 */
class OffsetSpacingPredicate(
    private val adapter: UniversalAdapter?,
    private val backgroundColorProvider: (() -> Int?)?
) : (Int) -> Boolean {

    /**
     * Returns true for a listed type, or for a listed pattern of a type and its neighbours. For
     * example, with items [ImageTextSnippetDataType12, ImageTextSnippetDataType43] and position 1,
     * previousData is the Type12 item and nothing exists at index 2. The Type43 clause that needs
     * a null next item therefore holds.
     */
    override fun invoke(position: Int): Boolean {
        // The item and its three neighbours are all fetched up front, and adapter?.items is read
        // again for each one. Most clauses look only at data; the neighbour values matter only to
        // the few clauses that need context.
        val data = CollectionUtils.getOrNull(position, adapter?.items)
        // previousData decides the TextFieldType2Data, SnippetConfigSeparatorType and
        // ImageTextSnippetDataType43 cases. For example, a separator whose type is "dashed_medium"
        // still matches when it comes right after an EmptySnippetData, because a separate clause
        // accepts any separator in that spot.
        val previousData = CollectionUtils.getOrNull(position - 1, adapter?.items)
        // nextData is checked in three clauses: for an EmptySnippetData after a
        // V2ImageTextSnippetDataType14, for a separator after a TitleRvData, and for null after an
        // ImageTextSnippetDataType43.
        val nextData = CollectionUtils.getOrNull(position + 1, adapter?.items)
        // next2Data looks two places ahead. A ZTextViewItemRendererData at position 3 matches only
        // when position 5 holds a TabSnippetType7Data; a tab at position 4 does not count. A
        // TitleRvData followed by a separator fails its clause when the item after the separator
        // is a ZRadioButton6Data.
        val next2Data = CollectionUtils.getOrNull(position + 2, adapter?.items)

        // Null flags count differently from clause to clause. shouldAddOffset == true needs an
        // explicit true for ImageTextSnippetDataType13, AccordionSnippetDataType11 and
        // InteractiveSnippetDataType7, and isGridItem == true works the same way.
        // shouldRemoveOffset != true lets null through for V4ImageTextSnippetDataType5 and
        // V2ImageTextSnippetDataType19. CouponSnippetType1Data is excluded only when
        // shouldRemoveOffset is exactly false. The V2ImageTextSnippetType66Data clause spans two
        // lines and compares the resolved bgColor with the provider's value. A null provider makes
        // the right-hand side null.
        return data is V4ImageTextSnippetType11Data ||
            data is SectionHeaderType5Data ||
            data is AccordionSnippetDataType14 ||
            data is ImageTextSnippetDataType13 && data.shouldAddOffset == true ||
            data is V4ImageTextSnippetDataType5 && data.shouldRemoveOffset != true ||
            data is V2ImageTextSnippetDataType48 ||
            data is TextFieldData ||
            data is V3ImageTextSnippetDataType14 ||
            data is CrystalSnippetDataType5 ||
            data is ZTextSnippetType6Data ||
            data is ZV2ImageTextSnippetDataType27 ||
            data is SectionHeaderType5Data ||
            data is AddRatingSnippetType3Data ||
            data is TextFieldType2Data && previousData is EmptySnippetData ||
            data is UploadPhotosSnippetType1Data ||
            data is CheckBoxModel && data.insideborder != null ||
            data is RiderRatingSnippetData ||
            data is ImageTextSnippetDataType31 ||
            data is ImageTextSnippetDataType35 && data.cornerRadius != null ||
            data is TextSnippetType3Data ||
            data is TextFieldType2Data && previousData !is EmptySnippetData ||
            data is ZTextViewItemRendererData && next2Data is TabSnippetType7Data ||
            data is TabSnippetType7Data ||
            data is ImageTextSnippetDataType10 ||
            data is ZV2ImageTextSnippetDataType30 ||
            data is V2ImageTextSnippetDataType32 ||
            data is ZButtonItemRendererData ||
            data is TicketSnippetType3Data ||
            data is MultilineTextSnippetType4Data ||
            data is ZMultilineTextSnippetDataType12 ||
            data is V3ImageTextSnippetDataType77 ||
            data is V2ImageTextSnippetDataType58 ||
            data is ZV2ImageTextSnippetDataType16 ||
            data is ZButtonItemRendererData ||
            data is V2ImageTextSnippetDataType7 ||
            data is ImageTextSnippetDataType22 ||
            data is ZSeparatorWithTextData ||
            data is V2ImageTextSnippetType64Data ||
            data is V2ImageTextSnippetDataType15 ||
            data is MultilineTextSnippetDataType3 ||
            data is ImageTextSnippetDataType27 ||
            data is V2ImageTextSnippetType79Data ||
            data is ZV3ImageTextSnippetDataType80 ||
            data is V3ImageTextSnippetType8Data ||
            data is V2ImageTextSnippetType60Data ||
            data is TextSnippetType20Data && data.shouldAddOffset == true ||
            data is AccordionSnippetDataType11 && data.shouldAddOffset == true ||
            data is TextSnippetType15Data ||
            data is V2ImageTextSnippetDataType19 && data.shouldRemoveOffset != true ||
            data is ZRadioButton6Data ||
            data is ZRadioButton7Data ||
            data is PillSnippetType2Data ||
            data is TextSnippetType16Data ||
            data is V3ImageTextSnippetDataType81 ||
            data is FormFieldDataType3 ||
            data is SectionHeaderVR.Data ||
            data is SnippetHeaderType4DataV2 ||
            data is V2ImageTextSnippetDataType59 ||
            // Spacing is needed when the snippet background differs from the surrounding one.
            data is V2ImageTextSnippetType66Data &&
            ViewUtils.resolveColor(AtomicContextHolder.context, data.bgColor) != backgroundColorProvider?.invoke() ||
            data is V3ImageTextSnippetDataType22 ||
            data is V3ImageTextSnippetDataType63 ||
            data is CheckBoxSnippetType4Data ||
            data is V2ImageTextSnippetDataType37 ||
            data is V2ImageTextSnippetDataType14 && nextData is EmptySnippetData ||
            data is SnippetConfigSeparatorType && previousData is EmptySnippetData ||
            data is ImageTextSnippetDataType43 && previousData is ImageTextSnippetDataType12 && nextData == null ||
            data is SnippetConfigSeparatorType && data.type != "dashed_medium" ||
            data is ImageTextSnippetDataType43 && previousData is SnippetHeaderType4DataV2 ||
            data is V2ImageTextSnippetDataType1 && data is GridItem && data.isGridItem == true ||
            data is CouponSnippetType1Data && data.shouldRemoveOffset != false ||
            data is TextSnippetType20Data ||
            data is V3ImageTextSnippetType34Data ||
            data is TitleRvData && nextData is SnippetConfigSeparatorType && next2Data !is ZRadioButton6Data ||
            data is ZRadioButton4Data ||
            data is InteractiveSnippetDataType7 && data.shouldAddOffset == true ||
            data is V4ImageTextSnippetDataType1 ||
            data is ZInfoRailType19Data
    }

}
