/*
 * Returns a result chosen by mode: 0 gives true, 1 reads "ti" from a JSONObject, and any other
 * mode requests the contacts permission on a Fragment and returns Unit.
 */
package com.application.zomato.eduikit.base.callbacks

import androidx.fragment.app.Fragment
import java.util.Date
import org.json.JSONObject

class SimpleActionFunction(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                true
            }
            1 -> {
                val inApp = p1 as JSONObject
                // The default is the current epoch time in whole seconds, so 5500 ms gives "5".
                inApp.optString("ti", (Date().time/1000).toString())
            }
            else -> {
                val fragment = p1 as Fragment
                fragment.requestPermissions(arrayOf("android.permission.READ_CONTACTS"), 9)
                Unit
            }
        }
    }
}
