/*
 * Holds the parsed content of a pill snippet: a title, the list of selectable tags, an optional
 * text field, and UI state. Only title, tags, id and input_text_field carry Gson names. bgColor,
 * clickAction and secondaryClickActions fill the implemented interfaces. selectedPillId and
 * inputText are mutable and are written by the click handler when a pill is chosen: it stores the
 * chosen id and resets the typed text to empty.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data

data class PillSnippetType2Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("tags") @Expose val tags: List<PillSnippetType2Tag>? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("input_text_field") @Expose val inputTextFieldData: TextFieldType2Data? = null,
    override var bgColor: ColorData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>?,
    var selectedPillId: String? = null,
    var inputText: String? = null

) : InteractiveBaseSnippetData(), UniversalRvData, Identifiable, BgColorHolder, TitledItem
