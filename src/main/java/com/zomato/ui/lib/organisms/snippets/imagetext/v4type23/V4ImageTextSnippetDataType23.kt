/*
 * Describes one selectable row for a RecyclerView list, built from JSON through Gson, with a
 * title, a subtitle, right-side icons, optional rating snippets, a background colour, click
 * actions and a selection flag. The JSON keys come from @SerializedName, so some names differ from
 * their key, for example subtitleData reads "subtitle1" and titleRightIcon reads "top_right_icon".
 * The last two constructor properties carry no @Expose, so a Gson instance that skips unexposed
 * fields neither reads nor writes them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type23

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import java.io.Serializable

/**
 * Only bgColor has no default value, so code that builds this class must pass it, while every
 * other property falls back to null, or to true for shouldRemoveStateListAnimator. bgColor,
 * shouldRemoveStateListAnimator and hasDataActiveSelection are vars and can be changed after the
 * object is built. isSelected is nullable, so absent JSON gives null rather than false.
 */
data class V4ImageTextSnippetDataType23(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("top_right_icon")
    val titleRightIcon: IconData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIconData: IconData? = null,
    @Expose
    @SerializedName("right_rating_snippet")
    val rightRatingData: RatingSnippetItemData? = null,
    @Expose
    @SerializedName("title_right_rating_snippet")
    val titleRatingData: RatingSnippetItemData? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData?,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData?>? = null,
    @Expose
    @SerializedName("id")
    override val id: String? = null,
    @Expose
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
    @Expose
    @SerializedName("right_icon_config")
    val rightIconConfig: RightIconConfig? = null,
    override var shouldRemoveStateListAnimator: Boolean = true,
    var hasDataActiveSelection: Boolean? = null
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, ColorableData, BgColorHolder, Identifiable {

    /**
     * Holds the icon for the selected state ("selected_state_icon") and the one for the unselected
     * state ("unselected_state_icon"). It implements Serializable so it can go through Java
     * serialization.
     */
    data class RightIconConfig(
        @Expose
        @SerializedName("selected_state_icon")
        val selectedSnippetIconConfig: IconData? = null,
        @Expose
        @SerializedName("unselected_state_icon")
        val nonSelectedSnippetIconConfig: IconData? = null
    ) : Serializable
}
