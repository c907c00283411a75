package payments.zomato.paymentkit

import com.zomato.ui.lib.Styleables

/** Attribute sets the SDK's views read by index, under the name those views use. */
object StyleableAttrs {
    /**
     * PaymentsNoContentView's attributes: 0 the initial state (1 loading, 2 error). Placeholder
     * slots (see Styleables) until its declare-styleable exists, so the view starts loading.
     */
    @JvmField
    val PaymentsNoContentView: IntArray = Styleables.placeholderSlots(1)
}
