/*
 * Gson model for a type 7 image-text snippet. It reads the image, the container and the click
 * action from the keys image, container and click_action, and it plugs into the shared interactive
 * snippet base.
 */
package com.application.zomato.eduikit.imagetext.type7

import com.application.zomato.eduikit.container.type1.ContainerSnippetData1
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface

/**
 * secondaryClickActions carries no Gson annotations, unlike the other three properties.
 */
data class ImageTextSnippetDataType7(
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("container") val container: ContainerSnippetData1? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), EdSnippetInterface
