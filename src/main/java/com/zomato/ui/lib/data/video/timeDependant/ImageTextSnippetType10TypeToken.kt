package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10

/** Gson type of the payload of an image_text_snippet_type_10 snippet. */
class ImageTextSnippetType10TypeToken : TypeToken<ImageTextSnippetDataType10>()
