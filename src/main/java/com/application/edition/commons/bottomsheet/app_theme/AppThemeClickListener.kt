/*
 * Routes view clicks to behaviour stored on an arbitrary target object, so one listener class can
 * serve many screens and snippets. The caller passes the target and an integer action code, and
 * onClick uses the code to choose a branch. Each branch casts the target to the type that branch
 * expects, then reads that target's own fields and listeners to decide what to call. The code and
 * the target's real type must match: a mismatched pair throws ClassCastException on click, not at
 * construction.
 */
package com.application.edition.commons.bottomsheet.app_theme

import android.view.View
import com.application.edition.login.ui.fragment.LoginPhoneNumberInputBottomSheet
import com.application.zomato.eduikit.imagetext.type20.ImageTextType20Snippet
import com.application.zomato.eduikit.imagetext.type52.ImageTextType52Snippet
import com.application.zomato.eduikit.textfieldsnippet.type2.TextFieldSnippetView
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackItemRateViewHolder
import com.zomato.android.zmediakit.feedbackMediaSnippet.ZGalleryPhotoRow
import com.zomato.chatsdk.activities.fragments.MessageFeedbackFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet
import com.zomato.dining.maps.snippet.MapSnippetType3Container
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Snippet
import com.zomato.ui.lib.organisms.snippets.filters.type2.FiltersType2Chip
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionType1Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.ZV3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type23.V4ImageTextSnippetType23View
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2ResCardType13View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2Type3ResCardSnippet
import com.zomato.ui.lib.snippets.GenericCartButton
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

/**
 * Both properties are read-only and read only inside onClick, so the branch is fixed when the
 * listener is built. Because target is a val, a bare cast in a branch smart-casts it for the rest
 * of that branch.
 */
class AppThemeClickListener(val target: Any, val actionType: Int) : View.OnClickListener {

    /**
     * The view argument is used only by branch 8; every other branch works from target alone.
     */
    override fun onClick(view: View?) {
        // Codes 0 to 22 each have their own branch, and any other value, including negatives,
        // falls through to the last branch.
        when (actionType) {
            0 -> { // AppThemeBottomSheetFragment
                // A statement-level cast throws if the type does not match and otherwise narrows
                // target, so later lines can call members without a cast.
                target as AppThemeBottomSheetFragment
                target.handleButtonClick()
            }
            1 -> { // LoginPhoneNumberInputBottomSheet
                target as LoginPhoneNumberInputBottomSheet
                // The intent is built from the fragment's own context at click time, so the
                // fragment must still be attached when this runs.
                target.resultLauncher.launch(
                    target.helper.getLaunchIntent(target.requireContext())
                )
            }
            2 -> { // ImageTextType20Snippet
                target as ImageTextType20Snippet
                // Any missing link yields a null click action, which is still passed to the
                // interaction if one is set.
                target.interaction?.onActionClicked(target.data?.clickAction)
            }
            3 -> { // ImageTextType52Snippet
                target as ImageTextType52Snippet
                target.interaction?.onSecondaryAction(target.boundData?.button?.clickAction)
            }
            4 -> { // TextFieldSnippetView
                target as TextFieldSnippetView
                target.showDatePicker()
            }
            5 -> { // FeedbackItemRateViewHolder
                target as FeedbackItemRateViewHolder
                val data = target.itemRateData
                // The listener is called only when data is present, marked expandable, and taps
                // are not disabled. For example, isExpandable true with shouldDisableTap true does
                // nothing, and null data also does nothing.
                if (data?.isExpandable == true && !data.shouldDisableTap) {
                    target.listener?.onItemClicked(data)
                }
            }
            6 -> { // ZGalleryPhotoRow
                target as ZGalleryPhotoRow
                target.interaction?.onMaxPhotosReached()
            }
            7 -> { // MessageFeedbackFragment
                target as MessageFeedbackFragment
                ChatViewUtils.triggerBackPress(target)
            }
            8 -> { // BottomActionBannerSnippet
                // The haptic feedback runs before the cast, so it happens even if the cast below
                // then fails.
                if (view != null) {
                    ChatViewUtils.vibrateView(view)
                }
                target as BottomActionBannerSnippet
                target.callback?.onInteraction(
                    target.bannerData?.actionableButton?.action
                )
            }
            9 -> { // MapSnippetType3Container
                target as MapSnippetType3Container
                target.listener?.onMapSnippetType3BottomTagClicked(
                    target.snippetData?.bottomTag?.clickAction
                )
            }
            10 -> { // CheckBoxSnippetType4View
                target as CheckBoxSnippetType4View
                target.checkBox.toggle()
            }
            11 -> { // CrystalSnippetType5Snippet
                target as CrystalSnippetType5Snippet
                target.listener?.onCrystalSnippetType5Clicked(
                    target.snippetData?.clickAction
                )
            }
            12 -> { // FiltersType2Chip
                target as FiltersType2Chip
                target.performClick()
            }
            13 -> { // ImageCollectionType1Snippet
                target as ImageCollectionType1Snippet
                // Each null step in this five-level chain short-circuits, and the interaction then
                // receives null rather than being skipped.
                target.interaction?.onZImageCollectionSnippetType1ContainerClicked(
                    target.data
                        ?.rightContainerData
                        ?.topContainerData
                        ?.container1Data
                        ?.imageData
                        ?.clickAction
                )
            }
            14 -> { // ImageTextSnippetType3View
                target as ImageTextSnippetType3View
                target.interaction?.onClickAction(target.data?.clickAction)
            }
            15 -> { // ZV2ImageTextSnippetType79
                target as ZV2ImageTextSnippetType79
                // The data chooses between two callbacks. A right icon that carries a click action
                // routes to the right-icon handler, and anything else, including null data, routes
                // to the general handler with the same data object.
                if (target.data?.rightContainer?.icon?.clickAction != null) {
                    target.listener?.onV2ImageTextSnippetType79RightIconClicked(target.data)
                } else {
                    target.listener?.onV2ImageTextSnippetType79Clicked(target.data)
                }
            }
            16 -> { // ZV3ImageTextSnippetType22
                target as ZV3ImageTextSnippetType22
                target.toggleAccordion()
            }
            17 -> { // ZV3ImageTextSnippetView
                target as ZV3ImageTextSnippetView
                // Unlike code 2, a missing action item skips the callback entirely instead of
                // passing null.
                target.snippetData?.actionItemData?.let { target.interaction?.onActionClicked(it) }
            }
            18 -> { // V4ImageTextSnippetType23View
                target as V4ImageTextSnippetType23View
                // The selection toggle always runs, but the click callback fires only when data is
                // non-null.
                target.toggleSelection(null)
                target.data?.let { target.interaction?.onV4ImageTextSnippetType23Clicked(it) }
            }
            19 -> { // InstructionsV4Snippet
                target as InstructionsV4Snippet
                // The state is flipped first, so updateViews draws the new expanded or collapsed
                // state.
                target.toggleExpandedState()
                target.updateViews()
            }
            20 -> { // V2ResCardType13View
                target as V2ResCardType13View
                val cardData = target.cardData
                // Only element 0 of bottomItems is consulted. A null list skips the lookup, and
                // null then reaches the interaction.
                target.interaction?.onZV2ResType13BottomItemButtonClicked(
                    cardData
                        ?.bottomItems
                        ?.let { ViewUtils3.getItemOrNull(0, it) }
                        ?.button
                        ?.clickAction
                )
            }
            21 -> { // V2Type3ResCardSnippet
                target as V2Type3ResCardSnippet
                // This is a safe cast, so an interaction of another type, or a null one, leaves
                // the click without effect instead of throwing.
                val interaction = target.restaurantInteraction as? V2Type3ResCardSnippet.ResCardType3Interaction
                interaction?.handleResCardType3ClickActions(target.currentData?.clickAction)
            }
            22 -> { // GenericCartButton
                // The target is cast to the listener interface, not the button class, so any
                // implementer of that interface can be passed with code 22.
                target as GenericCartButton.GenericCartButtonListener
                target.onCartClicked()
            }
            else -> { // PaymentOptionsFragment
                // This branch also catches every unknown code, so a wrong code paired with a
                // non-fragment target throws here.
                target as PaymentOptionsFragment
                // A detached fragment has a null activity, and the back press is then silently
                // skipped.
                target.activity?.onBackPressed()
            }
        }
    }
}
