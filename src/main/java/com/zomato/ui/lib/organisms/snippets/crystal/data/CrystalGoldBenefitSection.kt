/*
 * Describes a gold benefits section read by Gson: a background color, a ViewPagerSnippetType1Data
 * holding the benefits, and an action button.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1Data
import java.io.Serializable

/**
 * Java serialization succeeds only if ColorData, ViewPagerSnippetType1Data and ButtonData are
 * Serializable whenever their fields are set; a null field needs no such support.
 */
data class CrystalGoldBenefitSection(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("benefits_data")
    @Expose
    val benefitsData: ViewPagerSnippetType1Data? = null,
    @SerializedName("action_button")
    @Expose
    val buttonData: ButtonData? = null
) : Serializable
