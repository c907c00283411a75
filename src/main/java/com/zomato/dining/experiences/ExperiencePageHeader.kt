package com.zomato.dining.experiences

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.dining.resPageV2.NavigationActions
import com.zomato.dining.resPageV2.TopContainer
import java.io.Serializable

/** The experience page's header: the icons over it and its top media block. */
data class ExperiencePageHeader(
    @SerializedName("navigation_actions") @Expose val navigationActions: NavigationActions? = null,
    @SerializedName("top_container") @Expose val topContainer: TopContainer? = null,
    @SerializedName("right_block") @Expose val rightBlock: RightBlockContainerData? = null
) : Serializable
