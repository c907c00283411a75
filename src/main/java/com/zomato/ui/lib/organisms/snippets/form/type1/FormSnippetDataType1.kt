/*
 * Holds a form snippet as Gson reads it from JSON. Each field comes from the key in its
 * SerializedName and is marked Expose. ZFormSnippetDataType1.fromNetworkData turns this object
 * into the display model.
 */
package com.zomato.ui.lib.organisms.snippets.form.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitlesData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every field is nullable and has no default, so a key missing from the JSON leaves that field
 * null. The title, subtitle and subtitle2 fields satisfy TitleSubtitlesData, and subtitle3 sits
 * outside that interface. formActionIdentifier is read from the plain id key.
 */
data class FormSnippetDataType1(
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData?,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData?,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData?,
    @SerializedName("form_action")
    @Expose
    val actionButton: ButtonData?,
    @SerializedName("id")
    @Expose
    val formActionIdentifier: String?,
    @SerializedName("click_action")
    @Expose
    val actionItemData: ActionItemData?

): BaseSnippetData(), UniversalRvData, TitleSubtitlesData, RvDataHelper
