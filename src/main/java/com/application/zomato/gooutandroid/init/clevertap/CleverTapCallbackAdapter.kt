/*
 * Forwards the CleverTap id from the SDK's init listener to the given callback; a null id throws.
 */
package com.application.zomato.gooutandroid.init.clevertap

import app.rive.runtime.kotlin.core.h_2
import com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener

public class CleverTapCallbackAdapter(private val callback: h_2) : OnInitCleverTapIDListener {
    override fun onInitCleverTapID(s: String?) {
        this.callback.invoke(s!!)
    }
}
