/*
 * Holds the parsed settings for a text field snippet: a button, text shown before the field, the
 * input field itself, and minimum and maximum amounts. It also carries the spacing and snapshot
 * settings that its snippet and list interfaces require. Fields marked with SerializedName are
 * read from the matching JSON keys.
 */
package com.zomato.ui.lib.organisms.snippets.textfield.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.inputtext.InputTextData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.SnapshotConfigProvider

/**
 * Every property is nullable and defaults to null except isEndIconEnabled, which defaults to
 * false. The last two properties are mutable overrides and carry no JSON key annotation.
 */
data class TextFieldSnippetType3Data(
    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,

    @SerializedName("pre_textfield_text")
    @Expose
    val pre_textfieldText: TextData? = null,

    @SerializedName("textfield")
    @Expose
    val textField: InputTextData? = null,

    @SerializedName("min_enter_amount")
    @Expose
    val minAmount: Long? = null,

    @SerializedName("max_enter_amount")
    @Expose
    val maxAmount: Long? = null,

    @SerializedName("end_icon_enabled")
    @Expose
    val isEndIconEnabled: Boolean? = false,

    override var spacingConfiguration: SpacingConfiguration? = null,

    override var shouldIncludeInSnapshot: Boolean? = null,

    ) : BaseSnippetData(), SpacingConfigurationHolder, UniversalRvData, SnapshotConfigProvider
