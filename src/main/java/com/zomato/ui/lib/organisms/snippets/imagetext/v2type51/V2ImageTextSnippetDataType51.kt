package com.zomato.ui.lib.organisms.snippets.imagetext.v2type51

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of the "v2_image_text_snippet_type_51" snippet, which LayoutTypeResolver maps its list items to; the
 * shared snippet fields (identification, border, spacing, tracking) come from BaseSnippetData, and
 * nothing in this program reads a field of its own.
 */
class V2ImageTextSnippetDataType51 : BaseSnippetData(), UniversalRvData
