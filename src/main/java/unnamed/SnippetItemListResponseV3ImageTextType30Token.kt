/*
 * Subclassing the type token keeps the full generic
 * SnippetItemListResponse<V3ImageTextSnippetDataType30> at runtime despite erasure, for Gson.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListResponseV3ImageTextType30Token :
    TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType30>>()
