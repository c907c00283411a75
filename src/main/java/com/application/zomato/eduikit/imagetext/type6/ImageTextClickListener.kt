/*
 * Routes clicks from many unrelated views and fragments through one View.OnClickListener. The
 * constructor takes a target object and an integer kind, and onClick casts the target to the type
 * that kind expects and runs that view's click behaviour, usually passing the view's own data or
 * click action to its interaction or listener. The clicked View argument is never read, so
 * everything comes from the target. A kind paired with the wrong target type throws
 * ClassCastException at click time, and any kind not listed, including 1, falls through to the
 * TextSnippetType22Snippet branch.
 */
package com.application.zomato.eduikit.imagetext.type6

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zmediakit.mediapicker.view.SelectMediaSourceFragment
import com.zomato.chatsdk.activities.fragments.ReadReceiptsFragment
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.sushilib.molecules.inputfields.CompoundButtonInputField
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionType1Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextType32Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ImageTextV2Type14Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2Type82ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetType43View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideo14Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2Type3ResCardSnippet
import com.zomato.ui.lib.organisms.snippets.textsnippet.type22.TextSnippetType22Snippet
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

/**
 * Shared click listener; [kind] tells which view [target] is and what a click on it does.
 */
class ImageTextClickListener(val target: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // ImageTextSnippetType62 uses kind 0 for its second right button, and this branch
                // reports that snippet's stored click action as its primary action.
                val snippet = target as ImageTextSnippetType62
                snippet.interaction?.onPrimaryActionClicked(snippet.data?.clickAction)
            }
            2 -> {
                // Closing goes through the view model's interface reference, so if get() returns
                // null the click does nothing.
                val viewModel = (target as DateRangePickerFragment).viewModel
                viewModel.viewInterfaceRef.get()?.onCloseClicked()
            }
            3 -> {
                (target as GenericFormBottomSheet).onCloseButtonClicked()
            }
            4 -> {
                val fragment = target as GenericSnippetDialogFragment
                val trackingButton = fragment.dialogData?.footer?.bottomButton2
                // Tracking fires only when the second footer button exists, has not disabled click
                // tracking and h_2.b is non-null. The action handling below runs whether or not
                // tracking fired.
                if (trackingButton != null && !trackingButton.disableClickTracking() && h_2.b != null) {
                    GoOutAtomicInitHandler.trackClick(fragment.dialogData?.footer?.bottomButton2)
                }
                val actionType = fragment.dialogData?.footer?.bottomButton2?.clickAction?.actionType
                // A "dismiss" action type closes the dialog itself. Any other type goes to the
                // listener, including a null type when the button or action is missing, and in
                // that case the listener receives a null action.
                if (actionType == "dismiss") {
                    fragment.dismiss()
                } else {
                    fragment.listener?.onActionItemClick(fragment.dialogData?.footer?.bottomButton2?.clickAction)
                }
            }
            5 -> {
                // The cast is nullable, so a null target makes the click a no-op. Camera selection
                // is reported only while the fragment is added and its activity is neither
                // finishing nor destroyed, so clicks after teardown are ignored.
                val fragment = target as SelectMediaSourceFragment?
                if (fragment != null && fragment.isAdded) {
                    val activity = fragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        fragment.listenerRef?.get()?.onMediaSourceSelected("pick_from_camera")
                        fragment.updateDismissFlag(false)
                    }
                }
            }
            // Back navigation happens only when the fragment's activity is an AppCompatActivity.
            // Otherwise the as? cast yields null and nothing runs.
            6 -> {
                ((target as ReadReceiptsFragment).activity as? AppCompatActivity)?.onBackPressed()
            }
            7 -> {
                val snippet = target as ChatInputSnippet
                val chatInteraction = snippet.interaction as? ChatInputSnippet.ChatInputInteraction
                if (chatInteraction != null) {
                    // Text is trimmed, and a missing field or text becomes an empty string, so
                    // onSendText never receives null text.
                    val message = snippet.inputTextField?.text?.toString()?.trim() ?: ""
                    // The icon is AUDIO_ICON only when audio messages are enabled and
                    // isInputEmpty() is true, otherwise SEND_ICON. It is computed before
                    // clearInput runs below, so it reflects the input as it was at the click.
                    chatInteraction.onSendText(
                        message,
                        snippet.replyData,
                        if (snippet.isAudioMessageEnabled && snippet.isInputEmpty()) ChatInputSnippet.RightIconTypes.AUDIO_ICON
                        else ChatInputSnippet.RightIconTypes.SEND_ICON
                    )
                }
                // The reply view and input are reset even when the interaction is not a
                // ChatInputInteraction and nothing was sent.
                snippet.setReplyVisibility(false)
                snippet.clearInput()
            }
            // Calls performClick on the inner compound button, so its own click listeners and
            // checked-state toggle run as they would for a direct tap.
            8 -> {
                (target as CompoundButtonInputField).compoundButton?.performClick()
            }
            9 -> {
                (target as VSearchBar).interaction?.onSearchBarClicked()
            }
            10 -> {
                (target as ZStepperV3).stepperClickInterface?.onStepperClicked()
            }
            11 -> {
                val snippet = target as CrystalSnippetType5Snippet
                // The flag is set before refreshView so the view redraws in the collapsed
                // state. The callback then gets the same collapsed value.
                snippet.snippetData?.isExpanded = false
                snippet.refreshView()
                snippet.listener?.onCrystalSnippetType5ExpandCollapseClick(snippet.snippetData, false)
            }
            12 -> {
                val snippet = target as ImageCollectionType1Snippet
                snippet.interaction?.onZImageCollectionSnippetType1ContainerClicked(
                    snippet.data?.rightContainerData?.bottomContainerData?.container2Data?.imageData?.clickAction
                )
            }
            13 -> {
                val snippet = target as ImageTextType32Snippet
                // Tracking of the bottom-right button depends only on h_2.b being non-null. The
                // interaction is notified either way.
                if (h_2.b != null) {
                    GoOutAtomicInitHandler.trackClick(snippet.data?.bottomRightButton)
                }
                snippet.interaction?.onSnippetType32BottomRightButtonClicked(snippet.data)
            }
            14 -> {
                val snippet = target as ImageTextV2Type14Snippet
                snippet.interaction?.onV2ImageTextSnippetType14SubtitleTailButtonClicked(snippet.snippetData)
            }
            15 -> {
                val viewHolder = target as V2Type82ViewHolder
                viewHolder.interaction?.onV2ImageTextSnippetType82ButtonClick(viewHolder.currentData)
            }
            16 -> {
                val compoundButton = (target as V3ImageTextSnippetType43View).tipCheckBox
                if (compoundButton != null) {
                    // Flips the tip checkbox directly. Assigning isChecked changes the state, so
                    // any checked-change listener on the box fires as it would on a tap.
                    compoundButton.isChecked = !compoundButton.isChecked
                }
            }
            17 -> {
                val snippet = target as ZV2ResCardVideo14Snippet
                val videoCardData = snippet.currentData as? ZV2ResCardVideoData14
                // Only videos whose config has hasAudio equal to 1 react. A failed cast, a missing
                // config or any other value makes the click do nothing.
                if (videoCardData?.videoData?.snippetVideoConfig?.hasAudio == 1) {
                    // Toggle the shared sound preference
                    val toggled = !VideoPreferences.isMuted
                    // The new state is the inverse of the shared VideoPreferences.isMuted, so a
                    // current true gives false. The same value goes to setSoundState and to the
                    // callback so both agree.
                    snippet.setSoundState(toggled)
                    (snippet.interaction as? ZV2ResCardVideo14Snippet.VideoInteraction)
                        ?.onMuteButtonClicked(snippet.currentData as ZV2ResCardVideoData14?, toggled)
                }
            }
            18 -> {
                // If the restaurant interaction is not a ResCardType3Interaction, the as? cast
                // yields null and the click is ignored.
                val snippet = target as V2Type3ResCardSnippet
                (snippet.restaurantInteraction as? V2Type3ResCardSnippet.ResCardType3Interaction)
                    ?.handleResCardType3ClickActions(snippet.currentData?.headerData?.rightIcon?.clickAction)
            }
            else -> {
                // Every kind not matched above lands here, so the target must be a
                // TextSnippetType22Snippet or the cast throws.
                val snippet = target as TextSnippetType22Snippet
                snippet.interaction?.onTextSnippetType22Clicked(snippet.currentData?.clickAction)
            }
        }
    }
}
