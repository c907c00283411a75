package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A multi-select dropdown of checkboxes; [selectedCheckboxesMap] maps each checkbox id to whether it
 * is checked, and is handed to the screen whenever the selection changes.
 */
data class ZMultiSelectDropdownContainerData(
    @SerializedName("items")
    @Expose
    val items: List<ZMultiSelectDropdownCheckboxSnippetData>? = null,

    var selectedCheckboxesMap: HashMap<String, Boolean>? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
