/*
 * Handles the popup's two buttons the same way. Only while the host activity is alive and the
 * dialog is showing, it forwards the button data to the callback, dismisses the dialog and records
 * a "page_dismiss" event.
 */
package payments.zomato.paymentkit.popup

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ActivityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils

class PopupButtonHandler(
    private val context: Context,
    private val dialog: AlertDialog,
    private val buttonClickCallback: (ButtonData?) -> Unit,
    private val popupData: PaymentsPopupType1Data
) : PopupButtonListener {
    override fun onPrimaryButtonClick(buttonData: ButtonData?) {
        // The guard makes a tap after dismissal or after the activity is gone do nothing, so the
        // callback runs at most once per showing.
        if (!ActivityUtils.isActivityGone(ViewUtils.getActivity(context)) && dialog.isShowing) {
            buttonClickCallback(buttonData)
            dialog.dismiss()
            // Tracking happens only when AtomicContextHolder.logger is set; AtomicInitConfig then
            // serves as the TrackingProvider.
            val trackingProvider: TrackingProvider? = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
            trackingProvider?.trackEvent(popupData, "page_dismiss")
        }
    }

    override fun onSecondaryButtonClick(buttonData: ButtonData?) {
        if (!ActivityUtils.isActivityGone(ViewUtils.getActivity(context)) && dialog.isShowing) {
            buttonClickCallback(buttonData)
            dialog.dismiss()
            val trackingProvider: TrackingProvider? = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
            trackingProvider?.trackEvent(popupData, "page_dismiss")
        }
    }
}
