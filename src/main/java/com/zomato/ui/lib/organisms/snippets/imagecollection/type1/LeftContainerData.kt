package com.zomato.ui.lib.organisms.snippets.imagecollection.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The left tile of a type-1 image collection and the action of a tap on it. */
data class LeftContainerData(
    @SerializedName("container")
    @Expose
    val containerData: ContainerData? = null,

    @SerializedName("click_action")
    @Expose
    val actionData: ActionItemData? = null,
) : Serializable
