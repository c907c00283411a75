/*
 * Wraps a plain lambda as a suspending action whose execute simply calls it.
 */
package com.zomato.loginkit.oauth

internal class RunOnMainAction(
    private val lambda: () -> Unit
) {

    suspend fun execute() {
        lambda.invoke()
    }
}
