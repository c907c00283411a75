/*
 * Page payload holding a raw post body string, read by Gson from "post_body".
 */
package com.zomato.android.zcommons.data.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.data.PageData

data class SearchPageThemeSwitchUpdateData(
    @SerializedName("post_body")
    @Expose
    val postBody: String? = null
) : PageData
