/*
 * Answers per-position spacing questions about a UniversalAdapter's list, with the constructor's
 * ruleType fixing which question invoke answers for the life of the instance. Each rule looks up
 * the item at the position, and rule 3 also looks at the item after it. Items are classified by
 * runtime type and by flags such as bgColor and shouldAddOffset. Rule 1 returns a pixel offset
 * Int, while rules 0, 2 and 3 and any other ruleType return a Boolean, so a caller must know the
 * ruleType to cast the Any result.
 */
package com.jalmevel.dining.bottomSheet.genericBottomSheet

import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetScrollableDataType1
import com.jalmevel.dining.tableBooking.TableBookingSpacingConfiguration
import com.zomato.android.zcommons.genericHeaderFragmentComponents.SnippetsSpacingConfig
import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration
import com.zomato.chatsdk.activities.helpers.ImagePreviewSpacingProvider
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.accordion.type3.ZAccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import ticketnew.android.ui.R

// Holds several spacing rules in one class; ruleType selects which rule is applied.
class SnippetSpacingRule(private val adapter: UniversalAdapter?, val ruleType: Int): Function1<Int, Any> {
    /**
     * When the position holds no UniversalRvData, the item is null and matches no type check. It
     * then takes the branch's default: true for rules 0 and 2, sushi_spacing_extra for rule 1, and
     * false for the fallback rule.
     */
    override fun invoke(position: Int): Any {
        when(ruleType){
            0 ->         {
                val defaultOffset = GenericSheetSpacingProvider.defaultOffset

                val item = HelperUtils.getOrNull(position, adapter?.dataList) as? UniversalRvData
                // Rule 0: true for every item, a null one included, except the two empty-snippet
                // types and V2ImageTextSnippetDataType14.
                return !(item is EmptySnippetType2Data || item is EmptySnippetData || item is V2ImageTextSnippetDataType14)
            }
            1 -> {
                val tableBookingConfig = TableBookingSpacingConfiguration.Companion
                // Rule 1 reads the current item through the adapter's own getListItemOrNull rather
                // than through dataList as the other lookups do.
                val item1 = adapter?.getListItemOrNull(position) as? UniversalRvData
                val previousItem = HelperUtils.getOrNull(position - 1, adapter?.dataList) as? UniversalRvData
        
                when {
                    // Checked first, so a HorizontalRvData with a background gets one of these two
                    // offsets even if it would also match a later case.
                    item1 is HorizontalRvData && (item1 as HorizontalRvData).bgColor != null -> {
                        if (item1 is HorizontalListData) {
                            // Only a HorizontalListData whose first horizontal entry is a
                            // PillSnippetDataType2 gets micro spacing; any other horizontal item
                            // with a background gets sushi_spacing_extra.
                            val firstItemInList = ViewUtils3.getListItemOrNull(0, item1.horizontalListItems) as? UniversalRvData
                            if (firstItemInList is PillSnippetDataType2) {
                                val offset = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                                return offset
                            }
                        }
                        val offset = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                        return offset
                    }
                    item1 is TabSnippetType6Data -> {
                        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    }
                    // The flag is compared with true, so a null shouldAddOffset counts the same as
                    // false.
                    item1 is EmptySnippetData && (item1 as EmptySnippetData).shouldAddOffset == true -> {
                        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }
                    // Sits before the general background rule, so an InfoRailType16Data with a
                    // bgColor gets size18 even if it would also satisfy the size32 case.
                    item1 is InfoRailType16Data && item1.bgColor != null -> return ResourceUtils.getDimensionPixelOffset(R.dimen.size18)
                    // All three must hold: a non-null bgColor, the BaseSnippetData type and
                    // shouldAddOffset true. Missing any one drops the item to the later type
                    // checks or the default.
                    item1 is BgColorHolder && item1.bgColor != null && item1 is BaseSnippetData && (item1 as BaseSnippetData).shouldAddOffset == true -> {
                        return ResourceUtils.getDimensionPixelOffset(R.dimen.size32)
                    }

                    item1 is DTDateSnippetDataType1 ->          {
                        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    }

                    item1 is TabLayoutSnippetDataType1 -> return ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)

                    item1 is TabLayoutSnippetScrollableDataType1 -> return ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)

                    else -> {
                        // Default for rule 1, also reached when the position holds no
                        // UniversalRvData.
                        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }
                }
            }
            2 -> {
                val spacingConfig = SnippetsSpacingConfig.NO_SPACING

                val snippet = ViewUtils3.getListItemOrNull(position - 1, adapter?.dataList) as? UniversalRvData
                val currentItem = ViewUtils3.getListItemOrNull(position, adapter?.dataList) as? UniversalRvData
                val nextItem1 = ViewUtils3.getListItemOrNull(position + 1, adapter?.dataList) as? UniversalRvData

                // Rule 2 inspects only the current item: true unless it is one of the seven listed
                // types.
                return  (!((currentItem) is TitleRvData) && !(currentItem is ImageTextCheckBox3Data) &&
                        !(currentItem is MultilineTextSnippetDataType5) &&
                        !(currentItem is V2RestaurantCardDataType8) &&
                        !(currentItem is ImageTextSnippetDataType12) &&
                        !(currentItem is VideoSnippetDataType4) &&
                        !(currentItem is ImageTextSnippetDataType39))
            }
            3 -> {
                val universalSpacingConfig = UniversalSpacingConfiguration.Companion
                val currentItem = ViewUtils3.getListItemOrNull(position, adapter?.dataList) as? UniversalRvData
                val nextItem1 = ViewUtils3.getListItemOrNull(position + 1, adapter?.dataList) as? UniversalRvData
                val bgColorHolder = nextItem1 as? BgColorHolder
                // Rule 3 works through ordered early returns on the current and next item, and the
                // first match decides. Two consecutive ZTextViewItemRendererData entries give
                // false before anything else is checked.
                if (adapter?.getListItemOrNull(position) is ZTextViewItemRendererData && ViewUtils3.getListItemOrNull(position + 1, adapter?.dataList) is ZTextViewItemRendererData) return false
                // This check, the next one and the one that returns false below all test the same
                // case: a HorizontalRvData whose first horizontal entry is an
                // ImageTextSnippetDataType17 without bgColor. That list gives true before a
                // TitleRvData or a type 1 or type 3 V2 restaurant card, and false before anything
                // else.
                if ((currentItem is HorizontalRvData && ((currentItem as? HorizontalRvData)?.horizontalListItems)?.let { ViewUtils3.getListItemOrNull(0, it) } is ImageTextSnippetDataType17) &&
                    ((currentItem as? HorizontalRvData)?.horizontalListItems?.let { ViewUtils3.getListItemOrNull(0, it) }
                            as? ImageTextSnippetDataType17)
                            ?.bgColor == null &&
                    nextItem1 is TitleRvData) {
                    return true
                }
                if ((currentItem is HorizontalRvData && (currentItem as? HorizontalRvData)?.horizontalListItems?.let { ViewUtils3.getListItemOrNull(0, it) } is ImageTextSnippetDataType17) &&
                    ((currentItem as? HorizontalRvData)?.horizontalListItems?.let { ViewUtils3.getListItemOrNull(0, it) }
                            as? ImageTextSnippetDataType17)
                            ?.bgColor == null &&
                    (nextItem1 is V2RestaurantCardDataType1 || nextItem1 is V2RestaurantCardDataType3)
                ) {
                    return true
                }
                // These two current types return early only before a restaurant card; otherwise
                // they are judged by the final expression.
                if ((currentItem is ZVideoShowcaseSnippetData || currentItem is InfoRailSnippetDataType1) &&
                    (nextItem1 is V2RestaurantCardDataType1 || nextItem1 is V2RestaurantCardDataType3)) {
                    return true
                }
                if (currentItem is SnippetConfigSeparatorType && nextItem1 is ViewPagerSnippetType6Data) {
                    return false
                }
                // The next item must have a non-null bgColor; a button before an
                // ImageTextSnippetDataType14 without a background goes on to the final expression.
                if (currentItem is ZButtonItemRendererData && nextItem1 is ImageTextSnippetDataType14 && nextItem1.bgColor != null) {
                    return true
                }
                if ((currentItem is HorizontalRvData && (currentItem as? HorizontalRvData)?.horizontalListItems?.let { ViewUtils3.getListItemOrNull(0, it) } is ImageTextSnippetDataType17) &&
                    ((currentItem as? HorizontalRvData)?.horizontalListItems?.let { ViewUtils3.getListItemOrNull(0, it) }
                            as? ImageTextSnippetDataType17)
                            ?.bgColor == null) {
                    // Reached only when that ImageTextSnippetDataType17 list is not followed by a
                    // title or one of the two restaurant cards, since those cases returned true
                    // above.
                    return false
                }

                // Final default: false when the current item is one of the listed types, when the
                // next item is a BottomImageSubtitleRendererData, or for the listed
                // current-and-next pairs; true otherwise. Example: a current
                // ImageTextSnippetDataType43 gives false whatever follows.
                return !(currentItem is ImageTextSnippetDataType43 ||
                        (currentItem is SnippetConfigSeparatorType && nextItem1 is ImageTextSnippetDataType14) ||
                        currentItem is BottomImageSubtitleRendererData ||
                        nextItem1 is BottomImageSubtitleRendererData ||
                        currentItem is ZAccordionSnippetDataType3 ||
                        (currentItem is SnippetConfigSeparatorType && nextItem1 is ZAccordionSnippetDataType3) ||
                        (currentItem is V2ImageTextSnippetDataType19 && nextItem1 is TransactionTabsData) ||
                        (currentItem is V2ImageTextSnippetDataType62 && nextItem1 is V2ImageTextSnippetDataType19) ||
                        currentItem is SnippetHeaderType3Data)
            }
            else -> {
                val defaultSpacing = ImagePreviewSpacingProvider.DEFAULT_SPACING
                // Any ruleType other than 0 to 3, negative values included, lands here: true only
                // when the item at position is a ZRadioButton3Data.
                return ViewUtils3.getListItemOrNull(position, adapter?.dataList) is ZRadioButton3Data
            }

        }
    }
}
