/*
 * Routes clicks from many snippet views, holders, bottom sheets and fragments through one shared
 * listener. The constructor takes the target object as Any plus an integer, and the integer picks
 * the type the object is cast to and the click behaviour that runs. Each branch reads the target's
 * current data and usually forwards an action to its interaction or click listener. Some branches
 * also change local view state first, or send a tracking event. Any index without its own branch
 * falls through to the payment snippet handling at the end.
 */
package com.application.zomato.eduikit.appleMusic.type1

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxView
import com.application.zomato.eduikit.imagetext.type41.ImageTextSnippetView
import com.application.zomato.eduikit.utils.hasToggleAction
import com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetType3View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.CheckBoxSnippetType7View
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextType17Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextType42Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetType23View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.V2ImageTextSnippetType65View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type46.ImageTextV3Type46Holder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardType8View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetHolder
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3View

/**
 * The holder and the index must be paired when the listener is built: if the holder's runtime type
 * does not match the branch the index selects, the unchecked cast throws ClassCastException inside
 * onClick. The listener keeps no other state.
 */
class AppleMusicClickListener(val holder: Any, val apple_music_type1_click: Int) : View.OnClickListener {

    /**
     * The clicked view argument is ignored. Every branch works only from the holder captured at
     * construction, so one listener always acts on the same object whatever view it is attached
     * to.
     */
    override fun onClick(v: View?) {
        // The index selects which snippet type the holder is; any other index is the payment snippet
        when (apple_music_type1_click) {
            0 -> {
                // Both the action and the last played link may be null. They are passed through
                // unchanged, and the interaction decides what to do with them.
                val snippetHolder = holder as AppleMusicSnippetHolder
                val appMusicAction = snippetHolder.snippetData?.bottomContainerData?.clickAction
                val appMusicLink = snippetHolder.snippetData?.lastPlayedAudioLink
                snippetHolder.interaction?.onAppleMusicActionClicked(appMusicAction, appMusicLink)
            }

            1 -> {
                val view = holder as ModalFilterCheckBoxView
                // Flips the current checked state, so two clicks restore the original state. A
                // null checkBox makes this a no-op.
                view.checkBox?.let { it.isChecked = !it.isChecked }
            }

            2 -> {
                val view = (holder as ImageTextSnippetView)
                if (view.interaction != null) {
                    // The click action is only read here, nothing is dispatched
                    view.data?.clickAction
                }
            }

            3 -> {
                val view = (holder as YoutubeSnippetType3View)
                var actionData: ActionItemData? = null
                // With toggle data present, the action comes from the state the button is in now;
                // without toggle data, the plain button's action is used.
                if (view.snippetData?.toggleButtonData != null) {
                    if (view.snippetData != null
                        && view.snippetData?.toggleButtonData != null
                        && view.snippetData?.toggleButtonData!!.hasToggleAction()
                    ) {
                        // Only a toggle that carries an action puts the button into its loading
                        // state, and that happens before the action is handed to the interaction.
                        view.binding?.button?.setLoadingState(null, true)
                    }
                    if (view.interaction != null) {
                        // Example: a currentState of TOGGLE_BUTTON_STATE_SELECTED sends the
                        // selected state's action, while any other state, including null, sends
                        // the unselected state's action.
                        actionData =
                            if (view.snippetData?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                                view.snippetData?.toggleButtonData?.stateSelected?.clickAction
                            } else {
                                view.snippetData?.toggleButtonData?.stateUnselected?.clickAction
                            }
                        view.interaction?.handleButtonClickAction(actionData)
                    }
                } else {
                    if (view.interaction != null) {
                        actionData = view.snippetData?.buttonData?.clickAction
                        view.interaction?.handleButtonClickAction(actionData)
                    }
                }
            }

            4 -> {
                val view = holder as BaseGenericBottomSheet
                // The sheet is dismissed first. The dismiss event is then tracked with the sheet
                // data only when that data is non-null and h_2.b is set.
                view.dismissIfAlive(null)
                val data = view.viewModel?.getBottomSheetData ?: null
                if (data != null && h_2.b != null) {
                    AtomicInitConfig.trackEvent(data, "page_dismiss")
                }
            }

            5 -> {
                val view = (holder as ReferralScratchCardFragment).activity
                // Closing goes through the host activity's back handling. When the fragment has no
                // activity, the safe call skips it and nothing happens.
                view?.onBackPressed()
            }

            6 -> {
                val view = holder as AgentDetailsView
                view.clickListener?.onAgentDetailsClicked()
            }

            7 -> {
                val view = holder as ResPageV2Fragment
                val action = view.viewModel.headerButtonData?.clickAction
                // The header button's action is handled by the fragment itself, with its activity
                // as context and the last two arguments left null.
                view.handleClickAction(action, view.activity, null, null)
            }

            19 -> {
                (holder as VideoSnippetHolder).playerViewModel?.playerListener
            }
            15 -> {
                val curViewType = holder as V3Type34BottomContainerItemView
                // When the current item has no click action, nothing happens here, not even the
                // animation change below.
                if (curViewType.currentData?.clickAction != null) {
                    curViewType.interaction?.onV3ImageTextSnippetType34BottomContainerItemClicked(
                        item = curViewType.currentData,
                        parentSnippetId = curViewType.currentData?.parentSnippetId,
                        view = curViewType
                    )

                    val animationUrl = curViewType.currentData?.topContainerData?.animationData?.url
                    // An empty or missing animation url cancels the animation instead of trying to
                    // play the animation.
                    if (animationUrl.isNullOrEmpty()) {
                        curViewType.topLottie?.cancelAnimation()
                    } else {
                        curViewType.topLottie?.playAnimationSafely()
                    }
                }

            }
            17 -> {
                (holder as ResCardV2Type16Holder).let { holder ->
                    holder.floatingContainer?.visibility = View.GONE
                    holder.floatingTriangle?.visibility = View.GONE
                    // Both floating views have already been hidden above, even if interaction is
                    // null; only after that is the dismiss icon's action reported.
                    val action = holder.cardData?.topContainerData?.ratingInfoData?.dismissIcon?.clickAction
                    holder.interaction?.onZV2ResType16FloatingContainerDismissed(action)
                }


            }

            18 -> {
                (holder as V2RestaurantCardType8View).let { viewHolder ->
                    val action = viewHolder.currentData?.clickAction
                    viewHolder.interaction?.onV2ResCardType8Clicked(action)
                }
            }

            16 -> {
                (holder as ImageTextV3Type46Holder).let { viewHolder ->
                    val action = viewHolder.data?.clickAction
                    (viewHolder.clickListener)?.onZV3ImageTextSnippetType46Clicked(action)
                }
            }

            10 -> {
                (holder as ImageTextType17Holder).let { viewHolder ->
                    viewHolder.clickListener?.onImageTextType17Click(data = viewHolder.data)
                }
            }

            11 -> {
                (holder as ImageTextType42Holder).let { viewHolder ->
                    viewHolder.clickListener?.onImageTextType42Click(data = viewHolder.data)
                }
            }
            12 ->{
                (holder as V2ImageTextSnippetType23View).let { newHolder ->
                    newHolder.interaction?.onV2ImageTextSnippetType23Clicked(newHolder.data, false)
                }
            }
            // The end button's action is preferred, with the snippet's own action as the fallback,
            // and the whole current data is sent as the post body.
            13 ->{
                (holder as V2ImageTextSnippetType65View).let { newHolder ->
                    newHolder.interaction?.onV2ImageTextSnippetType65ButtonClicked(
                        actionData = ((newHolder.currentData?.bottomContainer?.endButtonData?.clickAction)
                        ?: newHolder.currentData?.actionItemData),
                    postBody = newHolder.currentData)

                    // Example: an end button with a non-null trackingDataList is tracked itself,
                    // while a null list or a missing end button tracks the snippet data instead.
                    // Nothing is tracked while h_2.b is null.
                    val trackingData =
                        (if(newHolder.currentData?.bottomContainer?.endButtonData?.trackingDataList != null){
                            newHolder.currentData?.bottomContainer?.endButtonData
                        } else {
                            newHolder.currentData
                        })
                    if (h_2.b != null) {
                        AtomicInitConfig.trackEventWithName(trackingData)
                    }
                }
            }
            9 -> {
                // Handling is delegated to the companion's onSnippetClicked with this holder, so
                // this branch touches no view state itself.
                CrystalVideoSnippetType1.onSnippetClicked(holder as CrystalVideoSnippetType1)
            }
            14 ->{
                (holder as V3ImageTextSnippetView).let {
                    // The bottom button is tracked before the click is reported, and only when
                    // AtomicContextHolder.provider is set. The click is reported either way.
                    if (AtomicContextHolder.provider != null) {
                        AtomicInitConfig.trackEventWithName(it.snippetData?.bottomButton)
                    }
                    it.interaction?.onV3ImageTextType26BottomButtonClicked(
                        action = it.snippetData?.bottomButton?.clickAction
                    )
                }
            }

            8 -> {
                val curViewType = holder as CheckBoxSnippetType7View
                // An enabled checkbox that has a click action is toggled, and the early return
                // means the interaction is not called in that case.
                if (curViewType.data?.checkBoxData?.clickActionData != null
                    && curViewType.data?.checkBoxData?.isDisabled != true) {
                    curViewType.checkBox.toggle()
                    return
                }
                // A disabled checkbox does not toggle; its click action is reported to the
                // interaction instead. An enabled checkbox with no action does nothing at all.
                if (curViewType.data?.checkBoxData?.isDisabled ==  true) {
                    curViewType.interaction?.onZCheckBoxType7Clicked(
                        itemData = curViewType.data?.checkBoxData?.clickActionData
                    )
                }
            }

            else -> {
                // This branch handles any index not matched above. The expanded container's left
                // button data is sent to the interaction even when it is null.
                val curViewType = holder as PaymentSnippetType3View
                val clickAction = curViewType.data?.expandedContainerData?.leftButtonData
                curViewType.interaction?.onPaymentSnippetType3ExpandedLeftButtonClicked(clickAction)
            }
        }
    }

}
