package payments.zomato.paymentkit.ui.atoms

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/** The SDK's text input field; an error text is shown on the field, and an empty one clears it. */
open class PaymentsTextInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ZTextInputField(context, attrs, defStyle) {

    fun setError(error: String?) {
        editText.error = error?.takeIf { it.isNotEmpty() }
    }
}
