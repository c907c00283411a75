/*
 * Subclassing the type token records EmptySnippetData as a runtime type for Gson.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

class EmptySnippetDataToken : TypeToken<EmptySnippetData>()
