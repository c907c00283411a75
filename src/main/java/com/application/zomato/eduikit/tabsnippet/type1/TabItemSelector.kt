/*
 * Contract for selecting a tab item programmatically by its id.
 */
package com.application.zomato.eduikit.tabsnippet.type1

interface TabItemSelector {
    fun selectItem(itemId: String?)
}
