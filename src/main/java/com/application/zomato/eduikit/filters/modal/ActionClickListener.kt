/*
 * Routes clicks from many unrelated views through one View.OnClickListener, with the type given at
 * construction choosing the branch. Each branch casts target with an unchecked as-cast to one view
 * class, reads that view's bound data and either forwards it to the view's interaction callback or
 * changes view state directly. Type and target must be paired correctly, because a mismatch throws
 * ClassCastException only when the click happens, not at construction. Types 0 to 15 have their
 * own branches, and every other value, negatives included, treats target as a VideoSnippetHolder.
 */
package com.application.zomato.eduikit.filters.modal

import android.view.View
import androidx.camera.core.impl.utils.Threads
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.lib.atom.ZTvSwitch
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.giftcard.GiftCardTransactionView
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetType23View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ImageTextSnippetView as V4ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16View
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetType10View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetHolder
import co.touchlab.kermit.h_2

class ActionClickListener(
    private val target: Any?,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as ModalFilterLeftView).let {
                    // Falls back to an empty id when data, identity or id is null, which matches
                    // what ModalFilterLeftView sends from its own click listener.
                    it.interaction?.onLeftItemSelected(it.data?.identity?.id ?: "")
                }
            }
            1 -> {
                (target as EdImageTextSnippetView).run {
                    // Nothing is forwarded when the bottom button or its click action is null.
                    data?.bottomButton?.clickAction?.let { interaction?.onBottomButtonClicked(it) }
                }
            }
            2 -> {
                (target as CartLocationViewHolder).checkBox.apply {
                    // Flips the holder's checkbox, so checked becomes unchecked and the reverse;
                    // no interaction callback is called from this branch.
                    this.isChecked = !this.isChecked
                }
            }
            3 -> {
                (target as CameraActivity).let {
                    it.cameraManager?.let { cameraManager ->
                        val cameraFlashMode =
                            cameraManager.cameraController?.let { controller ->
                                Threads.checkMainThread()
                                // The controller is read only after the main-thread check; when
                                // cameraManager has no controller the mode is null, no branch
                                // below matches and the flash stays as it was.
                                controller.imageCaptureFlashMode
                            }
                        // Switch to the next flash mode and refresh the icon
                        when (cameraFlashMode) {
                            // Modes cycle 0 to 2 to 1 to 0, and the icon gets the same value that
                            // is set on the controller, so a tap while in mode 2 sets mode 1 and
                            // icon 1; any other mode value changes nothing.
                            0 -> {
                                // Requires the chat SDK communicator to be initialised
                                MediaKitCommunicatorHolder.mediaKitCommunicator
                                it.cameraManager?.cameraController?.setImageCaptureFlashMode(2)
                                it.updateFlashIcon(2)
                            }
                            1 -> {
                                MediaKitCommunicatorHolder.mediaKitCommunicator
                                it.cameraManager?.cameraController?.setImageCaptureFlashMode(0)
                                it.updateFlashIcon(0)
                            }
                            2 -> {
                                MediaKitCommunicatorHolder.mediaKitCommunicator
                                it.cameraManager?.cameraController?.setImageCaptureFlashMode(1)
                                it.updateFlashIcon(1)
                            }
                        }
                    }
                }
            }
            4 -> {
                (target as AgentDetailsView).let {
                    it.clickListener?.onAgentDetailsClicked()
                }
            }
            5 -> {
                (target as ZTvSwitch).run {
                    // Acts only when the first option is not already selected, so repeated taps on
                    // it do not notify the listener with position 0 again.
                    if (!first.isSelected) {
                        first.isSelected = true
                        second.isSelected = false
                        listener?.onSwitchPositionSelected(0)
                    }
                }
            }
            6 -> {
                (target as CrystalVideoSnippetType1).handleVideoControlsVisibility(true)
            }
            7 -> {
                (target as GiftCardTransactionView).let {
                    it.interaction?.onGiftCardsTransactionClicked(it.transactionData)
                }
            }
            8 -> {
                (target as ImageTextSnippetView).run {
                    // Here the interaction is notified before tracking, and tracking runs only
                    // when AtomicContextHolder.communicator is set.
                    interaction?.onImageTextType43Click(data?.clickAction,data)
                }
                if (AtomicContextHolder.communicator != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                        AtomicInitConfig,
                        (target as ImageTextSnippetView).data,
                        null
                    )
                }
            }
            9 -> {
                // Tracking is gated on h_2.b instead of the communicator used by types 8 and 10,
                // and it runs before the interaction callback.
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                        AtomicInitConfig,
                        (target as V2ImageTextSnippetType23View).data,
                        null
                    )
                }
                (target as V2ImageTextSnippetType23View).interaction?.onV2ImageTextSnippetType23Clicked(
                    (target as V2ImageTextSnippetType23View).data,
                    false
                )
            }
            10 -> {
                // Tracks the overlay container rather than the whole snippet data, and the click
                // action sent next comes from that same container.
                if (AtomicContextHolder.communicator != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                        AtomicInitConfig,
                        (target as V3ImageTextSnippetView).snippetData?.overlayContainer,
                        null
                    )
                }
                (target as V3ImageTextSnippetView).interaction?.onV3ImageTextType26AddIconClick(
                    (target as V3ImageTextSnippetView).snippetData?.overlayContainer?.clickAction
                )
            }
            11 -> {
                (target as V4ImageTextSnippetView).let { snippet ->
                    snippet.interaction?.onImageTextItemClicked(snippet.snippetData?.button?.clickAction, snippet.snippetData, snippet)
                }
            }
            12 -> {
                (target as InfoRailType16View).run {
                    // A filter whose type is dropdown only opens the radio dropdown against
                    // leftFilterContainer and sends no callback; any other type resets the right
                    // filter, marks rightFilterObject selected and its copy unselected, then
                    // reports the click with all additional snippets.
                    if (rightFilterObject?.filterType == "dropdown") {
                        showRadioDropdown(
                            rightFilterObject?.radioDropdownObject,
                            leftFilterContainer,
                            "left"
                        )
                    } else {
                        resetRightFilter()
                        rightFilterObject?.isSelected = true
                        rightFilterObjectCopy?.isSelected = false
                        interaction?.onInfoRailType16FilterItemClicked(
                            rightFilterObject?.clickAction,
                            data?.allAdditionalSnippets
                        )
                    }
                }
            }
            13 -> {
                (target as MultilineTextSnippetType10View).run {
                    interaction?.onMultiLineTextSnippetType10BottomTagClicked(data?.bottomTag2?.clickAction)
                }
            }
            // The interaction uses a safe cast, so an interaction that is not a CardActionListener
            // makes the click do nothing instead of throwing; the card's click action and
            // secondary click action go along with its data.
            14 -> {
                (target as ZV2RestaurantCardType10).also { view ->
                    (view.interaction as? ZV2RestaurantCardType10.CardActionListener)?.onRestaurantClick(
                        view.currentData,
                        view.currentData?.clickAction,
                        view.currentData?.secondaryClickAction
                    )
                }
            }
            15 -> {
                (target as TipsSnippetType3View).run {
                    interaction?.onResetTipButtonClicked(snippetData)
                }
            }
            else -> {
                (target as VideoSnippetHolder).also { it.playerViewModel?.onFullScreenClicked() }
            }
        }
    }
}
