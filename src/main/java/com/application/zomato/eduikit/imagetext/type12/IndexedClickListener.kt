/*
 * Sends one View click to one of several unrelated handlers, picked by the caseIndex fixed at
 * construction. Each branch casts target to the type that case expects. It then reads data from
 * that target and passes it to the target's interaction or callback, to ActionResolver, or to the
 * fragment's own methods. The clicked view v is never read; everything comes from target. Apart
 * from the two constructor values the class keeps no state, so one instance serves one target and
 * one case.
 */
package com.application.zomato.eduikit.imagetext.type12

import android.view.View
import com.application.zomato.eduikit.imagetext.type27.ImageTextType27View
import com.application.zomato.eduikit.imagetext.type43.DTImageTextSnippet43
import com.application.zomato.eduikit.popup.type2.PopupType2View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.otpBottomSheet.ResendOtpCallback
import com.zomato.android.zcommons.utils.ActionResolver
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaHolder
import com.zomato.chatsdk.chatuikit.snippets.ChatSnippetClickHandler
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.data.dates.DatePickerHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextType7Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextType69Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2Utils
import com.zomato.ui.lib.organisms.snippets.savings.type1.SavingsSnippetHolder
import com.zomato.ui.lib.organisms.snippets.textbutton.TextButtonSnippetHolder
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragmentV2

class IndexedClickListener(val target: Any?, val caseIndex: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    // AtomicInitConfig is used as the event tracker in cases 4 and 9, and only when
    // AtomicContextHolder.provider is non-null.
    val instance = AtomicInitConfig
    when (caseIndex) {
      0 -> {
        // Each cast throws ClassCastException when target is not the type its case expects, so
        // caseIndex and target must be paired. This case forwards the click action of
        // bottomContainerData2, which may be null.
        val currentView3 = target as EdImageTextSnippetType12View
        currentView3.interaction?.onBottomContainerAction(currentView3.data?.bottomContainerData2?.clickActionData)
      }

      1 -> {
        val currentView = target as ImageTextType27View
        currentView.interaction?.onPrimaryAction(
          currentView.data?.clickAction,
        )
      }

      2 -> {
        val currentView2 = target as DTImageTextSnippet43
        // Nothing to do when the left container is already selected
        if (currentView2.snippetData?.leftContainer?.isSelected != true) {
          val element3 = currentView2.snippetData
          if (element3 != null) {
            // The view is switched to show the left container as selected before
            // onCheckboxSelected fires. The callback then gets the left container together with
            // its own click action.
            currentView2.updateSelection(true, element3.leftContainer, element3.rightContainer)
            currentView2.interaction?.onCheckboxSelected(element3.leftContainer, element3.leftContainer?.clickAction)
          }
        }
      }

      3 -> {
        val currentView5 = target as PopupType2View
        currentView5.popupCallback?.onSecondaryActionClicked(currentView5.currentData?.leftIconData?.clickAction)
      }

      4 -> {
        val currentView4 = target as BaseOTPBottomSheet
        // The click only acts when the timer value is exactly -1L; any other value, including
        // null, makes it do nothing. Tracking is skipped when AtomicContextHolder.provider is
        // null.
        if (currentView4.viewModel.timerData.value == -1L) {
          val tracker = if (AtomicContextHolder.provider == null) null else instance
          tracker?.trackEvent(currentView4.otpData?.otpSnippetData?.otpButtonData)
          val clickAction = currentView4.otpData?.otpSnippetData?.otpButtonData?.clickAction
          if (clickAction != null) {
            val context = currentView4.getContext()
            if (context != null) {
              // Resolution needs both a non-null click action and a non-null context, and it gets
              // the sheet wrapped in ResendOtpCallback as its callback.
              ActionResolver.resolveActionItem(
                currentView4.commonsKitTag,
                clickAction,
                null,
                ResendOtpCallback(currentView4),
                context,
                FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
              )
            }
          }
        }
      }

      5 -> {
        val fragment = target as TextInputBottomSheetChatSDKFragment
        val listener = fragment.listener
        if (listener != null) {
          val fragmentData = fragment.fragmentData
          if (fragmentData != null) {
            // The typed text is trimmed before delivery. The listener is still called when
            // fragmentData is null, and it then receives null.
            fragmentData.editableText = fragment.editText?.text?.toString()?.trim()
          }
          listener.deliverData(fragmentData)
        }
        val activity3 = fragment.activity
        // The keyboard is hidden only while the activity is neither finishing nor destroyed.
        // dismiss still runs in every case, and only after the data has been delivered.
        if (activity3 != null && !activity3.isFinishing and !activity3.isDestroyed) {
          val view4 = fragment.requireView()
          ChatViewUtils.hideSoftInput(view4, activity3)
        }
        fragment.dismiss()
      }

      6 -> {
        (target as ChatMediaHolder).onClicked()
      }

      7 -> {
        val interaction = (target as ChatSnippetClickHandler).interaction
        interaction?.onSnippetClicked()
      }

      8 -> {
        val fragment90 = target as ZPhotoFragment
        // Moves forward one page with a smooth scroll. A null currentIndex counts as 0, so the
        // pager goes to page 1.
        fragment90.binding?.viewPager?.setCurrentItem((fragment90.currentIndex ?: 0) + 1, true)
      }

      9 -> {
        val data81 = (target as DatePickerHolder).datePickerData
        val dateInfoData4 = data81?.dateInfoData
        if (dateInfoData4 != null) {
          // Only the first date item's button is tracked. An empty list gives null, and then
          // nothing is tracked.
          val dateInfoData18 = ViewUtils3.getListItemOrNull(0, dateInfoData4)
          if (dateInfoData18 != null) {
            val dateButton5 = dateInfoData18.dateButton
            if (dateButton5 != null && AtomicContextHolder.provider != null) {
              instance.trackEvent(dateButton5)
            }
          }
        }
      }

      10 -> {
        val currentView20 = target as InteractiveSnippetType3View
        currentView20.interaction?.onInteractiveSnippetType3Clicked(currentView20.data)
      }

      11 -> {
        val currentView19 = target as ImageTextType7Holder
        currentView19.interaction?.onImageTextType7Click(currentView19.data)
      }

      12 -> {
        val currentView18 = target as V2ImageTextType69Holder
        currentView18.interaction.handleV2ImageTextSnippetType69Interaction(currentView18.data)
      }

      13 -> {
        val currentView15 = target as ZV3ImageTextSnippetType33
        // A non-null click action takes priority. Without one, the whole data object is passed
        // only when the stepper is in EnabledState; otherwise the click is ignored.
        if (currentView15.currentData?.clickAction != null) {
          currentView15.interaction?.onZV3ImageTextSnippetType33Click(currentView15.currentData?.clickAction)
        } else if (currentView15.currentData?.stepperData?.activeState == StepperState.EnabledState) {
          currentView15.interaction?.onZV3ImageTextSnippetType33Click(currentView15.currentData)
        }
      }

      14 -> {
        val currentView14 = target as V3ImageTextSnippetType34View
        currentView14.interaction?.onRightButtonClicked(currentView14.currentData)
      }

      15 -> {
        PlanWidgetType2Utils.handleClick(target as PlanWidgetType2Utils)
      }

      16 -> {
        val currentView12 = target as SavingsSnippetHolder
        currentView12.interaction?.onSavingsSnippetBottomContainerClicked(currentView12.data?.bottomContainer?.button?.clickAction, currentView12.data)
      }

      17 -> {
        val currentView11 = target as TextButtonSnippetHolder
        currentView11.interaction?.onSuffixIconClicked(currentView11.data?.subtitleData?.suffixIcon?.clickAction)
      }

      else -> {
        // Every caseIndex not matched above, including negative values and values above 17, lands
        // here.
        val currentView = target as GiftCardClaimFragmentV2
        currentView.activity?.onBackPressed()
      }
    }
  }
}
