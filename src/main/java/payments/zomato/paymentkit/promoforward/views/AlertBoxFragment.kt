/*
 * Shows a payment alert dialog with a title, a message, an optional icon and up to two text
 * buttons, all built from an AlertBoxData carried in the fragment's arguments. getInstance packs
 * that data under "alert_box_data", onCreate reads it back, onCreateView looks up the views, and
 * onActivityCreated sizes the window and fills the views from the data. Button taps go to an
 * AlertBoxListener, which onAttach takes from the parent fragment or else the host context.
 * Android calls these in order, onAttach, onCreate, onCreateView, then onActivityCreated, so the
 * data and views are ready before they are filled.
 */
package payments.zomato.paymentkit.promoforward.views

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

import com.zomato.commons.helpers.ResourceUtils
import payments.zomato.paymentkit.common.ButtonData
import payments.zomato.paymentkit.paymentszomato.model.AlertBoxData
import payments.zomato.paymentkit.ui.utils.ColorUtils

import ticketnew.android.ui.R

class AlertBoxFragment : DialogFragment() {
    interface AlertBoxListener {
        fun onPositiveButtonClicked()
        fun onNegativeButtonClicked()

        /** A tap on the alert's action, told before the alert closes; hosts that don't act on it keep this default. */
        fun onActionClicked() {}
    }
    companion object {
        /**
         * An alert with [title], [subText] and the two buttons' titles, the positive one in the
         * kit's accent colour and the negative one in grey; this alert's buttons are text buttons,
         * so [outlinedNegativeButton] has no outline to draw. A touch outside closes it only when
         * [dismissOnTouchOutSide] is true.
         */
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(
            title: String?,
            subText: String?,
            positiveButtonTitle: String?,
            negativeButtonTitle: String?,
            outlinedNegativeButton: Boolean,
            dismissOnTouchOutSide: Boolean?
        ): AlertBoxFragment {
            // Each button exists only when its title is non-null, and its colour is passed as a
            // string. For example, a resource colour 0xFF123456 has its alpha byte masked off and
            // becomes "#123456".
            val data = AlertBoxData(
                title = title,
                message = subText,
                positiveButton = positiveButtonTitle?.let { ButtonData(it, colorString(R.color.sushi_red_500)) },
                negativeButton = negativeButtonTitle?.let { ButtonData(it, colorString(R.color.sushi_grey_500)) },
                dismissible = dismissOnTouchOutSide
            )
            return AlertBoxFragment().apply {
                // The data goes through the arguments Bundle rather than a field, so it is still
                // there when the system recreates the fragment.
                arguments = Bundle().apply { putSerializable("alert_box_data", data) }
            }
        }

        /** The colour of [colorRes] as the "#RRGGBB" string the buttons are given. */
        private fun colorString(colorRes: Int): String =
            String.format("#%06X", 0xFFFFFF and ResourceUtils.getColor(colorRes))
    }
    /**
     * These view references stay null until onCreateView, so every later use goes through a safe
     * call.
     */
    var titleView: ZTextView? = null
    var subtitleView: ZTextView? = null
    var positiveButton: ZButton? = null
    var negativeButton: ZButton? = null
    var topIconView: ZIconFontTextView? = null
    var positiveButtonLayout: LinearLayout? = null
    var negativeButtonLayout: LinearLayout? = null
    /**
     * This stays null when neither the parent fragment nor the host implements AlertBoxListener,
     * and taps then do nothing.
     */
    var listener: AlertBoxListener? = null
    /**
     * The fragment must be built by getInstance. Without arguments this is never set, and reading
     * it in onActivityCreated throws UninitializedPropertyAccessException.
     */
    lateinit var alertBoxData: AlertBoxData
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.payments_alert_box_dialog, container, false)
        titleView = root.findViewById(R.id.title)
        subtitleView = root.findViewById(R.id.subtitle)
        positiveButton = root.findViewById(R.id.positive_button)
        negativeButton = root.findViewById(R.id.negative_button)
        topIconView = root.findViewById(R.id.topIcon)
        positiveButtonLayout = root.findViewById(R.id.positive_button_ll)
        negativeButtonLayout = root.findViewById(R.id.negative_button_ll)
        return root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog takes three quarters of the screen width, for example 810 px on a screen 1080
        // px wide. Its height wraps the content.
        val width: Int = (resources.displayMetrics.widthPixels * 0.75).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The transparent window background lets the layout's own background and shape show
        // through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only an explicit true turns on cancel-on-outside-touch; null or false turns it off.
        dialog?.setCanceledOnTouchOutside(alertBoxData.shouldCancelOnTouchOutside == true)
        titleView?.text = alertBoxData.title
        subtitleView?.text = alertBoxData.subtitle
        // A button row stays visible only when its data and its colour are both present. If either
        // is null, the row is hidden.
        alertBoxData.positiveButtonData?.let { positiveButtonData: ButtonData ->
            positiveButton?.text = positiveButtonData.title
            positiveButtonData.color?.let { color ->
                positiveButton?.setTextColor(ColorUtils.parseColor(color))
            } ?: run {
                positiveButtonLayout?.visibility = View.GONE
            }
        } ?: run {
            positiveButtonLayout?.visibility = View.GONE
        }
        // This follows the same rule as the positive button: no data or no colour hides the row.
        alertBoxData.negativeButtonData?.let { negativeButtonData: ButtonData ->
            negativeButton?.text = negativeButtonData.title
            negativeButtonData.color?.let { color ->
                negativeButton?.setTextColor(ColorUtils.parseColor(color))
            } ?: run {
                negativeButtonLayout?.visibility = View.GONE
            }
        } ?: run {
            negativeButtonLayout?.visibility = View.GONE
        }
        // The icon is shown only when its text is non-empty. Otherwise its visibility is left as
        // the layout sets it.
        alertBoxData.iconResource
            ?.takeIf { it.isNotEmpty() }
            ?.let { icon: String ->
                topIconView?.visibility = View.VISIBLE
                topIconView?.text = icon
            }
        alertBoxData.iconColor?.let { iconColor: String ->
            topIconView?.setTextColor(ColorUtils.parseColor(iconColor))
        }
        // The click handlers only tell the listener. Neither button dismisses the dialog here, so
        // closing it is up to the host.
        positiveButton?.setOnClickListener {
            listener?.onPositiveButtonClicked()
        }
        negativeButton?.setOnClickListener {
            listener?.onNegativeButtonClicked()
        }
        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time.
        negativeButton?.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sushi_textsize_400))
        positiveButton?.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sushi_textsize_400))
    }
    /** Shows or hides each button's row; a hidden row can't be pressed again. */
    fun updateButtons(showPositiveButton: Boolean, showNegativeButton: Boolean) {
        // This can be called any time after onCreateView. Before that the layouts are null, and
        // the call does nothing.
        positiveButtonLayout?.visibility = if (showPositiveButton) View.VISIBLE else View.GONE
        negativeButtonLayout?.visibility = if (showNegativeButton) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the activity, even when that parent doesn't
        // implement the listener. In that case the listener stays null.
        val parentFragment: Fragment? = this.parentFragment
        if (parentFragment != null) {
            listener = parentFragment as? AlertBoxListener
        } else {
            listener = context as? AlertBoxListener
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are null, alertBoxData is left unset.
        val args = arguments
        if (args != null) {
            alertBoxData = args.getSerializable("alert_box_data") as AlertBoxData
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With a listener attached, the alert data must have been supplied.
        if (listener != null && !::alertBoxData.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property alertBoxData has not been initialized")
        }
    }
}
