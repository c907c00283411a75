package payments.zomato.paymentkit.ui.atoms

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/**
 * A numeric code field (OTP or CVV) of at most [MAX_LENGTH] digits (or the length [setMaxLength] gives). Every change of the text is
 * reported to the listener, and a code of full length also as complete. A long press offers to
 * paste a code from the clipboard in a small popup above the field.
 */
class PaymentsOtpEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Reports the code as it is typed, and once it has all its digits. */
    interface OtpListener {
        fun onOtpComplete(otp: String?)

        fun onTextChanged(text: String)
    }

    @JvmField
    val inputFieldEdiText = ZTextInputField(context)

    /** The views the paste popup is placed against; the input field. */
    @JvmField
    val anchorViewArr: Array<View> = arrayOf(inputFieldEdiText)

    /** The paste popup and its button, rebuilt on each long press. */
    @JvmField
    var popupWindow: PopupWindow? = null

    @JvmField
    var pasteView: TextView? = null

    private var otpListener: OtpListener? = null

    /** The digits a full code has; [MAX_LENGTH] until [setMaxLength] gives another (a card's CVV length). */
    private var maxLength = MAX_LENGTH

    init {
        orientation = HORIZONTAL
        addView(inputFieldEdiText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val editText = inputFieldEdiText.getEditTextView()
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        editText.setOnLongClickListener(PaymentsOtpEditTextLongClickListener(this))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                otpListener?.onTextChanged(text)
                if (text.length == maxLength) {
                    otpListener?.onOtpComplete(text)
                }
            }
        })
    }

    fun setOtpListener(listener: OtpListener?) {
        otpListener = listener
    }

    /** Limits the field to [length] digits; a code of that length is reported as complete. */
    fun setMaxLength(length: Int) {
        maxLength = length
        inputFieldEdiText.getEditTextView().filters = arrayOf(InputFilter.LengthFilter(length))
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: android.graphics.Rect?): Boolean =
        inputFieldEdiText.getEditTextView().requestFocus(direction, previouslyFocusedRect)

    private companion object {
        const val MAX_LENGTH = 6
    }
}
