/*
 * Subclassing the type token keeps SnippetItemListResponse<ImageTextSnippetDataType45> at runtime
 * despite erasure, for Gson parsing.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListResponseImageTextType45Token :
    TypeToken<SnippetItemListResponse<ImageTextSnippetDataType45>>()
