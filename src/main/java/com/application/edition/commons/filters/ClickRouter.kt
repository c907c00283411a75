/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance pairs
 * a target object with an integer actionType, and onClick casts target to the type that actionType
 * expects. It then reads that object's data and forwards it to the target's interaction callback,
 * view model, tracker or ActionResolver. Instances share no state; each branch reads and changes
 * only its own target's fields. A mismatched pair throws ClassCastException at the cast, so
 * callers must build the router with matching values, and any actionType outside 0 to 19 is
 * handled as a wallet top-up click.
 */
package com.application.edition.commons.filters

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.footer.snippet.type1.DTFooterSnippetType1View
import com.application.zomato.eduikit.textsnippet.type8.EdTextSnippetType8View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.hasToggleAction
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.otpBottomSheet.ConfirmOtpCallback
import com.zomato.android.zcommons.utils.ActionResolver
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaHolder
import com.zomato.chatsdk.chatuikit.snippets.ChatSnippetHolder
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.data.dates.DatePickerHolder
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetType8View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetType32View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.V3ImageTextSnippetType51View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type12.V4ImageTextSnippetType12View
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.RescardV2Type11Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3View
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2View
import org.json.JSONObject
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState

// Shared click listener; actionType picks how the click on target is handled.
class ClickRouter(
  @JvmField val target: Any,
  @JvmField val actionType: Int,
) : View.OnClickListener {

  /**
   * Each branch begins with an unchecked cast, so a wrong target fails there. After the cast, most
   * branches null-check data and interaction and quietly do nothing when either is missing.
   */
  override fun onClick(v: View) {
    when (actionType) {
      0 -> {
        val sheet = target as ModalFilterBottomSheet
        // The parent fragment is tried before the hosting context; if neither implements
        // FilterSheetListener, the sheet still closes without applying.
        val listener = (sheet.parentFragment ?: sheet.context) as? FilterSheetListener
        if (listener != null) {
          listener.onFilterSelectionChanged(
            sheet.viewModel.selectedFilters,
            sheet.modalFilterItem?.modal_key ?: "",
          )
        }
        // The sheet is dismissed whether or not a listener received the selection.
        sheet.dismiss()
      }

      1 -> {
        val snippet = target as DTFooterSnippetType1View
        val interaction = snippet.interaction
        if (interaction != null) {
          // The toggle's current click action is preferred over the plain button's action. A null
          // result is still passed to onButtonClick rather than skipped.
          interaction.onButtonClick(
            snippet.data?.toggleButtonData?.currentButtonData?.clickAction
              ?: snippet.data?.button?.clickAction,
          )
        }
        val toggleButtonData = snippet.data?.toggleButtonData
        // When a toggle action is pending, the button is left loading and the method returns
        // early. In every other case loading is cleared, including when the snippet has no toggle
        // data at all.
        if (toggleButtonData != null && toggleButtonData.hasToggleAction()) {
          snippet.data?.toggleButtonData?.isLoading = true
          snippet.button?.setLoadingState(null, true)
          return
        }
        snippet.data?.toggleButtonData?.isLoading = false
        snippet.button?.setLoadingState(null, false)
      }

      2 -> {
        val snippet = target as EdTextSnippetType8View
        // While collapsed, an expand button with its own action runs that action instead of expanding.
        if (snippet.snippetData?.textConfig?.isExpanded == false &&
          snippet.snippetData?.textConfig?.collapsedButton?.clickAction != null
        ) {
          snippet.interaction?.onActionClick(
            snippet.snippetData?.textConfig?.collapsedButton?.clickAction,
          )
          return
        }
        // Reaching this point while collapsed means the collapsed button has no click action of
        // its own. A null textConfig falls into the else branch, where the safe-call assignments
        // change nothing.
        if (snippet.snippetData?.textConfig?.isExpanded == true) {
          snippet.snippetData?.textConfig?.isExpanded = false
          val toggleButton = snippet.actionButton
          if (toggleButton != null) {
            AtomicViewBinder.bindButton(toggleButton, snippet.snippetData?.textConfig?.collapsedButton)
          }
          val textView = snippet.titleView
          if (textView != null) {
            // collapsedLineCount is a string, so a non-numeric value such as "abc" passes null to
            // setMaxLines instead of a line count.
            StaticViewUtils.setMaxLines(
              textView,
              snippet.snippetData?.textConfig?.collapsedLineCount?.toIntOrNull(),
              null,
            )
          }
          // An opted-out button skips only the tracking step. The collapse and rebinding above
          // have already taken effect.
          if (snippet.snippetData?.textConfig?.collapsedButton?.disableClickTracking() == true) {
            return
          }
          // Tracking runs only once AtomicContextHolder.communicator has been set. The expand
          // branch below uses the same gate.
          val tracker = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
          tracker?.trackButtonClick(snippet.snippetData?.textConfig?.collapsedButton)
        } else {
          snippet.snippetData?.textConfig?.isExpanded = true
          val toggleButton = snippet.actionButton
          if (toggleButton != null) {
            AtomicViewBinder.bindButton(toggleButton, snippet.snippetData?.textConfig?.expandedButton)
          }
          val textView = snippet.titleView
          if (textView != null) {
            // Expanding removes the line limit by passing Int.MAX_VALUE.
            StaticViewUtils.setMaxLines(textView, Int.MAX_VALUE, null)
          }
          if (snippet.snippetData?.textConfig?.expandedButton?.disableClickTracking() == true) {
            return
          }
          val tracker = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
          tracker?.trackButtonClick(snippet.snippetData?.textConfig?.expandedButton)
        }
      }

      3 -> {
        // The button click is tracked before any action is resolved, so it is recorded even when
        // no click action follows.
        val tracker = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
        val sheet = target as BaseOTPBottomSheet
        tracker?.trackButtonClick(sheet.otpData?.bottomButton?.buttonData)
        val clickAction = sheet.otpData?.bottomButton?.buttonData?.clickAction
        if (clickAction != null) {
          // Only API-call actions get a request body. For example, an entered OTP of 1234 is
          // serialized as {"otp":"1234","hash":postParams}, which replaces any postBody the action
          // already held.
          val apiCallActionData = clickAction.actionData as? ApiCallActionData
          if (apiCallActionData != null) {
            sheet.viewModel
            val otp = sheet.otpEditText.text.toString()
            val postParams = sheet.otpData?.postParams
            val postBody = LinkedHashMap<String, Any?>()
            postBody["otp"] = otp
            postBody["hash"] = postParams
            apiCallActionData.postBody = JSONObject(postBody).toString()
          }
          // With no attached context, the action is not resolved, although tracking has already
          // fired and postBody may already be rewritten. ConfirmOtpCallback wraps the sheet so
          // that the resolver's result can reach it.
          val context = sheet.context
          if (context != null) {
            ActionResolver.handleActionItem(
              sheet.commonsKitTag,
              clickAction,
              null,
              ConfirmOtpCallback(sheet),
              context,
              FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
            )
          }
        }
      }

      4 -> {
        val fragment = target as TextInputBottomSheetChatSDKFragment
        // The listener receives null rather than any typed input. After that, the keyboard is
        // hidden only while the hosting activity is neither finishing nor destroyed.
        fragment.listener?.deliverData(null)
        val activity = fragment.activity
        if (activity != null) {
          if (!activity.isFinishing and !activity.isDestroyed) {
            ChatViewUtils.hideKeyboard(fragment.requireView(), activity)
          }
        }
        fragment.dismiss()
      }

      5 -> {
        val holder = target as ChatMediaHolder
        val mediaData = holder.mediaData
        if (mediaData != null) {
          // mediaData.path is supplied as both the first and the third argument.
          holder.interaction?.onMediaClicked(
            mediaData.path,
            holder.mediaId,
            mediaData.path,
            mediaData.mediaType,
            mediaData.key,
          )
        }
      }

      6 -> {
        val holder = target as ChatSnippetHolder
        holder.interaction?.onSnippetClicked(holder.data)
      }

      7 -> {
        val dateInfoData = (target as DatePickerHolder).pickerData?.dateInfoData
        if (dateInfoData != null) {
          // Only the dateButton of the entry that ViewUtils3.safeGet returns for 1 is tracked. The
          // click triggers nothing else.
          val dateButton = ViewUtils3.safeGet(1, dateInfoData)?.dateButton
          if (dateButton != null && AtomicContextHolder.communicator != null) {
            AtomicInitConfig.trackButtonClick(dateButton)
          }
        }
      }

      8 -> {
        val snippet = target as AccordionSnippetType17View
        // Without a right-icon click action the click is ignored.
        snippet.snippetData?.rightIcon?.clickAction?.let {
          snippet.interaction?.onAccordionSnippetType17RightIconClick(it)
        }
      }

      9 -> {
        v.performHapticFeedback(3)
        val snippet = target as InteractiveSnippetType3View
        snippet.interaction?.onStepperIncrementIconClicked(snippet.data)
      }

      10 -> {
        val snippet = target as ImageTextSnippetType8View
        snippet.interaction?.onImageTextSnippetType8Clicked(snippet.snippetData)
      }

      11 -> {
        val snippet = target as V2ImageTextSnippetType32View
        val data = snippet.snippetData
        if (data != null) {
          snippet.interaction?.onImageTextSnippetDataType32Image2Clicked(data)
        }
      }

      12 -> {
        val snippet = target as V3ImageTextSnippetType51View
        (snippet.snippetData?.bottomButton?.clickAction ?: snippet.snippetData?.clickAction)?.let {
          snippet.interaction?.onV3Type51ButtonClicked(it)
        }
      }

      13 -> {
        target as V4ImageTextSnippetType12View
      }

      14 -> {
        val holder = target as PlanWidgetHolder
        val data = holder.currentData
        if (data != null) {
          holder.interaction?.onPlanItemClicked(data)
        }
      }

      15 -> {
        val snippet = target as RescardV2Type11Snippet
        val expandableSubtitles = snippet.currentData?.expandableContainerData?.expandableSubtitles
        // Exactly one expandable subtitle turns the click into a restaurant click that uses
        // secondaryClickAction, and the container is not toggled. Zero, null or several subtitles
        // toggle the container instead.
        if (expandableSubtitles != null && expandableSubtitles.size == 1) {
          val interaction = snippet.interaction
          if (interaction != null) {
            val data = snippet.currentData
            interaction.onRestaurantClick(data, null, data?.secondaryClickAction)
          }
          return
        }
        snippet.toggleExpandableContainer()
      }

      16 -> {
        val holder = target as ResCardV2Type16Holder
        val data = holder.cardData
        if (data != null) {
          // The sub-info container's click action may be null and is forwarded unchanged.
          holder.interaction?.onZV2ResType16InfoContainerClicked(data.subInfoContainerData?.clickAction)
        }
      }

      17 -> {
        val snippet = target as TextButtonType3View
        // The snippet-level click action is tried first, and the button's action is the fallback.
        // Tracking then uses the button data, not the action that was chosen.
        snippet.interaction?.onTextButtonType3ButtonClicked(
          snippet.currentData?.clickAction ?: snippet.currentData?.buttonData?.clickAction,
        )
        if (h_2.b != null) {
          AtomicInitConfig.trackButtonClick(snippet.currentData?.buttonData)
        }
      }

      18 -> {
        val snippet = target as TicketSnippetType2View
        snippet.interaction?.onZTicketSnippetType2BottomButtonClicked(snippet.data)
      }

      19 -> {
        (target as CardCVVFragment).viewModel.onSubmitClicked()
      }

      else -> {
        val viewModel = (target as TopUpWalletActivity).viewModel
        // Both payment-method states raise the same selection event, and only PROCEED_TO_ADD_MONEY
        // raises the add-money event. Setting true signals whatever observes these events to start
        // the matching flow.
        when (viewModel.submitButtonState.getValue()!!) {
          SubmitButtonState.ADD_PAYMENT_METHOD,
          SubmitButtonState.CHANGE_PAYMENT_METHOD -> viewModel.selectPaymentMethodEvent.setValue(true)
          SubmitButtonState.PROCEED_TO_ADD_MONEY -> viewModel.addMoneyEvent.setValue(true)
        }
      }
    }
  }
}
