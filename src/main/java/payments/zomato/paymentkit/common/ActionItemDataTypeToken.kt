/*
 * Subclassing Gson's TypeToken keeps the nullable ActionItemData type available at runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionItemDataTypeToken : TypeToken<ActionItemData?>()
