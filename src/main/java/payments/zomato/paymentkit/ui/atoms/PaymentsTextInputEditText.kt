package payments.zomato.paymentkit.ui.atoms

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The SDK's plain text input, used inside its own layouts. */
open class PaymentsTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs)
