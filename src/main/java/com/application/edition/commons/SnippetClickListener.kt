/*
 * Routes a view click to one of many snippet or screen handlers, chosen by clickType. The
 * constructor stores target untyped, and onClick casts it to the type that clickType selects. It
 * then calls that object's interaction, listener or dismiss method, usually passing a click action
 * read from its current data. Cases 8 and 19 also record a tracking event through
 * AtomicInitConfig, but only when h_2.b is non-null. Any clickType without its own branch treats
 * target as an AlertBoxType2Fragment and dismisses it.
 */
package com.application.edition.commons

import android.view.View
import co.touchlab.kermit.h_2
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.zomato.eduikit.billboardsnippets.type1.BillboardSnippetView
import com.application.zomato.eduikit.histogram.type1.HistogramSnippetView
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetType21View
import com.application.zomato.eduikit.imagetext.type36.ImageTextType36View
import com.application.zomato.eduikit.offline.OfflineCrystalListingView
import com.application.zomato.eduikit.spotlightsnippet.type1.SpotlightSnippetType1View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetType33View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.ImageTextSnippetViewType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2Type57ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetType43View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type4.V4ImageTextSnippetType4View
import com.zomato.ui.lib.organisms.snippets.imageswipe.ImageSwipeItemView
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2Type3ResCardSnippet
import payments.zomato.paymentkit.ui.molecules.alertboxtype2.AlertBoxType2Fragment

/**
 * target must be the exact kind of object that the clickType branch expects. A mismatch throws
 * ClassCastException when the click happens, not at construction.
 */
class SnippetClickListener(
    val target: Any?,
    val clickType: Int,
) : View.OnClickListener {

    /**
     * v is read only in case 11, so a null view still runs every other branch.
     */
    override fun onClick(v: View?) {

        val config = AtomicInitConfig

        // Codes 0 to 21 each have their own branch, and any other value, including a negative one,
        // falls into else.
        when (clickType) {

            //Dismiss the DTBottomSheetContainer
            0 -> (target as DTBottomSheetContainer).dismiss()

            //Handle click on billboard snippet
            1 -> {
                (target as BillboardSnippetView).snippetData?.clickAction
                    ?.let { target.interaction?.onCardClick(it) }
            }

            //Handle click on histogram snippet
            2 -> {
                (target as HistogramSnippetView).interaction?.onActionSelected(
                    target.data?.buttonData?.clickAction
                )
            }

            //Handle click on type21 image text snippet, preferring the first media's action
            3 -> {
                // Falls back to the snippet's own clickAction when medias is null or empty, or
                // when the first media has no action. If both are null, onSecondAction receives
                // null.
                val imageTextSnippetType21View = target as DTImageTextSnippetType21View
                imageTextSnippetType21View.interaction.onSecondAction(
                    imageTextSnippetType21View.currentData?.medias?.getOrNull(0)?.clickAction
                        ?: imageTextSnippetType21View.currentData?.clickAction
                )
            }

            //Handle click on image text type36 snippet
            4 -> {
                val type36View = target as ImageTextType36View
                // onActionClick is still called, with null, when snippetData or its clickAction is
                // missing.
                type36View.interaction?.onActionClick(type36View.snippetData?.clickAction)
            }

            //Handle click on crystal listing view
            5 -> {
                val offlineCrystalListingView = target as OfflineCrystalListingView
                offlineCrystalListingView.interaction?.onActionItemClicked(offlineCrystalListingView.crystalData?.clickAction)
            }

            //Handle click on spotlight snippet type1
            6 -> {
                val spotlightSnippetView = target as SpotlightSnippetType1View
                // The action sits four nullable levels deep under the container header button, and
                // a missing level at any depth passes null.
                spotlightSnippetView.interaction?.onActionItemSelected(
                    spotlightSnippetView.data?.containerData?.snippetContainerHeader?.button?.clickAction
                )
            }

            //Dismiss the date range picker
            7 -> {
                (target as DateRangePickerFragment).dismiss()
            }

            //Handle click of form bottom sheet
            8 -> {
                // This branch runs only when bottomButton2 has a click action. Otherwise
                // resetState is called, and nothing is tracked or performed.
                val genericFormBottomSheet = target as GenericFormBottomSheet
                genericFormBottomSheet.viewModel?.getBottomSheetData?.bottomButton2?.clickAction?.let {
                    if (h_2.b != null) {
                        // Tracking gets the whole bottomButton2 object, read again from the view
                        // model, and it runs before the loading flags change.
                        config.trackEventWithName(
                            genericFormBottomSheet.viewModel?.getBottomSheetData?.bottomButton2
                        )
                    }
                    // The flags are set before performAction, so anything reacting to that call
                    // sees isLoading true and hasError false.
                    genericFormBottomSheet.isLoading = true
                    genericFormBottomSheet.hasError = false
                    genericFormBottomSheet.performAction(it, true)
                } ?: genericFormBottomSheet.resetState()
            }

            //Invoke the stored callback
            9 -> {
                (target as () -> Unit).invoke()
            }

            //Handle click on the no content view
            10 -> {
                // When listener is null the click does nothing.
                val chatSDKNoContentView = target as ChatSDKNoContentView
                chatSDKNoContentView.listener?.onBottomButtonClicked()
            }

            //Handle click on the first right icon of the search header
            11 -> {
                // Nothing runs when the view or its context is null, even if the header has an
                // action.
                if (v?.context != null) {
                    val fragment = target as DiningSearchV14Fragment
                    // Only the first right icon counts. An empty or null icon list yields null and
                    // moves on to the communicator check.
                    val clickAction = fragment.viewModel.headerDataLD.value?.rightIcons?.getOrNull(0)?.clickAction
                    if (clickAction != null) {
                        // activity is null when the fragment is not added. A finishing or
                        // destroyed activity is skipped as well, so in those cases the action is
                        // dropped.
                        val activity = fragment.takeIf { it.isAdded }?.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            DiningClickActions.handleClickAction(
                                clickAction,
                                activity,
                                flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                            )
                        }
                    } else if (DiningCommunicatorUtils.communicator != null) {
                        // Only reached when a communicator is registered; the values are not used further
                        fragment.viewModel.searchID
                        fragment.viewModel.extraQueryParamsMap?.get("page_type")
                        fragment.viewModel.createStrippedFilter()
                        fragment.viewModel.searchPiggybackData
                    }
                }
            }

            //Handle click of CrystalSnippetType5Data
            12 -> {
                val crystalSnippetType5Snippet = target as CrystalSnippetType5Snippet
                // The data flag is cleared before refreshView so that the redraw reflects it. The
                // listener then receives the same data object along with false, matching
                // isExpanded.
                crystalSnippetType5Snippet.snippetData?.isExpanded = false

                crystalSnippetType5Snippet.refreshView()
                crystalSnippetType5Snippet.listener?.onCrystalSnippetType5ExpandCollapseClick(crystalSnippetType5Snippet.snippetData, false)
            }

            //Handle click of imageSwipeClickListener
            13 -> {
                val imageSwipeItemView = target as ImageSwipeItemView
                imageSwipeItemView.listener?.onImageClicked(imageSwipeItemView.data)
            }

            //Handle click on image text snippet type 33
            14 -> {
                val imageTextSnippetType33View = target as ImageTextSnippetType33View
                imageTextSnippetType33View.currentData?.let {
                    // The cross button callback fires only when currentData is non-null.
                    imageTextSnippetType33View.interaction?.onImageTextSnippetType33CrossButtonClicked(it)
                }
            }

            //Handle click on image text snippet type 15V2
            15 -> {
                val imageTextSnippetViewType15 = target as ImageTextSnippetViewType15
                // Forwards the button's click action, or null when currentData or its button is
                // missing.
                imageTextSnippetViewType15.interaction?.onActionItemClick(imageTextSnippetViewType15.currentData?.button?.clickAction)
            }

            //Stop auto scrolling and move the v2type57 gallery one page back
            16 -> {
                val viewHolder = target as V2Type57ViewHolder
                // If data is null, both writes are skipped and current falls back to 0.
                viewHolder.data?.enableScrolling = false
                viewHolder.data?.carouselData?.shouldAutoScroll = false
                // Example: currentSelectedPage 3 requests item 2, while with no data current is 0
                // and item -1 is requested.
                val current = viewHolder.data?.currentSelectedPage ?: 0
                viewHolder.binding?.let { binding ->
                    binding.gallery.viewPager?.setCurrentItem(current - 1)
                }
            }

            //Toggle the check state of the type43 snippet's button
            17 -> {
                (target as V3ImageTextSnippetType43View).tipCheckBox?.let {
                    // When tipCheckBox is null the click does nothing.
                    it.isChecked = !it.isChecked
                }
            }

            //Handle click of v4 image text type 4 snippet
            18 -> {
                val v4ImageTextView = target as V4ImageTextSnippetType4View
                // The callback needs non-null data, so it is skipped when snippetData is null.
                v4ImageTextView.snippetData?.let { v4ImageTextView.interaction?.onV4ImageTextSnippetType4Clicked(it) }
            }

            //Handle order history top container click
            19 -> {
                val orderHistorySnippetView = target as OrderHistorySnippetType2View
                // The top container is tracked before the interaction call, and only when h_2.b is
                // non-null.
                if (h_2.b != null) {
                    config.trackEventWithName(orderHistorySnippetView.data?.topContainer)
                }
                orderHistorySnippetView.interaction?.onOrderHistoryType2SnippetTopContainerClicked(orderHistorySnippetView.data)
            }

            //Handle rating snippet type1 click
            20 -> {
                val ratingView = (target as RatingSnippetType1View)
                // The id and the top right icon's action are passed separately, and either one may
                // be null.
                ratingView.interaction?.onTopRightIconClicked(ratingView.currentData?.id, ratingView.currentData?.topRightIcon?.clickAction)
            }

            //Handle click from v2type3 ResCard snippet
            21 -> {
                // Because the cast is safe, a restaurantInteraction that is null or of any other
                // type skips the callback without error.
                val resCardType3Snippet = target as V2Type3ResCardSnippet
                (resCardType3Snippet.restaurantInteraction as? V2Type3ResCardSnippet.ResCardType3Interaction)
                    ?.onTopRightButtonClicked(resCardType3Snippet.currentData?.topRightButton)
            }

            //Dismiss the alert box
            else -> {
                (target as AlertBoxType2Fragment).dismiss()
            }
        }
    }
}
