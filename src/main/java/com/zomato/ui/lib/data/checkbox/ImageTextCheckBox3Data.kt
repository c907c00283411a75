/*
 * Holds one checkbox list snippet, which Gson fills from the annotated constructor fields by their
 * JSON keys. bgColor and spacingConfiguration override the BgColorHolder and
 * SpacingConfigurationHolder properties as vars, so code that holds the item through those
 * interfaces can restyle it after parsing. As a data class, its equals, hashCode and copy use only
 * constructor properties, so the two body properties never affect equality and come back null on a
 * copy.
 */
package com.zomato.ui.lib.data.checkbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Checkbox snippet (type 3): a checkbox beside an image, title and subtitle; tapping it runs [clickAction]. */
data class ImageTextCheckBox3Data(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("image") @Expose val leftImage: ImageData? = null,
    @SerializedName("checkbox") @Expose val checkBoxData: CheckBoxData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder, SpacingConfigurationHolder {
    // Set by the screen that shows the snippet (e.g. the payment retry sheet), not by the server.
    var shouldTitleSubtitleLayoutWrapContent: Boolean? = null
    /**
     * This has no serialization annotation, so it is set only by code. Like the flag above, it is
     * left out of equals and copy and must be set again on a copied item.
     */
    var layoutConfigData: LayoutConfigData? = null
}
