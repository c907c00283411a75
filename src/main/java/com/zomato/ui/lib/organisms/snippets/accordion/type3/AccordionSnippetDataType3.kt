/*
 * Gson-mapped data for an accordion snippet: header text, a subtitle, an icon, an expanded value
 * and a nested list of snippet responses. It implements UniversalRvData and Identifiable, so it
 * can be handled as a list item with an id.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Every field defaults to null, so keys missing from the JSON leave those properties null.
 */
data class AccordionSnippetDataType3(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null,
    @SerializedName("expanded") @Expose val expanded: Int? = null,
    @SerializedName("data") @Expose val data: List<SnippetResponseData>? = null
) : BaseSnippetData(), UniversalRvData, Identifiable
