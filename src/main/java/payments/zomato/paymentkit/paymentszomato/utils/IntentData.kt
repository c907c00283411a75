/*
 * Open holder for an Intent; message is a plain constructor parameter, not a property.
 */
package payments.zomato.paymentkit.paymentszomato.utils

import android.content.Intent

open class IntentData(val intent: Intent, message: String)
