/*
 * A dialog fragment that shows an icon, a message and an optional bottom button, built from an
 * AlertBoxType2Data passed in its arguments. onCreate reads that data. onCreateView inflates the
 * layout and applies the text style, rounded background and touch-outside setting.
 * onActivityCreated sizes the window and fills in the icon, colour, message and button text. The
 * roundedCorners field carries the choice made in onCreateView over to the later window setup, and
 * on dismissal the fragment notifies a DismissListener taken from its parent fragment or host.
 */
package payments.zomato.paymentkit.ui.molecules.alertboxtype2

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.application.edition.commons.SnippetClickListener
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.ui.utils.ColorUtils
import ticketnew.android.ui.R

class AlertBoxType2Fragment : DialogFragment() {

    private lateinit var message: ZTextView
    private lateinit var icon: ZIconFontTextView
    private var bottomButton: ZButton? = null
    private var alertData: AlertBoxType2Data? = null
    private var roundedCorners = false
    private var dialogContainer: ConstraintLayout? = null
    var dismissListener: DismissListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence: if one exists but does not implement
        // DismissListener, the host context is not tried and the listener stays null.
        dismissListener = (parentFragment ?: context) as? DismissListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments, alertData stays null, and every later step that reads it is
            // skipped or sets null text.
            alertData = it.getSerializable("alert_box_type2_data") as AlertBoxType2Data
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
            val bundle = inflater.inflate(R.layout.payments_alert_box_type2, container, false)
            message = bundle.findViewById(R.id.message)
            icon = bundle.findViewById(R.id.icon)
            bottomButton = bundle.findViewById(R.id.bottom_button)
            dialogContainer = bundle.findViewById(R.id.dialog_container)

            alertData?.textStyle?.let {
                message.setTextAppearance(it)
            }

            if (alertData?.hasRoundedCorners == true) {
                ViewUtils.applyRoundedBackground(resources.getDimensionPixelSize(R.dimen.dimen_18),
                    ViewUtils2.resolveColor(context, ColorToken.COLOR_SURFACE_PRIMARY), dialogContainer)
                // Remembered so onActivityCreated can clear the window background, which lets the
                // rounded container's corners show.
                roundedCorners = true
            }

            if (alertData?.shouldCancelOnTouchOutside == true) {
                dialog?.setCanceledOnTouchOutside(true)
            }
            bottomButton?.setOnClickListener(
                SnippetClickListener(this, 22)
            )

            return bundle
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog width is three quarters of the screen width; for example, 1080 px gives 810.
        val width = (resources.displayMetrics.widthPixels * .75).toInt()
        dialog?.window?.run {
            setLayout(width, android.view.WindowManager.LayoutParams.WRAP_CONTENT)

            if (roundedCorners) {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        icon.text = alertData?.iconResource

        if (alertData?.iconColor != null) {
            icon.setTextColor(ColorUtils.parseColor(alertData?.iconColor))
        }

        message.text = alertData?.message

        alertData?.subtitle?.let {
            // The button is made visible only when a subtitle exists, and the subtitle becomes its
            // label.
            bottomButton?.visibility = View.VISIBLE
            bottomButton?.text = it
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
    }

    interface DismissListener {
        fun onDismissed()
    }

    companion object
}
