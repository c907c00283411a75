/*
 * Routes clicks for several unrelated views through one listener, picking the behaviour by the
 * integer kind and treating holder and payload as whatever that kind expects. Kinds 0 to 5 handle
 * the map's locate icon, a gallery button, a rider tip snippet, an expandable multi-line text
 * snippet, a ticket snippet and a tooltip radio group, and every other value is handled as a
 * single tag click. Most branches use hard casts, so a kind paired with the wrong holder or
 * payload type throws ClassCastException on click, while kind 4 uses safe casts and simply does
 * nothing.
 */
package com.zomato.dining.maps.view

import android.view.View
import android.widget.RadioButton
import androidx.core.view.get
import com.application.edition.commons.scratchCard.ScratchCardProvider
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.dining.zGalleryV2.view.adapter.GalleryAdapter
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.ButtonViewHolder
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenTipCartAction
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.generic.RiderTipSnippetView
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetType6View
import com.zomato.ui.lib.organisms.snippets.ticket.type5.TicketSnippetType5View
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4SnippetView
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SingleTagViewHolder
import com.google.android.gms.maps.model.LatLng
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class MapsClickListener2(val kind: Int, val holder: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 expects an IconData holder and the DiningMapsFragment as payload.
                val model = holder as IconData
                if (co.touchlab.kermit.h_2.b != null) {
                    TrackingProvider.trackEventWithName(AtomicInitConfig.clickTrackingEventName, model)
                }
                val fragment = payload as DiningMapsFragment
                // Overlays are brought back on every tap, whether or not a location fix is
                // available.
                fragment.animateOverlaysIn()
                if (ZomatoLocationManager.hasLocationPermission() &&
                    ZomatoLocationManager.isGpsEnabled()) {
                    fragment.topLoader?.visibility = View.GONE
                    val location = ZomatoLocationManager.getInstance().locationProvider
                    val curLatLng = LatLng(location.latitude, location.longitude)
                    // LatLng compares coordinates by value, so the camera only animates when it is
                    // not already centred on exactly this point.
                    if (fragment.map?.cameraPosition?.target != curLatLng)
                        DiningMapsFragment.animateCameraTo(fragment, curLatLng, 15f)
                }
                else {
                    // Without permission or GPS, the icon's own click action is handed to the view
                    // model instead, and nothing happens if the icon has none.
                    model.clickAction?.let {
                        fragment.viewModel?.handleMapClickActions(it, fragment.activity)
                    }
                }
            }
            1 -> {
                val viewHolder = holder as ButtonViewHolder
                val position = viewHolder.getBindingAdapterPosition()
                // The listener is held weakly, so once it has been collected the click is dropped
                // without effect.
                val listener = (payload as WeakReference<GalleryAdapter.GalleryItemListener>).get()
                listener?.openPhoto(position)
            }
            2 -> {
                val view = holder as RiderTipSnippetView
                val interaction = view.interaction
                // Nothing happens when the view has no interaction attached.
                if (interaction != null) {
                    val data = payload as RiderTipSnippetData
                    val bottomCtaButtonClickAction = data.bottomButton?.clickAction
                    val defaultTipFlag =
                        (bottomCtaButtonClickAction?.actionData as? OpenTipCartAction)?.defaultTipFlag
                    interaction.onTipRiderButtonClicked(defaultTipFlag)
                }
            }
            3 -> {
                val viewHolder = holder as MultiLineTextSnippetDataType6
                val midContainer = viewHolder.midContainer
                midContainer?.let {
                    val expanded = midContainer.isExpanded
                    if (expanded != null) {
                        // Toggles the stored state, so 0 becomes 1 and any other value, such as 1,
                        // becomes 0. A null state is left as it is, but the view is still rebound.
                        val expandedVal = if (expanded.toInt() == 0) 1 else 0
                        midContainer.isExpanded = expandedVal
                    }
                }
                (payload as MultiLineTextSnippetType6View).updateData(viewHolder, true)
            }
            4 -> {
                val viewHolder = holder as? TicketSnippetType5View.TicketSnippetType5Listener
                val dataView = payload as? TicketSnippetType5View
                val clickAction = dataView?.data?.clickAction
                // Both casts are safe, so a mismatched holder or payload skips the callback, and a
                // null click action is still passed on.
                viewHolder?.onTicketSnippetType5Clicked(clickAction)
            }
            5 -> {
                val viewHolder = holder as TooltipType4SnippetView
                val radioButtonLayout = viewHolder.containerLayout
                for (i in 0 until radioButtonLayout.childCount) {
                    val childView = radioButtonLayout[i]
                    val radioButtonView = childView.findViewById<RadioButton>(R.id.radio_button)
                    // Only the radio button inside the tapped child ends up checked and every
                    // other one is unchecked, which keeps a single selection.
                    radioButtonView?.isChecked = v == childView
                    val data = payload as RadioButtonItems
                    val radioButtonClickAction = data.clickAction
                    // For this action type the bottom button takes its new data from the action
                    // and gets a fresh tracked click listener built from the same item.
                    if (radioButtonClickAction?.actionType == "update_action_button") {
                        val newData = data.clickAction?.actionData as? ButtonData
                        val bottomButton = viewHolder.bottomButton
                        bottomButton.setButtonData(newData)
                        ViewUtils2.setTrackedClickListener(
                            bottomButton,
                            ScratchCardProvider(data, 11),
                            MapsActionClickListener(2, viewHolder, data)
                        )
                    }
                }
            }
            else -> {
                // Fallback for any kind outside 0 to 5; it expects a SingleTagViewHolder holder
                // and an ActionItemData payload.
                val singleTagViewHolder = holder as SingleTagViewHolder
                singleTagViewHolder.listener?.onSingleTagItemClicked(payload as ActionItemData)
            }
        }
    }
}
