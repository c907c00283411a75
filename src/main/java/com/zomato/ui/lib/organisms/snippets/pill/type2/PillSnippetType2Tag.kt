/*
 * Describes one selectable pill parsed from JSON: its title, click action, id, selection config,
 * whether choosing it shows the input field, and its selected flag. isSelected is the only mutable
 * field. On each pill click the click handler rewrites it for every tag, setting it true only
 * where the id equals the clicked pill's id and false elsewhere.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.cart.pill.SelectionConfigData
import java.io.Serializable

data class PillSnippetType2Tag(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("selection_config") @Expose val selectionConfigData: SelectionConfigData? = null,
    @SerializedName("should_show_input_field") @Expose val shouldShowInputField: Boolean? = null,
    @SerializedName("is_selected") @Expose var isSelected: Boolean?= null
) : BaseTrackingData(), Serializable, TitledItem, BackgroundColorItem
