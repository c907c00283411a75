package com.zomato.ui.lib.organisms.snippets.crystal.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-11 crystal snippet: a selectable card with a title, a subtitle, strips of
 * text under a separator, and a right icon for each selection state. The selection the user
 * toggles is kept in [hasDataActiveSelection], first taken from [isSelected].
 */
data class CrystalSnippetType11Data(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("list_items")
    @Expose
    val listItems: List<ListItem>? = null,

    @SerializedName("list_items_separator")
    @Expose
    val listItemsSeparator: SnippetConfigSeparator? = null,

    @SerializedName("right_icon_config")
    @Expose
    val rightIconConfig: RightIconConfig? = null,

    @SerializedName("is_selected")
    @Expose
    val isSelected: Boolean? = null,

    @SerializedName("layout_config")
    @Expose
    val layoutConfigData: LayoutConfigData? = null,

    var hasDataActiveSelection: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** One strip: a title and a subtitle. */
    data class ListItem(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,

        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,
    ) : Serializable

    /** The right icon while selected and while not. */
    data class RightIconConfig(
        @SerializedName("selected")
        @Expose
        val selectedSnippetIconConfig: IconData? = null,

        @SerializedName("non_selected")
        @Expose
        val nonSelectedSnippetIconConfig: IconData? = null,
    ) : Serializable
}
