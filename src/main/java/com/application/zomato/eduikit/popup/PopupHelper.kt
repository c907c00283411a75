/*
 * Builds and shows a popup dialog from a PopupData model. show picks the view from the model's
 * type; any model other than type 1 or type 2 shows nothing. It wraps the view in an AlertDialog,
 * then attaches the matching controller, the dismiss and cancel listeners and an optional
 * auto-dismiss timer before showing it.
 */
package com.application.zomato.eduikit.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.application.zomato.eduikit.popup.type1.DTPopupDataType1
import com.application.zomato.eduikit.popup.type1.PopupType1View
import com.application.zomato.eduikit.popup.type2.DTPopupDataType2
import com.application.zomato.eduikit.popup.type2.PopupType2View
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.applyDimBlur
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.init.AtomicContextHolder

object PopupHelper {

    /**
     * Main-thread handler shared by every popup's auto-dismiss timer; PopupDismissListener empties
     * it on each dismissal.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /** [show] under the name screens call it by; without a context nothing is shown. */
    @JvmStatic
    fun showPopup(activity: Context?, data: PopupData?, listener: PopupActionListener?) {
        show(activity ?: return, data, listener)
    }

    fun show(context: Context, element: PopupData?, listener: PopupActionListener?) {
        val view = when (element) {
            is DTPopupDataType1 -> PopupType1View(context).apply {
                setData(element)
            }
            is DTPopupDataType2 -> PopupType2View(context).apply {
                setData(element)
            }
            else -> null
        }

        view?.let { popupView ->
            val dialog = AlertDialog.Builder(context).apply {
                setView(popupView)
            }.create().apply {
                // When a model is present, its flag governs both back-press cancelling and
                // outside-touch cancelling. A null element leaves the dialog defaults.
                element?.isPopupCancellable?.let {
                    setCancelable(it)
                    setCanceledOnTouchOutside(it)
                }

                // The transparent window background leaves only the popup view's own drawing
                // visible, while applyDimBlur(0.9f) treats what lies behind it.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.applyDimBlur(0.9f)
            }

            // Controllers are attached after create() because each one needs the dialog in order
            // to dismiss it after a button press.
            when (popupView) {
                is PopupType1View -> {
                    popupView.setInteraction(PopupManager(listener, dialog))
                }
                is PopupType2View -> {
                    popupView.setInteraction(PopupType2Controller(listener, dialog))
                }
            }

            dialog.setOnDismissListener(PopupDismissListener(element, listener))
            dialog.setOnCancelListener(PopupCancelListener(listener))

            // The timer is posted before show; for example, a dismissTime of 3000 dismisses the
            // dialog three seconds later unless a dismissal clears the handler first.
            element?.dismissTime?.let {
                mainHandler.postDelayed({ dialog.dismiss() }, it)
            }

            dialog.show()

            // Tracking runs only when a logger is set; a model that is not EdBaseTrackingData is
            // passed as null.
            if (AtomicContextHolder.logger != null)
                AtomicInitConfig.trackView(element as? EdBaseTrackingData)
        }
    }
}
