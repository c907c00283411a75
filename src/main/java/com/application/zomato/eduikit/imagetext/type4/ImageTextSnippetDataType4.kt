/*
 * Gson model for the type-4 image-text snippet, where each annotated field maps one snake_case
 * JSON key such as "top_left_tag" or "corner_radius". Every field is nullable with a null default,
 * so keys missing from the payload leave that field null.
 */
package com.application.zomato.eduikit.imagetext.type4

import com.application.zomato.eduikit.container.type1.ContainerSnippetData1
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface

/**
 * bgColor and secondaryClickActions carry no Gson annotations. They exist to fulfil BgColorHolder
 * and the interactive base snippet contract. bgColor is the only var, so it can be reassigned
 * after parsing.
 */
data class ImageTextSnippetDataType4(
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("top_left_tag")
    @Expose
    val topLeftTag: TagData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: ContainerSnippetData1? = null,
    @SerializedName("bottom_left_tag")
    @Expose
    val bottomLeftTag: TagData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
) : InteractiveBaseSnippetData(), BgColorHolder, EdSnippetInterface
