/*
 * Adapts a LocationResultHandler to the task success listener and passes the task result through
 * unchanged.
 */
package com.application.zomato.gooutandroid.location

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener(private val function: LocationResultHandler) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
