/*
 * Subclassing the type token keeps SnippetItemListResponse<RadioButton3Data> at runtime despite
 * erasure, for Gson parsing.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.radiobutton.type3.RadioButton3Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListResponseRadioButton3Token : TypeToken<SnippetItemListResponse<RadioButton3Data>>()
