/*
 * Routes a click either to the timer snippet's button handler or to the cart button's checkbox
 * logic, picked by the clickType given at construction. The layout, payload and trackingData
 * parameters are loosely typed and are cast inside onClick to the concrete types each branch
 * needs. Callers must therefore pass objects that match their clickType, or the casts throw at
 * click time.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type2

import android.view.View
import android.widget.FrameLayout
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.snippets.GenericCartButton

class TimerSnippetClickListener(val layout: FrameLayout, val payload: Any?, val trackingData: BaseTrackingData?, val clickType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // clickType 0 serves the timer snippet's button, any other value the cart button's checkbox
        when (clickType) {
            0 -> {
                val holder = layout as ButtonActionHolder
                holder.listener?.onButtonClicked(payload as ActionItemData?, holder.timerData)
                if (h_2.b != null) {
                    AtomicInitConfig.trackingProvider.trackEvents(trackingData as ButtonData?)
                }
            }
            else -> {
                val button = layout as GenericCartButton
                val newObj = trackingData as CartButtonNetworkData.StickyFooterDataItem?
                val checkBoxData = newObj?.checkBoxData
                val actionData = checkBoxData?.clickActionData
                // A checkbox that has a click action and is not disabled is toggled. A disabled
                // checkbox instead forwards its click action to the button's listener. A checkbox
                // with no data, or an enabled one with no action, does nothing.
                if (actionData != null && checkBoxData?.isDisabled != true) {
                    (payload as ZCheckBox).toggle()
                } else if (checkBoxData?.isDisabled == true) {
                    button.listener?.onActionClicked(checkBoxData.clickActionData, null)
                }
            }
        }
    }
}
