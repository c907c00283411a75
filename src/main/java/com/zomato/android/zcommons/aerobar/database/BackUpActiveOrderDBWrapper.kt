/*
 * Launches a coroutine that calls onPreExecute, runs doInBackground on the IO dispatcher, then
 * passes its result to onPostExecute on the scope's own context.
 */
package com.zomato.android.zcommons.aerobar.database

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    onPostExecute: (Any?) -> Unit,
    doInBackground: () -> Any?
) = launch {
        onPreExecute()
        val result = withContext(Dispatchers.IO) { doInBackground() }
        // Runs only after the IO work has returned, so the callback always sees the finished
        // result.
        onPostExecute(result)
}
