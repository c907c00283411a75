/*
 * Top of the menu tree: a category holds subcategories that hold catalogues, all read from JSON by
 * Gson.
 */
package com.library.zomato.jumbo2.tables.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializing this walks the nested subcategory list, so each nested type must also be
 * Serializable.
 */
data class CategoryData(@Expose @SerializedName("category_id") val categoryId: String? = null,
                        @Expose @SerializedName("name") val name: String? = null,
                        @Expose @SerializedName("rank") val rank: String? = null,
                        @Expose @SerializedName("subcategory_data") val subcategoryListData: ArrayList<SubcategoryData>? = null) : Serializable
