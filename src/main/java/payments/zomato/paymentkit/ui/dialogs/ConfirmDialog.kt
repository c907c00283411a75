package payments.zomato.paymentkit.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Confirmation dialog of the payment screens: an optional title and message, a positive and an
 * optional negative button, and a progress bar that callers show while a request started from the
 * dialog runs. Button taps go to [listener]; without one they just dismiss.
 */
class ConfirmDialog internal constructor(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    private val listener: PaymentsDialogListener?,
    private val onPositive: (ConfirmDialog) -> Unit = { dialog ->
        dialog.listener?.onBackConfirmed(dialog) ?: dialog.dismiss()
    }
) : Dialog(context) {

    /**
     * Views of the dialog; the progress bar is also reached as [Binding.loader] and
     * [Binding.progressContainer].
     */
    class Binding(context: Context) {
        @JvmField val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        @JvmField val title = TextView(context)
        @JvmField val message = TextView(context)
        @JvmField val progressBar = ProgressBar(context).apply { visibility = View.GONE }
        @JvmField val loader: ProgressBar = progressBar
        @JvmField val progressContainer: View = progressBar
        @JvmField val positiveButton = Button(context)
        @JvmField val negativeButton = Button(context)

        init {
            val padding = (context.resources.displayMetrics.density * 16).toInt()
            root.setPadding(padding, padding, padding, padding)
            listOf(title, message, progressBar, negativeButton, positiveButton).forEach { root.addView(it) }
        }
    }

    @JvmField
    val binding = Binding(context)

    /** The same views as [binding]. */
    val dialogPbLayoutBinding: Binding
        get() = binding

    init {
        bind(binding.title, title)
        bind(binding.message, message)
        bind(binding.positiveButton, positiveText)
        bind(binding.negativeButton, negativeText)
        binding.positiveButton.setOnClickListener { onPositive(this) }
        binding.negativeButton.setOnClickListener { listener?.onBackDeclined(this) ?: dismiss() }
        setOnCancelListener { listener?.onDismissRequest(this) }
        setOnShowListener { listener?.onDialogShown(this) }
        setContentView(binding.root)
    }

    private fun bind(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Callbacks of the dialog; each one has an empty default, so a listener overrides only what it needs. */
    interface PaymentsDialogListener {
        /** The positive (confirm) button was tapped. */
        fun onBackConfirmed(zCustomDialog: ConfirmDialog) {}

        /** The negative (stay) button was tapped. */
        fun onBackDeclined(zCustomDialog: ConfirmDialog) {}

        /** The dialog was cancelled by back press or a tap outside. */
        fun onDismissRequest(dialog: ConfirmDialog) {}

        fun onDialogShown(dialog: ConfirmDialog) {}
    }

    /**
     * Collects the texts and listener; [build], [create] and [show] all build the dialog and show
     * it. The m-prefixed names are the same fields under their older names.
     */
    class PaymentsDialogBuilder(private val context: Context) {
        @JvmField var title: String? = null
        @JvmField var message: String? = null
        @JvmField var positiveText: String? = null
        @JvmField var negativeText: String? = null
        @JvmField var listener: PaymentsDialogListener? = null

        /** Text of the single button of a message dialog. */
        var buttonText: String?
            get() = positiveText
            set(value) { positiveText = value }
        var mPrimaryText: String?
            get() = message
            set(value) { message = value }
        var mSecondaryText: String?
            get() = positiveText
            set(value) { positiveText = value }
        var mTertiaryText: String?
            get() = negativeText
            set(value) { negativeText = value }
        var mCallback: PaymentsDialogListener?
            get() = listener
            set(value) { listener = value }

        fun build(): ConfirmDialog =
            ConfirmDialog(context, title, message, positiveText, negativeText, listener).also { it.show() }

        fun create(): ConfirmDialog = build()

        fun show(): ConfirmDialog = build()
    }
}
