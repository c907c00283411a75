/*
 * Takes new page params; by default the params are null and refresh is true.
 */
package com.zomato.dining.resPageV2

interface PageParamsUpdater {
    fun updateParams(params: Map<String, String>? =null, refresh: Boolean = true )
}
