/*
 * Holds one section of a JSON-described screen, with each field filled by Gson from the key named
 * in its @SerializedName. @Expose marks every field for Gson setups that only handle exposed
 * fields. All fields are nullable and default to null, so a key missing from the JSON leaves its
 * field null. Child rows come as a list of SideBarItem under "items".
 */
package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.ZToggleData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call. The data class builds equals, hashCode and copy from all fourteen properties, and
 * the id taken from "id" satisfies Identifiable.
 */
data class Section(
    @SerializedName("type")
    @Expose
    val type: String? = null,

    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,

    @SerializedName("rating_snippet")
    @Expose
    val ratingSnippetItemData: RatingSnippetItemData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("items")
    @Expose
    val items: List<SideBarItem>? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,

    @SerializedName("should_apply_top_padding")
    @Expose
    val shouldApplyTopPadding: Boolean? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: TopContainer? = null,

    @SerializedName("toggle")
    @Expose
    val toggleData: ZToggleData? = null,

    @SerializedName("id")
    @Expose
    override val id: String? = null,

    @SerializedName("disable_feedback")
    @Expose
    val shouldDisableFeedback: Boolean? = null

) : BaseSnippetData(), Identifiable
