package com.zomato.ui.lib.organisms.snippets.imagetext.v3type11

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of the "v3_image_text_snippet_type_11" snippet, which LayoutTypeResolver maps its list items to; the
 * shared snippet fields (identification, border, spacing, tracking) come from BaseSnippetData, and
 * nothing in this program reads a field of its own.
 */
class V3ImageTextSnippetDataType11 : BaseSnippetData(), UniversalRvData
