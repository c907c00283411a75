/*
 * Builds a one-element JSON array string reporting a fixed package name. When the receiver is
 * non-null it also reports the state as "1" or "0"; a null receiver omits the state key.
 */
package payments.zomato.paymentkit.paymentszomato.utils

import org.json.JSONArray
import org.json.JSONObject

object PaisaStateJson {
    @JvmStatic
    fun Boolean?.buildAppStateJson(): String {
        val existingStateArray = JSONArray()
        val stateObject = JSONObject()
        stateObject.put("package_name", "com.google.android.apps.nbu.paisa.user")
        this?.let {
            stateObject.put("state", if (it) "1" else "0")
        }
        existingStateArray.put(stateObject)

        return existingStateArray.toString()
    }

}
