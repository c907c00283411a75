/*
 * Subclassing the type token records SnippetConfigSeparatorType as a runtime type for Gson.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType

class SnippetConfigSeparatorTypeToken : TypeToken<SnippetConfigSeparatorType>()
