package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Header of a chat screen: title, subtitle, profile image and the icons on its right. Screens
 * that build a header themselves pass only the title.
 */
data class ChatHeaderData(
    @SerializedName("title")
    @Expose
    private val title: TextData?,
    @SerializedName("subtitle")
    @Expose
    private val subtitle: TextData?,
    @SerializedName("profile_image")
    @Expose
    private val profileImage: ImageData?,
    @SerializedName("right_icons")
    @Expose
    private val rightIcons: List<HeaderIcon>?,
    @SerializedName("bottom_radius")
    @Expose
    private val bottomRadius: Float? = null,
    @SerializedName("top_radius")
    @Expose
    private val topRadius: Float? = null,
    @SerializedName("tag")
    @Expose
    private val tagData: TagData? = null
) : Serializable {

    fun getTitle(): TextData? = title
    fun getSubtitle(): TextData? = subtitle
    fun getProfileImage(): ImageData? = profileImage
    fun getRightIcons(): List<HeaderIcon>? = rightIcons
    fun getBottomRadius(): Float? = bottomRadius
    fun getTopRadius(): Float? = topRadius
    fun getTagData(): TagData? = tagData

    /** An icon on the right of the header and the action a tap on it runs. */
    data class HeaderIcon(
        @SerializedName("icon")
        @Expose
        private val icon: IconData?,
        @SerializedName("click_action")
        @Expose
        private val iconAction: ChatBaseAction?
    ) : Serializable {
        fun getIcon(): IconData? = icon
        fun getIconAction(): ChatBaseAction? = iconAction
    }
}
