/*
 * Carries one item's cooking instruction for a request: an id, free text, an action string and
 * tags, all optional.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * When the tags key is absent, tags is null rather than an empty list.
 */
data class CrystalCookingInstructionRequestData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("text")
    @Expose
    val text: String? = null,
    @SerializedName("action")
    @Expose
    val action: String? = null,
    @SerializedName("tags")
    @Expose
    val tags: ArrayList<String>? = null
) : Serializable
