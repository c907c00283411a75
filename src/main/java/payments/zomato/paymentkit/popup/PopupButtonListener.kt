package payments.zomato.paymentkit.popup

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Receives the taps on the popup's two buttons, each with the button's data.
 */
interface PopupButtonListener {
    fun onPrimaryButtonClick(buttonData: ButtonData?)

    fun onSecondaryButtonClick(buttonData: ButtonData?)
}
