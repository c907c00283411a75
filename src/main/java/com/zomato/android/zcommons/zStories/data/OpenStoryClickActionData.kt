package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/** The action that opens a story set; the body is posted to fetch it. */
class OpenStoryClickActionData(
    @SerializedName("story_id") @Expose val storyId: String? = null,
    @SerializedName("post_body") @Expose val postBody: String? = null,
) : ActionData, Serializable
