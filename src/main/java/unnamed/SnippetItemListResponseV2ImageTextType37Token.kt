/*
 * Subclassing the type token keeps the full generic
 * SnippetItemListResponse<V2ImageTextSnippetDataType37> at runtime despite erasure, for Gson.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListResponseV2ImageTextType37Token :
    TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType37>>()
