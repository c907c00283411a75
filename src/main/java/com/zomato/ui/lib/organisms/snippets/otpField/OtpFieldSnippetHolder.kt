package com.zomato.ui.lib.organisms.snippets.otpField

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The one-time code field: a numeric input limited to the code's length and a resend button.
 * [otpValue] is what was typed; the resend tap goes to [listener] with it.
 */
class OtpFieldSnippetHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: OtpFieldSnippetType1Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<OtpFieldSnippetType1Data> {

    /** Told when the code changes and when a new code is asked for. */
    interface OtpFieldSnippetType1Listener {
        fun onOtpValueChanged(otpValue: String?)
        fun onResendOtpButtonClicked(actionItemData: ActionItemData?, otpValue: String?)
    }

    @JvmField
    var data: OtpFieldSnippetType1Data? = null

    /** The bound data, under the name some callers use. */
    @JvmField
    var snippetData: OtpFieldSnippetType1Data? = null

    @JvmField
    var otpValue: String? = null

    /** The code input, focused to bring up the keyboard. */
    @JvmField
    var view: EditText? = EditText(context)

    private val resendButton = ZButton(context)

    init {
        orientation = VERTICAL
        view?.let { input ->
            input.inputType = InputType.TYPE_CLASS_NUMBER
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    otpValue = s?.toString()
                    listener?.onOtpValueChanged(otpValue)
                }
            })
            addView(input)
        }
        addView(resendButton)
        resendButton.setOnClickListener {
            listener?.onResendOtpButtonClicked(data?.otpSnippetData?.buttonData?.clickAction, otpValue)
        }
    }

    override fun setData(data: OtpFieldSnippetType1Data?) {
        this.data = data
        snippetData = data
        val length = data?.otpSnippetData?.length
        view?.filters = if (length != null && length > 0) arrayOf(InputFilter.LengthFilter(length)) else arrayOf()
        val buttonData = data?.otpSnippetData?.buttonData
        if (buttonData == null) {
            resendButton.visibility = GONE
        } else {
            resendButton.visibility = VISIBLE
            resendButton.setButtonData(buttonData)
        }
    }
}
