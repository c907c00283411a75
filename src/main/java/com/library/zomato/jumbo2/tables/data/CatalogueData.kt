/*
 * Holds one catalogue entry read by Gson from JSON, with its rating details and image list;
 * SubcategoryData lists these.
 */
package com.library.zomato.jumbo2.tables.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All-null defaults give a no-argument constructor, so absent JSON keys stay null.
 */
data class CatalogueData(@Expose @SerializedName("catalogue_id") val catalogueId : String? = null,
                         @Expose @SerializedName("name") val name : String? = null,
                         @Expose @SerializedName("rank") val rank : String? = null,
                         @Expose @SerializedName("rating_details") val ratingDetails : MenuRatingDetails? = null,
                         @Expose @SerializedName("images") val images : ArrayList<CatalogueImagesData>? = null) : Serializable
