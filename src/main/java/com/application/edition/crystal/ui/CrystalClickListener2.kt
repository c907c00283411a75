/*
 * Routes a view click to one of seven handlers chosen by the integer kind, casting owner and
 * payload to the types each branch expects. Kind 0 matches kind 0 of ClickActionListener, and kind
 * 2 differs from its counterpart only in taking a ButtonData's click action; the fallback branch
 * opens payment option details rather than selecting the option. The listener holds only its
 * constructor fields, so kind, owner and payload must be built to match.
 */
package com.application.edition.crystal.ui

import android.view.View
import android.widget.CheckBox
import androidx.media3.common.util.a_2
import co.touchlab.kermit.h_2
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextType35Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8ItemView
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * Second shared click listener; [kind] selects which view/data pair [owner] and [payload] belong to.
 */
class CrystalClickListener2(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val payload: Any?) : View.OnClickListener {
    /**
     * Kinds outside 0 to 5 reach the payment detail branch, which needs a non-null view.
     */
    override fun onClick(view: View?) {
        val source = owner
        when (kind) {
            0 -> {
                val communicator = a_2.a
                if (communicator != null) {
                    DiningCommunicatorUtils.sendActionItem(
                        communicator,
                        WeakReference((source as CrystalFragment).activity),
                        (payload as ButtonData?)?.clickAction,
                        null,
                        null,
                        null,
                        28
                    )
                }
            }
            1 -> {
                // Owner is only null-checked; the click is replayed on the CheckBox read from the
                // ObjectRef at click time, so the box's own listener does the work.
                if ((source as FilterObject.FilterItem?) != null) {
                    ((payload as Ref.ObjectRef<*>).element as CheckBox).performClick()
                }
            }
            2 -> {
                val m = source as ActionInputBottomSheetFragmentType1
                m.listener?.onSheetDismissed(
                    (payload as ButtonData).clickAction,
                    m.parentMessageData,
                    m.selectedSnippetData
                )
                m.closeSheet()
            }
            3 -> {
                val image = payload as ImageData
                val fragment = source as ResPageV2Fragment
                // The image's click action is handled with the fragment's activity before
                // tracking, and the image data itself is the tracked item.
                fragment.handleClickAction(image.clickAction, fragment.getActivity(), null, null)
                // Tracking runs only when h_2.b is non-null.
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig, image, null, 14)
                }
            }
            4 -> {
                (source as ImageTextType35Holder)
                    .listener
                    ?.onImageTextType35Click((payload as ImageTextSnippetDataType35?))
            }
            5 -> {
                // Payload is the item view and owner its interaction; the item's own click action
                // wins over the bottom button's, and nothing is sent when both are null.
                val data = payload as V3ImageTextSnippetType8ItemView
                (data.itemData?.clickAction ?: data.itemData?.bottomButton?.clickAction)?.let {
                    (source as V3ImageTextSnippetType8ItemView.V3ImageTextSnippetType8ItemInteraction?)?.onV3ImageTextSnippetType8ItemClicked(it)
                }
            }
            else -> {
                (source as PaymentOptionViewHolder.PaymentOptionListener?)?.onOptionDetailClicked(view!!, payload as PaymentOption)
            }
        }
    }
}
