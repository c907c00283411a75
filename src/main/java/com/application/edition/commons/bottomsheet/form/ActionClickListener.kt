/*
 * Routes a click to one of fifteen branches picked by caseId, and each branch casts target to one
 * specific sheet, view, holder, fragment or view model and acts on it. The target must be the type
 * its case casts to, or the cast throws ClassCastException. Any caseId outside 0 to 13 falls to
 * the credit line wallet branch. Most branches pass the target's current data to its interaction
 * or listener, and the null-safe calls make a missing listener a no-op. The accordion, expandable
 * text and checkbox cases change state in place first. The listener itself holds only the target
 * and the case number.
 */
package com.application.edition.commons.bottomsheet.form

import android.animation.ValueAnimator
import android.view.HapticFeedbackConstants
import android.view.View

import com.application.zomato.eduikit.imagesnippet.typeProfile.ImageSnippetTypeProfileView
import com.application.zomato.eduikit.imagetext.type22.ImageTextSnippetType22View
import com.application.zomato.eduikit.pillsnippet.PillSnippetView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.jalmevel.dining.reviews.snippets.mediasnippet.MediaSnippetViewHolder
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.lib.organisms.snippets.accordion.type13.AccordionSnippetView
import com.zomato.ui.lib.organisms.snippets.accordion.type13.RotationUpdateListener
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetType30View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type7.V4ImageTextSnippetType7View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6View
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetViewHolder

import java.io.Serializable

import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletViewModel

/**
 * Click listener shared by several views; [caseId] selects the handling for [target].
 */
class ActionClickListener(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                // Reads the view model's current verticalButton value and, only when it has a
                // click action, hands it to handleAction with the tertiary button binding; a null
                // value or action does nothing.
                val sheet = target as GenericFormBottomSheet
                (sheet.viewModel.verticalButton.value)?.clickAction?.let { action ->
                    sheet.handleAction(action, sheet.binding?.tertiaryButton)
                }
            }
            1 -> {
                val view = target as ImageSnippetTypeProfileView
                // The click action is passed even when it is null, so the interaction receives
                // null rather than being skipped.
                view.interaction?.onActionClicked(view.data?.clickAction)
            }
            2 -> {
                val view = target as ImageTextSnippetType22View
                // The action sits under the top container's title, so a null at any of these
                // levels yields null.
                view.interaction?.onSubtitleClicked(
                    view.data?.topContainerData?.titleData?.clickAction
                )
            }
            3 -> {
                val view = target as PillSnippetView
                // Selection state defaults to false when the pill data is missing.
                view.interaction?.onActionTriggered(
                    view.pillData?.clickAction,
                    view.pillData,
                    view.pillData?.isSelected ?: false
                )
            }
            4 -> {
                val holder = target as MediaSnippetViewHolder
                val feedbackData = holder.feedbackData

                // Haptic feedback and the add-photos callback happen only with feedback data; the
                // list is copied into a new ArrayList, and extra data that is not Serializable is
                // replaced by "-1".
                if (feedbackData != null) {
                    holder.addPhotoButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                    val listener = holder.listener
                    listener?.onAddPhotosRequested(
                        ArrayList(feedbackData.selectedPhotoList),
                        (feedbackData.extraData as? Serializable) ?: "-1",
                        feedbackData.addPhotosBtnData
                    )
                }

                // Tracking runs whether or not feedback data was present, but only when both the
                // atomic logger and the init config are set.
                val logger = AtomicContextHolder.logger
                val config = if (logger != null) AtomicInitConfig.config else null
                if (config != null) {
                    TrackingProvider.Defaults.trackEventWithName(config, holder.feedbackData?.addPhotosBtnData, null, 14)
                }
            }
            5 -> {
                val fragment = target as V2FiltersBottomSheetFragment
                fragment.viewModel?.onClearClicked()
            }
            6 -> {
                val view = target as AccordionSnippetView
                // Cancelling first stops an earlier rotation from still running against the new
                // one after quick repeated taps.
                view.expandAnimator?.cancel()
                // A null isExpanded counts as expanded, so the first tap on such data stores
                // false.
                view.snippetData?.let { it.isExpanded = !(it.isExpanded ?: true) }
                view.updateVisibility()
                val iconView = view.iconView
                // Starting from the icon's current angle keeps a reversed animation smooth: tapped
                // at 90 degrees mid-collapse, re-expanding animates 90 to 0 instead of jumping.
                val iconRotation = iconView?.rotation ?: 0f
                val rotationStart = iconRotation
                // Expanded rests at 0 degrees and collapsed at 180, animated over 150 ms.
                val rotationEnd = if (view.snippetData?.isExpanded == true) 0f else 180f
                view.expandAnimator = ValueAnimator.ofFloat(rotationStart, rotationEnd)
                view.expandAnimator?.apply {
                    duration = 150L
                    addUpdateListener(RotationUpdateListener(view))
                    start()
                }
            }
            7 -> {
                val holder = target as CheckBoxSnippetType5View
                val context = holder.snippetData
                val topContainerData = context?.topContainerData
                val checkBoxData = topContainerData?.checkBoxData
                val clickAction = checkBoxData?.clickActionData
                // Three outcomes. With an action and not disabled, the checkbox toggles. When
                // disabled, the interaction gets the checkbox action or, if that is null, the top
                // container's action. Enabled with no action does nothing.
                if (clickAction == null || checkBoxData?.isDisabled == true) {
                    val isDisabled = checkBoxData?.isDisabled == true
                    if (isDisabled) {
                        holder.interaction?.onZCheckBoxType5Clicked(clickAction ?: topContainerData?.clickAction)
                    }
                } else {
                    holder.checkBox.toggle()
                }
            }
            8 -> {
                val holder = target as ZV2ImageTextSnippetType59
                holder.listener?.onV2ImageTextSnippetDataType59RightIcon1Clicked(holder.data)
            }
            9 -> {
                val holder = target as V3ImageTextContainer
                holder.listener?.onZV3ImageTextSnippetType10Clicked(holder.data?.leftContainer?.clickAction)
            }
            10 -> {
                val holder = target as V3ImageTextSnippetType30View
                // The interaction is notified only when snippet data is non-null.
                holder.snippetData?.let { data ->
                    holder.interaction?.onV3ImageTextSnippetType30LeftButtonClicked(data)
                }
            }
            11 -> {
                val holder = target as V4ImageTextSnippetType7View
                holder.interaction?.onV4ImageTextSnippetType7Clicked(holder.data)
            }
            12 -> {
                val holder = target as ZTextSnippetType6View
                // The flag is flipped before setExpandableText so the text renders the new state,
                // and the interaction afterwards receives the already-flipped data.
                holder.data?.apply { isExpanded = !isExpanded }
                holder.data?.let { data ->
                    holder.setExpandableText(holder.data?.expandableDescription, data.isExpanded)
                }
                holder.interaction?.onExpandableTextClicked(holder.data)
            }
            13 -> {
                val holder = target as TipsSnippetViewHolder
                // Setting isChecked fires the checkbox's checked-change listener as a user tap
                // would, whenever the state changes.
                holder.checkBox.isChecked = !holder.checkBox.isChecked
            }
            else -> {
                // Fallback for every other caseId; the target must be a CreditLineWalletViewModel.
                val viewModel = target as CreditLineWalletViewModel
                viewModel.requestSignUp()
            }
        }
    }
}
