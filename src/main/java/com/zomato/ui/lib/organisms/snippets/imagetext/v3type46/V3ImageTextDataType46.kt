package com.zomato.ui.lib.organisms.snippets.imagetext.v3type46

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of the "v3_image_text_snippet_type_46" snippet, which LayoutTypeResolver maps its list items to; the
 * shared snippet fields (identification, border, spacing, tracking) come from BaseSnippetData.
 */
class V3ImageTextDataType46(
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalRvData
