/*
 * Action payload naming a snippet by id, with an optional enabled state to apply.
 */
package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData

data class RefreshSnippetData (val snippetId: String? = null,
                               val setEnabled: Boolean? = null):ActionData
