/*
 * Runs a task on the IO dispatcher inside a launched coroutine, calling a pre-step before it and
 * handing its result to a post-step, both in the scope's own context.
 */
package com.zomato.android.zcommons.aerobar.database

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActiveOrderDBWrapper {

    fun CoroutineScope.executeAsyncTask(
        onPreExecute: () -> Unit, onPostExecute: (Any?) -> Unit,
        doInBackground: () -> Any?) = launch {
        onPreExecute.invoke()
        val result = withContext(Dispatchers.IO) {
            doInBackground.invoke()
        }
        onPostExecute.invoke(result)
    }
}
