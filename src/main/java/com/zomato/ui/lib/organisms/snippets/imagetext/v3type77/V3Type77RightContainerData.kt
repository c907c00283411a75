/*
 * Describes a container block made of an optional title, first subtitle and button, filled by Gson
 * from the keys title, subtitle1 and button.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The title and subtitle override ColorableData properties, so code written against that interface
 * can read them, while buttonData is a plain field.
 */
data class V3Type77RightContainerData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null

    ) : Serializable, ColorableData
