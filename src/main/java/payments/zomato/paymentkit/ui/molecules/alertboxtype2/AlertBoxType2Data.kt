/*
 * Serializable settings the alert dialog reads from its arguments. Null flags act as false, and
 * textStyle has a default style that a caller can override, or set to null to keep the layout's
 * own.
 */
package payments.zomato.paymentkit.ui.molecules.alertboxtype2

import androidx.annotation.StyleRes
import java.io.Serializable
import ticketnew.android.ui.R

class AlertBoxType2Data (val iconResource : String? = null,
                         val message : String? = null,
                         val iconColor : String? = null,
                         val subtitle : String? = null,
                         val hasRoundedCorners : Boolean? = null,
                         val shouldCancelOnTouchOutside : Boolean? = null,
                         val shouldFinishActivity : Boolean = false,
                         @StyleRes val textStyle : Int? = R.style.PaymentsTextAppearance_Payments_Medium_FifteenSp) : Serializable
