package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

/** One tab of the type 5 strip: its title. */
class TabSnippetItemDataType5(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
) : BaseTabSnippetItem(), TitledItem
