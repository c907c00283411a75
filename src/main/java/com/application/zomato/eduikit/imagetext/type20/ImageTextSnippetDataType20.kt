/*
 * Defines the model Gson fills for an image-and-text snippet from keys such as image, tags1,
 * title, subtitle1 and click_action. It holds an image, two tag groups, a title and three
 * subtitles. It also carries the click actions it exposes through the interactive snippet base
 * class. Each tag group pairs a tag list with a separator type.
 */
package com.application.zomato.eduikit.imagetext.type20

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import java.io.Serializable

/**
 * The data class equals, hashCode and copy use only the constructor properties, so
 * spacingConfiguration, declared in the body, is never compared and resets to null on copy().
 */
data class ImageTextSnippetDataType20(
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("tags1") val tags1: TagContainerWithSeparator? = null,
    @Expose @SerializedName("tags2") val tags2: TagContainerWithSeparator? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), EdSnippetInterface, SpacingConfigurationHolder {

    /** Set by the page that lists this snippet (the dining layout helper gives it the page-side spacing). */
    override var spacingConfiguration: SpacingConfiguration? = null

    /**
     * Both fields default to null, so readers must handle a group that lacks a separator or tags.
     */
    data class TagContainerWithSeparator(
        @Expose @SerializedName("separator") val separator: SnippetConfigSeparatorType? = null,
        @Expose @SerializedName("tags") val tags: List<TagData>? = null
    ) : Serializable
}
