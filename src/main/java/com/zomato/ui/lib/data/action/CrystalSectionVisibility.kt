/*
 * Serializable value parsed by Gson that says, for one identifier, whether a section is hidden,
 * whether that choice is cached locally or globally, and its top and bottom radii.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When built without those arguments, the two caching flags default to false while every other
 * field defaults to null.
 */
data class CrystalSectionVisibility(
    @Expose
    @SerializedName("identifier")
    val identifier: String? = null,
    @Expose
    @SerializedName("should_hide")
    var shouldHide: Boolean? = null,
    @Expose
    @SerializedName("should_cache_visibility_locally")
    val shouldCacheVisibilityLocally: Boolean? = false,
    @Expose
    @SerializedName("should_cache_visibility_globally")
    val shouldCacheVisibilityGlobally: Boolean? = false,
    @Expose
    @SerializedName("bottom_radius")
    val bottomRadius: Float? = null,
    @Expose
    @SerializedName("top_radius")
    val topRadius: Float? = null
) : Serializable
