/*
 * Gson model for the bottom area of a type 17 card, read from the title, subtitle, right_button
 * and bg_color keys. Each field is nullable and defaults to null, so a missing key leaves it null.
 * Java serialization also needs the nested values to be serializable.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class BottomContainerData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("right_button")
    @Expose
    val buttonData: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null
) : Serializable
