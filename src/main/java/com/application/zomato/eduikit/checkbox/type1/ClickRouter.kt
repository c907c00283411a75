/*
 * One View.OnClickListener shared by many snippet views, cells and a fragment. The integer kind
 * selects which target type the click is routed to, and the target is cast to that type before its
 * callback, data or child view is used. Callers must pair each kind with a matching target,
 * because a mismatched cast throws ClassCastException at click time. Most branches forward a click
 * action or data item to an optional interaction or listener, so a null interaction quietly drops
 * the click; a few branches add tracking or visual effects.
 */
package com.application.zomato.eduikit.checkbox.type1

import android.view.View


import co.touchlab.kermit.h_2

import com.application.edition.commons.base.ValueProvider
import com.application.zomato.eduikit.footer.snippet.type1.DTFooterSnippetType1View
import com.application.zomato.eduikit.mediasnippet.type4.MediaSnippetType4View
import com.application.zomato.eduikit.popup.type2.PopupType2View
import com.application.zomato.eduikit.textsnippet.type9.EdTextSnippetType9View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.zomato.android.zmediakit.photos.photos.view.CameraPreviewView
import com.zomato.chatsdk.activities.fragments.AddAttachmentFragment
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioViewHolder
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.HorizontalListActionView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetType33View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ImageTextSnippetType70View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type13.V4ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetType4View
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2View
import com.zomato.ui.lib.utils.ViewUtils2

// Shared click listener; kind selects which target's click is handled.
class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // This is read on every click, but only kinds 13 and 15 use it.
        val atomicInitConfig = AtomicInitConfig.defaultConfig
        when (kind) {
            // Kind 0 passes the click on to the checkbox, so the checkbox's own click handling
            // runs.
            0 -> (target as CheckBoxViewHolder).checkBox?.performClick()
            1 -> {
                val v = target as DTFooterSnippetType1View
                v.interaction?.onSubtitleClick(v.data?.topButton?.clickAction)
            }
            2 -> {
                val v = target as MediaSnippetType4View
                v.interaction?.onActionClick(v.data?.clickAction)
            }
            3 -> {
                val v = target as PopupType2View
                v.popupCallback?.onDismissed()
            }
            4 -> {
                val v = target as EdTextSnippetType9View
                v.interaction?.onActionClick(v.snippetData?.clickAction)
            }
            5 -> {
                val v = target as CameraPreviewView
                // Nothing is reported when there is no current item.
                v.currentItem?.let { v.listener.onItemClicked(it) }
            }
            6 -> {
                val v = target as AddAttachmentFragment
                v.animateRevealThen { ValueProvider(v, 7)() }
            }
            7 -> {
                val v = target as AudioViewHolder
                // A retry is reported only when audio item data is present.
                v.audioItemData?.let { v.listener?.onRetryClicked(it) }
            }
            8 -> {
                val v = target as AccordionSnippet
                v.onSnippetClicked()
            }
            9 -> {
                val v = target as InteractiveSnippetType3View
                // The view itself is passed along with the dropdown data.
                v.showRadioDropdown(v.data?.radioDropdownObject, v)
            }
            10 -> {
                val v = target as HorizontalListActionView
                // The listener fires 200 ms later, and the lambda reads actionData only at that
                // time, while the ripple or default effect below is applied to the clicked view
                // straight away.
                v.postDelayed({ v.listener?.onHorizontalListActionClicked(v.actionData) }, 200L)
                if (v.actionData?.shouldAddRippleEffect == true) {
                    ViewUtils2.addRippleEffect(view)
                } else {
                    ViewUtils2.applyDefaultClickEffect(view)
                }
            }
            11 -> {
                val v = target as V2ImageTextSnippetType33View
                // When data is null, this returns from onClick without calling the interaction.
                v.interaction?.onImageTextSnippetDataType33Clicked(v.data ?: return)
            }
            12 -> {
                val v = target as ImageTextSnippetType70View
                v.interaction?.onV2ImageTextSnippetType70Clicked(v.currentData!!)
            }
            13 -> {
                // Tracking only runs once the atomic context is set up.
                val tracker = if (AtomicContextHolder.context == null) null else atomicInitConfig
                val v = target as V4ImageTextSnippetView
                if (tracker != null) {
                    // Only the image is tracked; this kind calls no interaction.
                    TrackingProvider.Companion.trackEventWithName(tracker, v.data?.image, null, 14)
                }
            }
            // Kind 14 hands the click to the card's button by running that button's click
            // listener.
            14 -> (target as InfoRailType4View).button.callOnClick()
            15 -> {
                val handler: GoOutAtomicInitHandler? = h_2.b
                val v = target as PlanWidgetSnippetType4View
                // Tracking depends on h_2.b being non-null, but the button callback below runs
                // either way.
                if (handler != null) {
                    TrackingProvider.Companion.trackEventWithName(atomicInitConfig, v.data?.bottomContainer?.rightButton, null, 14)
                }
                v.interaction?.onBottomRightButtonClicked(v.data?.bottomContainer?.rightButton?.clickAction)
            }
            else -> {
                // Any kind not listed above, including negative values and values over 15, falls
                // through to this ticket snippet branch.
                val v = target as TicketSnippetType2View
                v.interaction?.onZTicketSnippetType2BottomButton2Clicked(
                    v.data?.bottomContainer?.button2Data?.clickAction)
            }
        }
    }
}
