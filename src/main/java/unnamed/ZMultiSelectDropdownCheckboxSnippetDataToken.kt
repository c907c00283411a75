/*
 * Subclassing the type token records ZMultiSelectDropdownCheckboxSnippetData as a runtime type
 * that Gson can deserialize into.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZMultiSelectDropdownCheckboxSnippetData

class ZMultiSelectDropdownCheckboxSnippetDataToken :
    TypeToken<ZMultiSelectDropdownCheckboxSnippetData>()
