/*
 * Raises a flag around one block so that flagged-out blocks skip while it runs.
 */
package com.application.zomato.eduikit.utils

class SyncConditionalInvoker {
    var isRunning:Boolean = false

    fun runWhileFlagged(block: () -> Any?) {
        isRunning = true
        // If block throws, isRunning stays true, and later runIfNotFlagged calls keep skipping.
        block()
        isRunning = false

    }

    fun runIfNotFlagged(block: () -> Any?) {
        if(!isRunning) {
            block()
        }
    }

}
