/*
 * Describes one snapshot of a chat session as Gson reads it from the session's channel or an API
 * body. Every field is nullable with a null default, so a payload that leaves out a key leaves
 * that part of the session null instead of failing. The nested types below give the shapes of the
 * closing prompts, the banners and the participant switch. The header, window state and bottom
 * banner use the types of the same names in this package.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * State of a chat session, sent on its channel and in API responses: who answers (status), the
 * header, the window state, and the banners, closing ctas and feedback form to show.
 */
data class ChatSessionPubSubChannel(
    @SerializedName("conversation_id")
    @Expose
    val conversationId: String? = null,
    @SerializedName("status")
    @Expose
    val status: CreateIssueStatusType? = null,
    @SerializedName("session_type")
    @Expose
    val sessionType: String? = null,
    @SerializedName("header_data")
    @Expose
    val headerData: ChatHeaderData? = null,
    @SerializedName("chat_window_state")
    @Expose
    val chatWindowState: ChatWindowState? = null,
    @SerializedName("is_reply_box_visible")
    @Expose
    val isReplyBoxVisible: Boolean? = null,
    @SerializedName("should_show_blocker_popup")
    @Expose
    val shouldShowBlockerPopup: Boolean? = null,
    @SerializedName("blocker_popup")
    @Expose
    val blockerPopup: AlertData? = null,
    @SerializedName("closing_cta_type_1")
    @Expose
    val closingCtaType1: ClosingCtaType1? = null,
    @SerializedName("issue_resolved_cta")
    @Expose
    val issueResolvedCta: IssueResolvedCta? = null,
    @SerializedName("closing_cta")
    @Expose
    val closingCta: ClosingCta? = null,
    @SerializedName("feedback")
    @Expose
    val feedback: Feedback? = null,
    @SerializedName("top_expandable_banner")
    @Expose
    val topExpandableBanner: TopExpandableBanner? = null,
    @SerializedName("bottom_actionable_banners")
    @Expose
    val bottomActionableBanners: List<BottomActionableBanner>? = null,
    @SerializedName("switch_participants_data")
    @Expose
    val switchParticipantsData: SwitchParticipantsData? = null,
    @SerializedName("custom_bottom_banner_data")
    @Expose
    val customBottomBannerData: CustomBottomBannerData? = null
) : Serializable {

    // Known session_type values. The sessionType field stays a raw String, so compare it with
    // type: NEW.type is "new", while the enum name is "NEW".
    enum class SessionType(val type: String) {
        /**
         * The wire value is lowercase, so it differs from the constant's name.
         */
        NEW("new")
    }

    // Closing prompt with a title and a list of buttons, each carrying a subtitle. Its type and
    // alignment are raw strings kept exactly as sent.
    data class ClosingCtaType1(
        @SerializedName("id") @Expose val id: String?,
        @SerializedName("type") @Expose val type: String?,
        @SerializedName("title") @Expose val title: TextData?,
        @SerializedName("alignment") @Expose val alignment: String?,
        @SerializedName("buttons") @Expose val buttons: List<ActionButtonWithSubtitle>?
    ) : Serializable

    // Content of issue_resolved_cta: a body text and the text of its call to action. The JSON keys
    // "content" and "cta_text" differ from the Kotlin names.
    data class IssueResolvedCta(
        @SerializedName("content") @Expose val contentData: TextData?,
        @SerializedName("cta_text") @Expose val ctaTextData: TextData?
    ) : Serializable

    // Closing prompt with a title and at most two buttons, primary and secondary. Either button
    // may be null, which leaves only the other.
    data class ClosingCta(
        @SerializedName("title") @Expose val title: TextData?,
        @SerializedName("primary_button") @Expose val primaryButton: ActionButton?,
        @SerializedName("secondary_button") @Expose val secondaryButton: ActionButton?
    ) : Serializable

    // Banner at the top of the chat. The key "header" maps to headerData. heightRatio is a Float
    // taken as sent, with no range check here.
    data class TopExpandableBanner(
        @SerializedName("header") @Expose val headerData: BannerHeader?,
        @SerializedName("body") @Expose val body: TextData?,
        @SerializedName("is_expandable") @Expose val isExpandable: Boolean?,
        @SerializedName("bg_color") @Expose val bgColor: ColorData?,
        @SerializedName("border_color") @Expose val borderColor: ColorData?,
        @SerializedName("height_ratio") @Expose val heightRatio: Float?
    ) : Serializable

    // Title and subtitle of the top banner's header. Either may be null.
    data class BannerHeader(
        @SerializedName("title") @Expose val title: TextData?,
        @SerializedName("subtitle") @Expose val subtitle: TextData?
    ) : Serializable

    // One entry of bottom_actionable_banners. bannerType is a raw string, and the key bg_color
    // maps to backgroundColor.
    data class BottomActionableBanner(
        @SerializedName("banner_type") @Expose val bannerType: String?,
        @SerializedName("title") @Expose val title: TextData?,
        @SerializedName("action_button") @Expose val actionButton: ActionButton?,
        @SerializedName("bg_color") @Expose val backgroundColor: ColorData?
    ) : Serializable

    // Texts and action for switching participants. defaultClientId is an Int. title and
    // chatBubbleTitle are separate fields. clickAction has a null default, so it can be left out
    // of the constructor.
    data class SwitchParticipantsData(
        @SerializedName("default_client_id") @Expose val defaultClientId: Int?,
        @SerializedName("title") @Expose val title: TextData?,
        @SerializedName("chat_bubble_title") @Expose val chatBubbleTitle: TextData?,
        /** Opens the participant picker; its content is the bottom sheet whose radio items name the clients. */
        @SerializedName("click_action") @Expose val clickAction: ChatBaseAction? = null
    ) : Serializable
}
