package payments.zomato.paymentkit.ui.emptyStates

import android.content.Context
import android.util.AttributeSet
import com.zomato.android.zcommons.nocontentview.NoContentView

/**
 * The payment kit's empty state: the shared no-content view (no network or generic error, with a
 * refresh button), as the wallet history screen places it in its layout.
 */
class RenamedNoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NoContentView(context, attrs, defStyleAttr)
