/*
 * Applies one chat-session payload, received as an untyped value, to a chat window fragment's
 * views and state. The single invoke method walks the payload section by section: blocker popup,
 * issue status, closing or resolved banners, closing CTA, feedback, top and bottom banners,
 * header, input box, conversation id, participant switching and custom bottom banner. For most
 * sections, if the data is present it fills and shows the matching view, and if not it hides that
 * view. The handler keeps only the fragment reference and reads and writes all state through it,
 * so it can be invoked again for each new payload.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.updateRetryScreen
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.chatsdk.chatuikit.data.ActionableButtonWithSubtitle
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.data.ClosingBannerType1ViewData
import com.zomato.chatsdk.chatuikit.data.ExpandableBannerViewData
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerData
import com.zomato.chatsdk.chatuikit.snippets.ClosingBannerViewType1
import com.zomato.chatsdk.curator.ChatDataMappers
import com.zomato.chatsdk.curator.FeedbackQuestionMapper
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.notification.NotificationHelper
import com.zomato.chatsdk.utils.helpers.BottomActionBannerClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.renderText
import com.zomato.ui.atomiclib.utils.renderTextNullable
import ticketnew.android.ui.R

/**
 * Implementing the function type (Any?) -> Unit lets this object be passed directly wherever a
 * callback that takes one value is expected.
 */
class ChatSessionChannelHandler(private val fragment: ChatMainWindowFragment) : (Any?) -> Unit {
    
    override fun invoke(it: Any?) {
        // Unchecked cast: a null or any other type fails here with an exception before any view is
        // touched.
        val response = it as ChatSessionPubSubChannel

        // Only an explicit true shows the blocker. Null or false leaves the retry screen as it
        // was, because nothing in this method hides it.
        if (response.shouldShowBlockerPopup == true) {
            val blockerPopup = response.blockerPopup
            fragment.retryLayout.setData(
                ChatSDKNoContentViewData(
                    headerText = blockerPopup?.title,
                    imageData = blockerPopup?.image,
                    bodyText = blockerPopup?.message,
                    neutralAction = blockerPopup?.neutralAction
                )
            )
            // The chat form is hidden before the retry screen is shown. The method does not return
            // here, so every later section is still applied.
            fragment.setChatFormVisible(false)
            fragment.updateRetryScreen(true, true)
        }
        // This comparison must run before the status is overwritten below. A change such as bot to
        // chat resets the first unread position, so an old unread marker is not carried into the
        // new state.
        if (fragment.issueStatusType != response.status) {
            fragment.chatWindow.firstUnreadPosition = null
        }
        fragment.issueStatusType = response.status
        // show pills only when issue status is bot and the session type is a new session
        fragment.arePillsShown = response.status == CreateIssueStatusType.bot && response.sessionType == ChatSessionPubSubChannel.SessionType.NEW.type

        // closingCtaType1 takes precedence: when it is present, issueResolvedCta is ignored
        // entirely, even if it is also set.
        val closingBotData = response.closingCtaType1
        if (closingBotData != null) {
            // Every entry becomes a button, even when its inner actionButton is null. A null
            // buttons list gives an empty list, not a skipped banner.
            val actionButton = ArrayList<ActionableButtonWithSubtitle>()
            closingBotData.buttons?.forEach {
                actionButton.add(
                    ActionableButtonWithSubtitle(
                        ActionableButton(
                            it.actionButton?.button,
                            it.actionButton?.buttonAction
                        ), it.subtitle
                    )
                )
            }
            val data = ClosingBannerType1ViewData(
                closingBotData.type,
                closingBotData.title,
                actionButton,
                closingBotData.alignment,
                closingBotData.id
            )
            // A ViewStub can be inflated only once, so the inflated banner is cached on the
            // fragment and reused by later payloads. If the view with that id is not a stub, or
            // inflates to another type, closingBannerView stays null. The calls below then do
            // nothing, but the restart banner is still made visible.
            if (fragment.closingBannerView == null) {
                fragment.closingBannerView = fragment.restartChatBanner.findViewById<View>(R.id.chat_closing_stub).let {
                    if (it is ViewStub) {
                        it.inflate() as? ClosingBannerViewType1
                    } else {
                        null
                    }
                }
            }
            // The listener is attached before the data is set. Both are reapplied on every payload
            // that carries this section.
            fragment.closingBannerView?.visibility = View.VISIBLE
            fragment.closingBannerView?.setInteraction(fragment.closingBannerListener)
            fragment.closingBannerView?.setData(data)
            fragment.setRestartChatBannerVisible(true)
            // Hides the flow layout that the resolved-issue branch shows, so the two restart
            // variants are not visible together.
            fragment.flowLayout?.visibility = View.GONE
        } else {
            val issueResolvedCtaData = response.issueResolvedCta
            if (issueResolvedCtaData != null) {
                // Either text is enough to show the banner. For example, empty content with a CTA
                // text of "Restart" shows it, and hideIfEmpty hides just the empty content view.
                val isTextAvailable = !issueResolvedCtaData.contentData?.text.isNullOrEmpty() || !issueResolvedCtaData.ctaTextData?.text.isNullOrEmpty()
                if (!isTextAvailable) {
                    fragment.setRestartChatBannerVisible(false)
                } else {
                    fragment.restartChatText.renderText(
                        ZTextData.create(23, issueResolvedCtaData.contentData, textColor = R.color.sushi_grey_800),
                        hideIfEmpty = true
                    )
                    fragment.restartChatLink.renderText(
                        ZTextData.create(
                            23,
                            issueResolvedCtaData.ctaTextData,
                            textColorAttr = R.attr.color_text_brand,
                            textColor = R.color.sushi_red_400
                        ),
                        hideIfEmpty = true
                    )
                    fragment.flowLayout?.setGravity(Gravity.CENTER_HORIZONTAL)
                    fragment.flowLayout?.visibility = View.VISIBLE
                    fragment.setRestartChatBannerVisible(true)
                    // This hides a closing banner left visible by an earlier payload that had
                    // closingCtaType1.
                    if (fragment.closingBannerView != null) {
                        fragment.closingBannerView?.visibility = View.GONE
                    }
                }
            } else {
                // With neither closing data nor resolved data, the restart area is hidden.
                fragment.setRestartChatBannerVisible(false)
            }
        }

        // This section is independent of the restart banner above. Both can be visible at once.
        val closingCta = response.closingCta
        if (closingCta != null) {
            fragment.closingText.renderTextNullable(
                closingCta.title?.let { ZTextData.create(23, it, textColor = R.color.sushi_grey_900) }
            )
            // defaults are applied to the response's button data in place
            ZButton.setButtonData(
                fragment.closingPrimaryButton,
                closingCta.primaryButton?.button?.apply {
                    // Only missing values get a default. For example, a type of "solid" is kept
                    // and a null type becomes "outline".
                    type = type ?: "outline"
                    size = size ?: "medium"
                }
            )
            ZButton.setButtonData(
                fragment.closingSecondaryButton,
                closingCta.secondaryButton?.button?.apply {
                    type = type ?: "outline"
                    size = size ?: "medium"
                }
            )
            // The primary button gets a TicketClickListener and the secondary a CardClickListener.
            // When buttonAction is null, no listener is set, so one from an earlier payload stays
            // attached.
            closingCta.primaryButton?.let { primaryButton ->
                primaryButton.buttonAction?.let { buttonAction ->
                    fragment.closingPrimaryButton?.setOnClickListener(TicketClickListener(0, buttonAction, fragment))
                }
            }
            closingCta.secondaryButton?.let { secondaryButton ->
                secondaryButton.buttonAction?.let { buttonAction ->
                    fragment.closingSecondaryButton?.setOnClickListener(CardClickListener(0, buttonAction, fragment))
                }
            }
            // The padding is set on every pass, after the button data is applied.
            fragment.closingSecondaryButton?.compoundDrawablePadding = ChatViewUtils.MICRO_SPACING
            fragment.closingPrimaryButton?.compoundDrawablePadding = ChatViewUtils.MICRO_SPACING
            fragment.setClosingBannerVisible(true)
        } else {
            fragment.setClosingBannerVisible(false)
        }
        val feedback = response.feedback
        if (feedback != null) {
            fragment.actionText.renderTextNullable(
                ZTextData.create(23, text = feedback.ratingTitle, textColor = R.color.sushi_grey_900)
            )
            val list = ArrayList<FeedbackRatingViewData>()
            feedback.questionnaire?.forEach {
                val rating = it.rating
                val ratingName = it.ratingName
                val selectedData = it.selectedData
                val unSelectedData = it.unSelectedData
                // Questionnaire entries missing a rating, name, or either image are dropped
                // silently. The feedback view is still shown, even if the list ends up empty.
                if (rating != null && ratingName != null && selectedData != null && unSelectedData != null)
                    list.add(
                        FeedbackRatingViewData(
                            it.id,
                            it.feedbackRatingId,
                            rating.toInt(),
                            ratingName,
                            ImageData(unSelectedData, height = 60, width = 60),
                            ImageData(selectedData, height = 60, width = 60),
                            FeedbackQuestionMapper.buildQuestions(it.questions),
                            false
                        )
                    )
            }
            fragment.feedbackRateView.setData(list)
            // The listener receives the whole feedback payload, not only the mapped rows.
            fragment.feedbackRateView.setInteraction(FeedbackSubmitListener(fragment, feedback))
            fragment.setFeedbackVisible(true)
        } else {
            fragment.setFeedbackVisible(false)
        }

        val topExpandableBanner = response.topExpandableBanner
        if (topExpandableBanner != null) {
            fragment.expandableBanner?.setData(
                ExpandableBannerViewData(
                    topExpandableBanner.headerData?.title,
                    topExpandableBanner.headerData?.subtitle,
                    topExpandableBanner.body,
                    topExpandableBanner.isExpandable,
                    topExpandableBanner.bgColor,
                    topExpandableBanner.borderColor,
                    topExpandableBanner.heightRatio
                )
            )
            fragment.setExpandableBannerVisible(true)
        } else {
            fragment.setExpandableBannerVisible(false)
        }
        // Only the first banner in the list is read. Any further entries are ignored.
        val bottomBarData = response.bottomActionableBanners?.let { getListItemOrNull(0, it) }
        if (bottomBarData != null) {
            val view = fragment.bottomActionBanner
            val clickListener = BottomBannerActionHandler(fragment)
            // With a null title, the view keeps its previous data, tag and listener, yet is still
            // made visible below.
            bottomBarData.title?.let { title ->
                view.setData(
                    BottomActionBannerData(
                        texts = listOf(title),
                        actionButton = ActionableButton(
                            bottomBarData.actionButton?.button,
                            bottomBarData.actionButton?.buttonAction
                        ),
                        backgroundColor = bottomBarData.backgroundColor
                    )
                )
                // The banner type is kept in the view's tag alongside the data.
                view.tag = bottomBarData.bannerType
                view.setInteraction(BottomActionBannerClickListener(clickListener))
            }
            fragment.setActionableBannerVisible(true, true)
        } else {
            fragment.setActionableBannerVisible(false, true)
        }
        // Swipe-to-reply is set up again on every payload, whatever its status.
        fragment.chatWindow.setupSwipeToReply()
        val headerData = response.headerData
        if (headerData != null) {
            fragment.setChatHeader(headerData)
        } else {
            // With no header, the previous header stays in place and only a tracking event records
            // the gap.
            ChatEventTracker.trackEventWithMetadata(
                "MISSING_ESSENTIAL_DATA",
                mapOf("type" to "session_header")
            )
        }
        // Input is enabled for status chat, and for status bot only when isReplyBoxVisible is
        // true. For example, bot with null visibility disables it, and any other status always
        // disables it.
        fragment.setInputBoxEnabled(response.status == CreateIssueStatusType.chat || (response.status == CreateIssueStatusType.bot && response.isReplyBoxVisible == true))

        val conversationId = response.conversationId
        if (conversationId != null) {
            // The conversation id becomes the global source name, and notifications for that
            // conversation are cleared while it is open.
            ChatSdkGlobals.sourceName = conversationId
            NotificationHelper.clearNotifications(conversationId)
        }
        // The send button state is refreshed after the input box has been enabled or disabled
        // above.
        fragment.updateSendButtonState(null)
        fragment.updateBotTyping(response.chatWindowState)
        
        val switchParticipantsData = response.switchParticipantsData
        // Without switch data, both view-model fields and the input snippet's participant are
        // cleared, so a later payload with switch data seeds the default again.
        if (switchParticipantsData == null) {
            val vm = fragment.viewModel
            vm?.switchParticipantClientId = null
            vm?.switchParticipantData = null
            fragment.messageInputSnippet?.removeSwitchParticipantData()
        } else {
            // The default is applied only when no client id is set yet. A selection that already
            // exists survives later payloads, and switchParticipantData is not refreshed while it
            // does.
            if (fragment.viewModel?.switchParticipantClientId == null) {
                fragment.updateSwitchParticipant(
                    clientId = switchParticipantsData.defaultClientId,
                    title = switchParticipantsData.title,
                    chatBubbleTitle = switchParticipantsData.chatBubbleTitle
                )
                fragment.viewModel?.switchParticipantData = switchParticipantsData
            }
        }
        
        val customBottomBannerData = response.customBottomBannerData
        if (customBottomBannerData != null) {
            // The banner is visible only for an explicit true. The callback is attached before the
            // mapped snippet data is set.
            fragment.setBottomBannerVisible(customBottomBannerData.visible == true)
            fragment.customBottomBanner?.setCallback(CustomBannerUpdateListener(fragment, customBottomBannerData))
            fragment.customBottomBanner?.setData(ChatDataMappers.buildCustomBottomBannerSnippet(customBottomBannerData, false))
        } else {
            // With no custom banner data, the banner is hidden.
            fragment.setBottomBannerVisible(false)
        }
    }
}
