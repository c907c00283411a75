/*
 * Subclassing the type token keeps the full generic
 * SnippetItemListResponse<V2ImageTextSnippetDataType9> at runtime despite erasure, for Gson.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListResponseV2ImageTextType9Token :
    TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType9>>()
