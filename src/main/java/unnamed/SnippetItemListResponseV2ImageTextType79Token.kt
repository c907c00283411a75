/*
 * Subclassing the type token keeps the full generic
 * SnippetItemListResponse<V2ImageTextSnippetType79Data> at runtime despite erasure, for Gson.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListResponseV2ImageTextType79Token :
    TypeToken<SnippetItemListResponse<V2ImageTextSnippetType79Data>>()
