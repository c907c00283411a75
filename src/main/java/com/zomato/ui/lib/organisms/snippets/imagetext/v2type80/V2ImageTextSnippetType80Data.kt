/*
 * Holds the server-sent content of an image-and-text snippet (type 80). Gson fills each field from
 * the JSON key in its SerializedName, and a key missing from the JSON leaves its field null. Most
 * fields override members of the implemented interfaces, so generic snippet code can read them
 * without knowing this class. The type 80 view reads the title, subtitle, left image, top tag and
 * vertical subtitles.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type80

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData

import java.io.Serializable

class V2ImageTextSnippetType80Data :
    InteractiveBaseSnippetData(), Serializable, UniversalRvData, RvDataHelper, BgColorHolder,
    ColorableData, RescardsSnippetData, HasTagData, ImageBackgroundData {

    /**
     * bgColor is the only var here, so code holding this object can replace the colour after
     * parsing. The other fields are read-only in Kotlin and get their values only from Gson.
     */
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null

    @SerializedName("left_image")
    @Expose
    override val imageData: ImageData? = null

    @SerializedName("right_icon")
    @Expose
    val iconData: IconData? = null

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null

    /**
     * The view shows the tag only when its inner tagText.text is non-null, so a top_tag object
     * with no text still leaves the tag hidden.
     */
    @SerializedName("top_tag")
    @Expose
    override val tagData: TagData? = null

    /**
     * The view reads this list through the RescardsSnippetData interface, not through this class.
     * A null list hides both vertical-subtitle views.
     */
    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null
}
