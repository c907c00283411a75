/*
 * Describes the content of a bottom block: a title and subtitle, two info containers, tags in two
 * formats and a right-hand block. Each is filled from its JSON key and stays null when that key is
 * absent.
 */
package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockContainerData
import java.io.Serializable

/**
 * The right_block key maps to blockContainerData, so the Kotlin name differs from the JSON key.
 */
data class BottomContainerData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,
    @SerializedName("info_container")
    @Expose
    val infoContainer: InfoContainer? = null,
    @SerializedName("bottom_info_container")
    @Expose
    val bottomInfoContainer: InfoContainer? = null,
    @SerializedName("tags")
    @Expose
    val tags: List<TagData>? = null,
    @SerializedName("tags_v2")
    @Expose
    val tagsV2: List<CustomTagData>? = null,
    @SerializedName("right_block")
    @Expose
    val blockContainerData: BlockContainerData? = null
) : Serializable
