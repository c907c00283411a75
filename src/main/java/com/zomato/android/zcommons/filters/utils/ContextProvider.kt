/*
 * Declares a single-method contract for supplying an Android Context on demand.
 */
package com.zomato.android.zcommons.filters.utils

import android.content.Context

interface ContextProvider {
    fun getContext(): Context
}
