/*
 * Routes clicks for many unrelated screens and snippets through one listener class. The
 * constructor pairs an untyped target with an integer kind. onClick casts the target to the type
 * that kind stands for and calls that target's own handler or interaction callback. Kinds 0 to 17
 * each map to one target type, and any other value falls to a payments activity. Most branches
 * read the target's data at click time, so rebinding a view changes what later clicks send; kinds
 * 3 and 10 also report a tracking event through the shared init config.
 */
package com.application.zomato.eduikit.bottomContainer.type1

import android.view.View
import android.widget.CompoundButton
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetView
import com.application.zomato.eduikit.imagetext.type24.ImageTextType24View
import com.application.zomato.eduikit.interactive.type2.InteractiveSnippetType2View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.InteractiveSnippetType2.Item.SelectedImage
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatuikit.snippets.TicketInputSnippet
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetType16View
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextType41Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetType23View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.V2ImageTextSnippetType65View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetType10View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardType8View
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetHolder
import payments.zomato.paymentkit.base.PaymentsBaseActivity

// Shared click listener; kind selects which target's click handling runs.
class ActionClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    /**
     * Each branch casts target with as, so a kind paired with a target of any other type throws
     * ClassCastException on the first click; nothing checks the pairing when the listener is
     * built.
     */
    override fun onClick(it: View?) {
        // Fetched on every click, but only kinds 3 and 10 use it, for tracking.
        val atomicInitConfig = AtomicInitConfig.instance
        when (kind) {
            0 -> {
                val bottomContainer = target as BottomContainerView
                val interaction = bottomContainer.interaction
                // With no interaction set the checkbox tap does nothing; a break anywhere in the
                // data chain still calls the callback, passing null.
                if (interaction != null) {
                    interaction.onCheckboxAction(
                        bottomContainer.currentData
                            ?.checkboxData?.checkBoxData?.clickActionData
                    )
                }
            }
            1 -> {
                val view = target as EdImageTextSnippetView
                val toggleClick = view.toggleIconView
                // A null toggleIconView makes the click a no-op.
                toggleClick?.onToggleClick()
            }
            2 -> {
                val snippetView = target as ImageTextType24View
                snippetView.handleClick()
            }
            3 -> {
                val snippetView = target as InteractiveSnippetType2View
                // A null snippetData or any state other than IMAGE_RIGHT counts as not selected,
                // so the first tap selects the right image.
                if (snippetView.snippetData?.selectedImageType == SelectedImage.IMAGE_RIGHT) {
                    snippetView.snippetData?.selectedImageType = SelectedImage.NONE
                    // Deselecting rebinds only the right image, then sends the selected right
                    // image's click action.
                    snippetView.bindRightImage()
                    snippetView.interaction?.onPrimaryAction(
                        snippetView.snippetData?.selectedRightImage?.clickAction
                    )
                    // Tracking runs only while h_2.b is non-null, and only after the primary
                    // action has been sent.
                    if (h_2.b != null) {
                        atomicInitConfig.trackEventWithName(
                            snippetView.snippetData?.selectedRightImage
                        )
                    }
                } else {
                    // Selecting rebinds both images and then sends the unselected right image's
                    // action, read after the state has already flipped.
                    snippetView.snippetData?.selectedImageType = SelectedImage.IMAGE_RIGHT
                    snippetView.bindLeftImage()
                    snippetView.bindRightImage()
                    snippetView.interaction?.onPrimaryAction(
                        snippetView.snippetData?.unselectedRightImage?.clickAction
                    )
                    if (h_2.b != null) {
                        atomicInitConfig.trackEventWithName(
                            snippetView.snippetData?.unselectedRightImage
                        )
                    }
                }
            }
            4 -> {
                val genericFormActivity = target as BaseGenericFormActivity
                // A null checkbox ignores the tap; otherwise the checked state is inverted, which
                // fires any change listener the box has, since setChecked notifies on a change.
                val checkBox: CompoundButton? = genericFormActivity.checkBox
                if (checkBox != null) {
                    checkBox.isChecked = checkBox.isChecked.not()
                }
                return
            }
            5 -> {
                val cameraActivity = target as CameraActivity
                // The tapped control closes the camera screen exactly as the system back button
                // would.
                cameraActivity.onBackPressed()
            }
            6 -> {
                val audioInputBottomSheetChatSDKFragment = target as AudioInputBottomSheetChatSDKFragment
                // If interactionViewModel is null nothing is reset.
                audioInputBottomSheetChatSDKFragment.interactionViewModel?.resetState()
            }
            7 -> {
                val ticketInputSnippet = target as TicketInputSnippet
                ticketInputSnippet.setComposerVisible(true)
            }
            8 -> {
                val snippetView = target as ImageTextSnippetType16View
                val data: ImageTextSnippetDataType16? = snippetView.data
                // Unlike kinds 9 and 15, the callback is skipped when data is null, so this
                // interaction never receives null data.
                if (data != null) {
                    val interaction: ImageTextSnippetType16View.Interaction? = snippetView.interaction
                    if (interaction != null) {
                        interaction.onImageTextType16Click(data)
                    }
                }
            }
            9 -> {
                val snippetHolder = target as ImageTextType41Holder
                // The holder's data is passed as is, null included.
                snippetHolder.interaction?.onImageTextType41Click(
                    snippetHolder.data
                )
            }
            10 -> {
                val snippetView = target as V2ImageTextSnippetType23View
                // Images that can expand toggle in place and never reach the interaction; all
                // others are tracked and forwarded as a click.
                if (snippetView.data
                        ?.imageData
                        ?.shouldExpand == true
                ) {
                    // A missing isExpanded flag counts as collapsed: on the first tap false is
                    // read, true is stored, and loadExpandedImage runs.
                    val isExpanded = snippetView.data
                        ?.imageData
                        ?.isExpanded ?: false
                    snippetView.data
                        ?.imageData
                        ?.isExpanded = isExpanded.not()
                    // Branches on the value read before the flip, so a collapsed image loads its
                    // expanded version and an expanded one returns to the default.
                    if (!isExpanded) {
                        snippetView.loadExpandedImage(false)
                    } else {
                        snippetView.loadDefaultImage(false)
                    }
                } else {
                    if (h_2.b != null) {
                        atomicInitConfig.trackEventWithName(snippetView.data)
                    }
                    snippetView.interaction
                        ?.onV2ImageTextSnippetType23Clicked(snippetView.data, false)
                }
            }
            11 -> {
                val snippetView = target as V2ImageTextSnippetType65View
                val interaction: V2ImageTextSnippetType65View.Interaction? =
                    snippetView.interaction
                // Passes the action item and the whole current data separately; both are null
                // before any data is bound.
                interaction?.onV2ImageTextSnippetType65Clicked(
                    snippetView.currentData
                        ?.actionItemData,
                    snippetView.currentData
                )
            }
            12 -> {
                val snippetView = target as ImageTextSnippetView
                val interaction =
                    snippetView.interaction
                // Besides the click action and the data it came from, the view itself is handed to
                // the callback.
                interaction?.onImageTextItemClicked(snippetView.snippetData?.clickAction, snippetView.snippetData, snippetView)
            }
            13 -> {
                val snippetView = target as MultilineTextSnippetType10View
                val interaction: MultilineTextSnippetType10View.MultilineTextSnippetType10Interaction? =
                    snippetView.interaction
                // Sends the bottom tag's click action, or null when there is no tag; the
                // interaction is called in both cases.
                interaction?.onMultiLineTextSnippetType10BottomTagClicked(
                    if (snippetView.data
                            ?.bottomTag != null
                    ) snippetView.data
                        ?.bottomTag
                        ?.clickAction else null
                )
            }
            14 -> {
                val snippetView = target as V2RestaurantCardType8View
                val interaction: V2RestaurantCardType8View.InteractionListener? =
                    snippetView.interaction
                // Same pattern for the restaurant card: missing bottom tag data yields a null
                // action that is still delivered.
                interaction?.onV2ResCartType8BottomTagClicked(
                    if (snippetView.currentData
                            ?.bottomTagData != null
                    ) snippetView.currentData
                        ?.bottomTagData
                        ?.clickAction else null
                )
            }
            15 -> {
                val snippetView = target as TicketSnippetType1View
                val interaction: TicketSnippetType1View.Interaction? =
                    snippetView.interaction
                // Data may be null here; it is forwarded unchecked.
                interaction?.onZTicketSnippetType1Clicked(snippetView.data)
            }
            16 -> {
                val item = target as VideoSnippetHolder
                // A null playerViewModel ignores the tap.
                item.playerViewModel?.setControlsVisible()
            }
            17 -> {
                val zTextInputField = target as ZTextInputField
                // Places the cursor after the last character of inputText rather than where the
                // user tapped.
                zTextInputField.editText.setSelection(zTextInputField.inputText.length)
            }
            else -> {
                // Every kind outside 0 to 17, negative values included, lands here and performs
                // back navigation on a payments activity.
                val currentActivity = target as PaymentsBaseActivity
                currentActivity.onBackPressed()
            }
        }
    }

}
