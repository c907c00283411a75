/*
 * Ties enabled state to the dropdown snippet, which counts as enabled exactly while its textEdited
 * flag is true.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

import com.zomato.ui.lib.utils.EnabledStateUtils.EnabledProvider

class DropdownEnabledProvider(private val snippet: DropdownSnippet) : EnabledProvider {
    override fun isEnabled(): Boolean {
        return snippet.textEdited
    }

}
