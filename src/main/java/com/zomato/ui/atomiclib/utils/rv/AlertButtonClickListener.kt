package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Click of a popup's neutral button: hands the button to the popup's communicator.
 */
class AlertButtonClickListener(
    private val viewHolder: PopupViewHolder,
    @Suppress("unused") private val alertData: AlertData?,
    private val button: ButtonData,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.communicator.onTertiaryButtonClick(button)
    }
}
