/*
 * Gives one value per switchId from a receiver whose expected type depends on that id. Callers can
 * then pass a single no-argument function. Each branch casts the receiver, so a mismatched pair
 * throws when invoked. Any id not listed, including a negative one, falls to the payment sheet
 * branch.
 */
package com.application.edition.commons.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.application.edition.commons.bottomsheet.rewards.DTRewardDetailBottomSheet
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.zomato.eduikit.footer.snippet.type1.DTFooterSnippetType1View
import com.application.zomato.eduikit.popupMenu.PopupMenuItem
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.utils.DownloadCompleteReceiver
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallSnippetInteraction
import com.zomato.chatsdk.activities.fragments.AddAttachmentFragment
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.mqtt.MqttClient
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet

class ValueProvider(private val receiver: Any, val switchId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(switchId) {
            // canonicalName can be null for anonymous or local classes, and toString then yields
            // the text "null".
            0 -> (receiver as BaseFragment).javaClass.canonicalName.toString()
            1 -> {
                val context = (receiver as DTRewardDetailBottomSheet).requireContext()
                // requireContext throws if the sheet is not attached, so this branch only works
                // while it is shown.
                ColorDrawable(ThemeUtils.getColorFromAttr(ticketnew.android.ui.R.attr.color_surface_primary, context))
            }
            2 -> {
                val sheet = receiver as ModalFilterBottomSheet
                // The weak reference keeps the interaction from holding the activity alive. The
                // activity inside may already be null if the sheet is detached.
                val reference = WeakReference(sheet.activity)
                UniversalAdapter(
                    SnippetListBuilder.buildSnippetList(
                        ModalFilterBottomSheet.FilterSnippetInteraction(sheet, reference)
                    )
                )
            }
            3 -> (receiver as DTFooterSnippetType1View).data?.toggleImageData
            4 -> receiver as PopupMenuItem
            5 -> DownloadCompleteReceiver(receiver as BaseGenericBottomSheet)
            6 -> {
                // reading the communicator fails early if it has not been initialised yet
                com.google.gson.internal.c_2.a
                val fragment = receiver as GenericOfferWallFragment
                // Uses a fixed source label and requireActivity, which throws when the fragment is
                // detached.
                GenericOfferWallSnippetInteraction(fragment, "Edition", fragment.requireActivity())
            }
            // Runs only for its side effects: it hides the attachment container if present, resets
            // chat media state and returns Unit.
            7 -> Unit.also {
                val host: AddAttachmentFragment = receiver as AddAttachmentFragment
                host.attachmentContainer?.visibility = View.GONE
                ChatMediaUtils.resetActivityState(host)
            }
            8 -> androidx.camera.core.processing.concurrent.d_2(receiver as MqttClient, 4)
            9 -> (receiver as ZStepperV2).resources.getDimension(ticketnew.android.ui.R.dimen.stepper_v2_text_size_default)
            10 -> androidx.core.text.DimensionLookup.pixelSize(ticketnew.android.ui.R.dimen.v2_stepper_height_small_v2, receiver as Context)
            // Like branch 3 and the default branch, this gives null rather than throwing when the
            // data chain is incomplete.
            11 -> (receiver as InteractiveSnippetType3View).data?.rightIcon
            else -> (receiver as PaymentOptionsBottomSheet).viewModel?.bottomContainerLD?.value?.buttonData
        }
    }

}
