/*
 * Routes view clicks for many screens through one listener. The type code chosen at construction
 * picks the branch, and each branch casts target to the class it expects, so a mismatched pair
 * throws ClassCastException at click time. Most branches read the target's current data and hand
 * its click action to the target's interaction or listener object, doing nothing when that object
 * is absent. A few change state first, such as clearing filter selections, toggling a flag or
 * checkbox, or running the card consent check before proceeding.
 */
package com.application.edition.commons.filters

import android.view.View
import co.touchlab.kermit.h_2
import com.application.edition.login.ui.fragment.CountrySelectorFragment
import com.application.zomato.eduikit.checkbox.type1.CheckBoxViewHolder
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12View
import com.application.zomato.eduikit.imagetext.type27.ImageTextType27View
import com.application.zomato.eduikit.imagetext.type43.DTImageTextSnippet43
import com.application.zomato.eduikit.popup.type2.PopupType2View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zmediakit.photos.photos.view.CameraPreviewView
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.ui.lib.organisms.snippets.accordion.type3.AccordionSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetType92
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.V3ImageTextSnippetType51View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type13.V4ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetType3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ResCardCarouselView
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetView
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SectionHeaderViewHolder
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragmentV2
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimVM
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment

class ClickDispatcher(
    val target: Any,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
            val sheet = target as ModalFilterBottomSheet
            sheet.viewModel.selectedFilters.clear()
            // A parent fragment, when present, is the one asked; the context is used only when
            // there is no parent fragment, and neither is told unless it implements
            // FilterSheetListener.
            val callback = sheet.parentFragment ?: sheet.context
            if (callback is FilterSheetListener) {
                callback.onFiltersCleared()
            }
            // The listener is notified before the sheet is dismissed.
            sheet.dismiss()
        }

            1 -> {
            val fragment = target as CountrySelectorFragment
            // Acts like the system back action, and nothing happens if the fragment has no
            // activity.
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }

            2 -> {
            val holder = target as CheckBoxViewHolder
            // The flag is flipped in place before notifying, so onCheckChanged receives the new
            // state; with no data nothing is reported.
            holder.data?.let { it.isSelected = !it.isSelected }
            holder.data?.let { holder.interaction?.onCheckChanged(it, it.isSelected) }
        }

            3 -> {
            val v = target as EdImageTextSnippetType12View
            v.interaction?.onBottomContainerAction(v.data?.bottomContainerButtonData?.clickAction)
        }

            4 -> {
            val v = target as ImageTextType27View
            v.interaction?.onSecondaryAction(v.data?.rightButton?.clickAction)
        }

            5 -> {
            val snippet = target as DTImageTextSnippet43
            // A tap on an already selected right container is ignored, so the listener is not
            // notified twice.
            if (snippet.snippetData?.rightContainer?.isSelected == true) return
            snippet.snippetData?.let {
                // The right container is marked selected and both are redrawn before the
                // selection listener is told.
                snippet.updateSelection(
                    selectedLeft = false,
                    leftContainerData = it.leftContainer,
                    rightContainerData = it.rightContainer,
                )
                val listener = snippet.interaction
                listener?.onCheckboxSelected(it.rightContainer, it.rightContainer?.clickAction)
            }
        }

            6 -> {
            val v = target as PopupType2View
            v.popupCallback?.onPrimaryActionClicked(v.currentData?.rightIconData?.clickAction)
        }

            7 -> {
            val v = target as CameraPreviewView
            // Nothing is sent when no item is current.
            v.currentItem?.let { item -> v.listener.onItemClicked(item) }
        }

            8 -> {
            val v = target as GenericOfferWallFragment
            val listener = v.listener
            // A registered listener takes over closing; otherwise the fragment backs out of its
            // activity only while attached and while the activity is neither finishing nor
            // destroyed.
            if (listener != null) {
                listener.onCloseRequested()
            } else if (v.isAdded) {
                v.activity?.takeIf { it.isFinishing.not() && it.isDestroyed.not() }?.onBackPressed()
            }
        }

            9 -> {
            val v = target as AccordionSnippetType32
            // Taps are ignored while the content view is hidden or gone.
            if (v.contentView.visibility != View.VISIBLE) return
            v.data?.let { it.expanded = !it.expanded }
            // Tracking runs only when h_2.b is non-null, and it records the new state under the
            // view's tracking key as "1" for expanded and "0" for collapsed.
            if (h_2.b != null) {
                val expandedState = if (v.data?.expanded == true) "1" else "0"
                AtomicInitConfig.trackClick(v.data, mapOf(v.trackingKey to expandedState))
            }
            v.listener?.handleAccordionSnippetType3Tap(v.data)
            // The view is redrawn without animation after the listener has seen the flipped flag.
            v.updateExpandedState(v.data?.expanded == true, animate = false)
        }

            10 -> {
            val v = target as InteractiveSnippetType3View
            v.interaction?.onInteractiveSnippetType3Clicked(v.data)
        }

            11 -> {
            val v = target as ImageTextSnippetType92
            v.listener?.onImageTextType9Click(v.data)
        }

            // The action comes from the button's current data, so a missing button yields a null
            // action.
            12 -> (target as ZV3ImageTextSnippetType33).let { v -> v.interaction?.onZV3ImageTextSnippetType33ButtonClick(v.button?.currentData?.clickAction) }

            13 -> {
            val v = target as V3ImageTextSnippetType34View
            // Nothing is reported from this branch; only the checkbox's own checked state is
            // inverted.
            v.checkBox.let { it.isChecked = !it.isChecked }
        }

            14 -> {
            val v = target as V3ImageTextSnippetType51View
            val action = v.snippetData?.clickAction
            // A snippet with a click action reports that action; one without gets the stepper
            // callback with the whole snippet data instead.
            if (action != null) {
                v.interaction?.onV3Type51Clicked(action)
            } else {
                v.interaction?.onMetadataInterfaceStepperTapped(v.snippetData)
            }
        }

            15 -> target as V4ImageTextSnippetView

            16 -> {
            val v = target as InfoRailType4View
            v.interaction.onInfoRailType4RightIconClicked(v.currentData?.rightIcon?.clickAction)
        }

            17 -> {
            val v = target as PlanWidgetSnippetType3
            v.listener?.onPlanWidgetSnippetType3Click(view!!, v.data)
        }

            18 -> (target as ResCardCarouselView).notifyRestaurantClick(false)

            19 -> {
            val v = target as SavingSnippetView
            v.interaction?.onZSavingSnippetType2RightButtonClicked(v.snippetData?.rightButton?.clickAction)
        }

            20 -> {
            val v = target as TextButtonType3View
            v.interaction?.onTextButtonType3Clicked(v.currentData?.clickAction)
        }

            // Does nothing when no player view model is attached.
            21 -> (target as ZVideoSelectiveControlsType2).playerViewModel?.onSoundToggled()

            22 -> {
            val holder = target as SectionHeaderViewHolder
            holder.listener?.onRightActionClicked(holder.sectionData)
        }

            23 -> {
            val fragment = target as GiftCardClaimFragmentV2
            val vm: GiftCardClaimVM = fragment.viewModel
            // The toolbar button's click action, which may be null, is handed to the view model to
            // resolve.
            vm.resolveActionItem(fragment.toolbarButton?.currentData?.clickAction)
        }

        // Consent Popup Check
            else -> {
            // Every type code not matched above lands here, so it must target CardCVVFragment.
            val viewModel = (target as CardCVVFragment).viewModel
            val result = viewModel.consentResult.value
            val consentGiven = viewModel.consentGiven
            // Any non-null consent result counts as consent given, and it is written before the
            // check below reads it.
            if (result != null) {
                consentGiven.setValue(true)
            }
            // Without consent, a card whose CVV details ask for a popup and carry a popup object
            // gets that object posted for display and stops here. In every other case proceed
            // runs, including when the consent value is null rather than false.
            if (consentGiven.value == false) {
                val recacheModel = viewModel.cardRecacheModel
                if (recacheModel.zCard.cardCvvDetails != null) {
                    if (recacheModel.zCard.cardCvvDetails?.showPopUp == true) {
                        if (recacheModel.zCard.cardCvvDetails?.consentPopUpObject != null) {
                            viewModel.consentPopUpLiveData.setValue(recacheModel.zCard.cardCvvDetails?.consentPopUpObject)
                            return
                        }
                    }
                }
            }
            viewModel.proceed()
        }
        }
    }
}
