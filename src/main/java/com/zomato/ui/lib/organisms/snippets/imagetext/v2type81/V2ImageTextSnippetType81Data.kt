/*
 * Holds the server-sent content of the type 81 image-and-text snippet. Gson fills each field from
 * its JSON key, and a key missing from the JSON leaves the field null. The type 81 view reads the
 * title, left image, subtitle with its own small image, and the first two entries of right_views.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type81

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

import java.io.Serializable

class V2ImageTextSnippetType81Data :
    InteractiveBaseSnippetData(), Serializable, UniversalRvData, RvDataHelper, BgColorHolder,
    ColorableData, ImageBackgroundData {

    /**
     * bgColor is the only var, so it can be reassigned after parsing. The other fields are set
     * only by Gson.
     */
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null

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

    /**
     * The JSON key is right_views, but the list holds RightTags. The view binds only the entries
     * at indices 0 and 1, so any later entries are not shown.
     */
    @SerializedName("right_views")
    @Expose
    val rightTags: List<RightTags>? = null

    /**
     * This image is drawn only when subtitleData is non-null, because the view hides the whole
     * subtitle container otherwise.
     */
    @SerializedName("subtitle_image")
    @Expose
    val subtitleImage: ImageData? = null

}
