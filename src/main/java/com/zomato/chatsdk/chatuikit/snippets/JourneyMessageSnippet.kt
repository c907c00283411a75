/*
 * Chat bubble that renders a journey message's header component inside a placeholder supplied by
 * its InteractiveOptionsBubbleView base, and reports each render to ChatUiKitInitializer as an
 * analytics event. setData handles only JourneyMessageBubbleData. A ChatTextSnippetType3Data
 * header becomes a ChatTextSnippetType3View, an AttachmentBubbleData header becomes an
 * AttachmentBubbleSnippet, and any other header type logs UNSUPPORTED_JOURNEY_MESSAGE_COMPONENT. A
 * missing header logs EMPTY_JOURNEY_MESSAGE and skips the base class binding. The constructor's
 * interaction listener is kept so it can be passed on to attachment snippets.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class JourneyMessageSnippet @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: JourneyInteraction? = null
) : InteractiveOptionsBubbleView(
    ctx, attributeSet, defStyleAttr, defStyleRes, interaction) {

    companion object JourneySnippetCompanion{

    }

    /**
     * Extends ChildEventListener without adding members, so one journey listener can also be
     * handed to the base class constructor.
     */
    interface JourneyInteraction : InteractiveOptionsBubbleView.ChildEventListener {}

    var journeyData: JourneyMessageBubbleData? = null
    /**
     * Nullable because findViewById returns null if the hierarchy built by the base constructor
     * has no layout_placeholder. Every use goes through ?. so a missing placeholder just means
     * nothing is shown.
     */
    private val placeholderLayout2: LinearLayout?
    private val interaction : JourneyInteraction?
    init {
        // The base constructor also receives interaction; this typed copy is kept for the cast
        // made when an attachment header is built.
        this.interaction = interaction
        placeholderLayout2 = findViewById(R.id.layout_placeholder)

        // Caps the placeholder width at the base class's maximum placeholder width, while the
        // height follows its content.
        placeholderLayout2?.layoutParams = LinearLayout.LayoutParams(
            getMaxPlaceholderWidthInPixels(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setData(data: ZiaBaseChatBubbleDataInterface?) {
        // The when has only one branch, so null or any other bubble type does nothing at all, not
        // even super.setData.
        when(data) {
            is JourneyMessageBubbleData -> {
                journeyData = data
                // Emptied before adding, so rebinding a recycled view replaces the old header
                // instead of stacking a second one.
                placeholderLayout2?.removeAllViews()

                // The null check picks between the render path and the EMPTY_JOURNEY_MESSAGE
                // event. The when below then chooses the view for a non-null header by its type.
                if(journeyData?.headerData != null) {
                    when(val item = journeyData?.headerData) {
                        is ChatTextSnippetType3Data -> {
                            val view = ChatTextSnippetType3View(context, null, 0, null)
                            view.setData(item)

                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            // The text snippet spans the full width with a mini start margin. The
                            // attachment snippet below gets the same margin but only wraps its
                            // content.
                            layoutParams.marginStart = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
                            view.layoutParams = layoutParams
                            // Index 0 places the header before any other child already in the
                            // placeholder.
                            placeholderLayout2?.addView(view, 0)
                            // Each missing id is sent as an empty string so the map stays String
                            // to String. For example, a null pageId is reported as page_id "".
                            ChatUiKitInitializer.trackOneSupportEvent(
                                "JOURNEY_MESSAGE_RENDERED", hashMapOf<String, String>(
                                    "component_id" to (item.componentId ?: ""),
                                    "component_type" to "text_snippet_type_3",
                                    "message_id" to (journeyData?.messageId ?: ""),
                                    "internal_message_id" to (journeyData?.internalMessageId ?: ""),
                                    "page_id" to (journeyData?.pageId ?: ""),
                                    "journey_id" to (journeyData?.journeyId ?: ""),
                                    "journey_variable_id" to (journeyData?.journeyVariableId ?: ""),
                                    "chat_session_id" to (journeyData?.messageSessionId ?: "")
                                )
                            )
                        }

                        is AttachmentBubbleData -> {
                            // add email snippet
                            val snippet = AttachmentBubbleSnippet(
                                context,
                                interaction = interaction as? AttachmentBubbleSnippet.AttachmentInteraction
                            )
                            //initialisation of the snippet:
                            snippet.setData(item)

                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.marginStart = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
                            snippet.layoutParams = layoutParams
                            placeholderLayout2?.addView(snippet, 0)
                            ChatUiKitInitializer.trackOneSupportEvent(
                                "JOURNEY_MESSAGE_RENDERED", hashMapOf<String, String>(
                                    "component_id" to (item.componentId ?: ""),
                                    "component_type" to "email_message_snippet",
                                    "message_id" to (journeyData?.messageId ?: ""),
                                    "internal_message_id" to (journeyData?.internalMessageId ?: ""),
                                    "page_id" to (journeyData?.pageId ?: ""),
                                    "journey_id" to (journeyData?.journeyId ?: ""),
                                    "journey_variable_id" to (journeyData?.journeyVariableId ?: ""),
                                    "chat_session_id" to (journeyData?.messageSessionId ?: "")
                                )
                            )
                        }

                        else -> {
                            // Unsupported types
                            ChatUiKitInitializer.trackOneSupportEvent(
                                "UNSUPPORTED_JOURNEY_MESSAGE_COMPONENT", hashMapOf<String, String>(
                                    "message_id" to (journeyData?.messageId ?: ""),
                                    "internal_message_id" to (journeyData?.internalMessageId ?: ""),
                                    "page_id" to (journeyData?.pageId ?: ""),
                                    "journey_id" to (journeyData?.journeyId ?: ""),
                                    "journey_variable_id" to (journeyData?.journeyVariableId ?: ""),
                                    "chat_session_id" to (journeyData?.messageSessionId ?: "")
                                )
                            )
                        }
                    }
                    // Runs for every non-null header, including unsupported ones, and only after
                    // the header view has been placed.
                    super.setData(data)
                } else {
                    // super.setData is not called on this path, and the placeholder cleared above
                    // stays empty.
                    ChatUiKitInitializer.trackOneSupportEvent(
                        "EMPTY_JOURNEY_MESSAGE", hashMapOf<String, String>(
                        "message_id" to (journeyData?.messageId ?: ""),
                        "internal_message_id" to (journeyData?.internalMessageId ?: ""),
                        "page_id" to (journeyData?.pageId ?: ""),
                        "journey_id" to (journeyData?.journeyId ?: ""),
                        "journey_variable_id" to (journeyData?.journeyVariableId ?: ""),
                        "chat_session_id" to (journeyData?.messageSessionId ?: "")
                        )
                    )
                }
            }
        }
    }
}
