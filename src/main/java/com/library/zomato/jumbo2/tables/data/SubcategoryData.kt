/*
 * Middle level of the menu tree: one subcategory, listed by CategoryData, holding its own
 * catalogue list.
 */
package com.library.zomato.jumbo2.tables.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Rank is a string, so sorting by it compares text, putting "10" before "2" unless converted.
 */
data class SubcategoryData(@Expose @SerializedName("subcategory_id") val subcategoryId: String? = null,
                           @Expose @SerializedName("name") val name: String? = null,
                           @Expose @SerializedName("rank") val rank: String? = null,
                           @Expose @SerializedName("catalogue_data") val catalogueListData: ArrayList<CatalogueData>? = null) : Serializable
