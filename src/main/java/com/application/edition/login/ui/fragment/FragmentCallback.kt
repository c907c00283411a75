/*
 * Implements one function object that picks its behaviour from the integer kind fixed at
 * construction and applies it to the stored target. Each branch casts the target and the argument
 * to the types it expects, so a caller must pair each kind with matching objects. Most branches
 * update views or view models and return Unit. Kinds 3, 7 and every kind above 8 instead return a
 * Boolean or a value the caller consumes. No state is kept between calls except what each branch
 * writes back into its target.
 */
package com.application.edition.login.ui.fragment

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.aerobar.type2.AerobarType2ClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.v2_filters.viewmodel.UpdateHeaderAndFooterState
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.QuestionsAndTags
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import com.zomato.chatsdk.chatuikit.data.RatingTagsData
import com.zomato.chatsdk.chatuikit.snippets.CardActionClickListener
import com.zomato.chatsdk.curator.FeedbackQuestionMapper
import com.zomato.chatsdk.views.ChatEditTextView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.resPageV2.BottomContainer
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.ResPageV2SnackbarListener
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetType8
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.basePaymentHelper.PaymentResult
import payments.zomato.paymentkit.common.PaymentItemSpacingDecoration
import payments.zomato.paymentkit.databinding.PaymentsAdcbTouchpointsActivityBinding
import ticketnew.android.ui.R

// Shared callback: [kind] selects which handler runs against [target].
class FragmentCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * The result type depends on kind, and every cast is unchecked. Passing an argument or target
     * of the wrong type for a kind throws ClassCastException before any view is touched.
     */
    override fun invoke(p1: Any?): Any? {
        // Only kind 8 assigns this local; every other branch leaves it null.
        var binding: PaymentsAdcbTouchpointsActivityBinding? = null

        when (kind) {
            0 -> {
                // The non-null cast means a null countdown value throws here rather than producing
                // blank text.
                val remaining = p1 as String

                val fragment = this.target as OTPFragment
                // Each step is a safe call, so nothing is written once the view is gone. For
                // example, a remaining value of "30" produces "(Request again in 30s)".
                fragment
                    .binding
                    ?.subtitleText
                    ?.text =
                    "(Request again in " + remaining + "s)"

                return Unit
            }
            1 -> {
                // The cast still checks that a PaymentResult arrived, but the fixed "success"
                // string is what reaches the view model.
                val result = p1 as PaymentResult

                (this.target as WebViewFragment)
                    .viewModel
                    .sendPaymentCallback("success")

                return Unit
            }
            2 -> {
                // Passes the new header and footer state straight to the bottom sheet, which owns
                // how it is applied.
                val headerAndFooter = p1 as UpdateHeaderAndFooterState

                (this.target as V2FiltersBottomSheetFragment).updateHeaderAndFooter(headerAndFooter)

                return Unit
            }
            3 -> {
                val item = p1 as UniversalRvData

                // Works as a predicate that matches an item against the target's id. An item that
                // is not Identifiable yields false even when ids would match. The target must be
                // Identifiable, or the cast throws.
                return if (item is Identifiable && item.id == (this.target as Identifiable).id)
                    true
                else
                    false
            }
            4 -> {
                val questionAndTags = p1 as QuestionsAndTags

                // Scans the feedback activity's tag layout for the first child whose question id
                // equals the incoming one. When tagsLayout is null nothing happens.
                val activity = this.target as FeedbackActivity
                val container = activity.tagsLayout
                if (container != null) {
                    var index = 0
                    val size = container.childCount
                    while (index < size) {
                        val child = container.getChildAt(index)
                        // Children that are not ChatEditTextView become null here. Their question
                        // id then compares as null, so an incoming null questionID matches the
                        // first such child.
                        val editText = child as? ChatEditTextView
                        if (editText?.questionId == questionAndTags.questionID) {
                            val data = FeedbackQuestionMapper.toQuestionData(questionAndTags)
                            // The mapper result is applied only when it is non-null and the
                            // matched child really is a ChatEditTextView.
                            if (data != null && editText != null) {
                                editText.questionsAndTags = data

                                // Options map to tag views by position. With three options, tags
                                // 0, 1 and 2 of the tag container are refreshed. Positions without
                                // a ZTag child are skipped, and every option must be
                                // RatingTagsData or the cast throws.
                                var itemIndex = 0
                                val items = data.options
                                if (items != null) {
                                    val iterator = items.iterator()
                                    while (iterator.hasNext()) {
                                        val current = iterator.next()
                                        val position = itemIndex++
                                        val tagData = current as RatingTagsData

                                        var tagContainer = editText.tagContainer
                                        val tagView = tagContainer?.getChildAt(position) as? ZTag

                                        if (tagView != null) {
                                            ChatEditTextView.applyTagState(tagData.tag, tagData.selected, tagView)
                                        }
                                    }
                                }
                            }
                            // The scan stops at the first matching child even when nothing was
                            // applied, so later children with the same id are never visited.
                            break
                        }
                        index++
                    }
                }

                return Unit
            }
            5 -> {
                // The pair's first value is the message identifier string passed to the update or
                // failure calls below. The second is the ChatCoreBaseResponse whose status picks
                // the branch.
                val pair = p1 as Pair<*, *>

                val fragment = this.target as ChatMainWindowFragment
                val responseStatus = pair.second
                when ((responseStatus as ChatCoreBaseResponse<*>).status) {
                    // A loading status deliberately changes nothing; the UI waits for a terminal
                    // status.
                    ChatCoreApiStatus.LOADING -> {

                    }
                    ChatCoreApiStatus.SUCCESS -> {
                        // On success the response's actions are handled first, then the sent
                        // message is updated with its internal id and timestamp. After that the
                        // bot messages are queued, the session is stored and the bot failure state
                        // is refreshed. A null response still reaches onMessageUpdated, with null
                        // id and timestamp.
                        val response = (responseStatus.data as ZiaSubmitResponse?)?.actions

                        if (response != null) {
                            ChatMainWindowFragment.handleGenericActionable(fragment, response)
                        }

                        fragment.onMessageUpdated(pair.first as String, (responseStatus.data as ZiaSubmitResponse?)?.internalMessageId, (responseStatus.data as ZiaSubmitResponse?)?.timestamp, null)

                        val messageBodies = (responseStatus.data as ZiaSubmitResponse?)?.botConversationInfo?.messages

                        if (messageBodies != null) {
                            // Each bot message goes through the delayed add-or-update path in list
                            // order.
                            for (msg in messageBodies) {
                                fragment.addOrUpdateMessageReceivedWithDelay(msg)
                            }
                        }

                        val sessionData = (responseStatus.data as ZiaSubmitResponse?)?.session
                        if (sessionData != null) {
                            // The session is only stored when both the session data and the
                            // fragment's view model exist.
                            val vm = fragment.viewModel
                            if (vm != null) {
                                vm.updateSession(sessionData)
                            }
                        }

                        fragment.updateBotFailedState()
                    }
                    ChatCoreApiStatus.API_FAILED -> {
                        // An API failure marks this specific message as failed before showing the
                        // backend error. The false argument is passed through to showErrorResponse
                        // unchanged.
                        fragment.onMessageSendFailed(pair.first as String)
                        fragment.showErrorResponse(responseStatus.error?.backendErrorResponse, false)
                        fragment.updateBotFailedState()
                    }
                    ChatCoreApiStatus.FAILED -> {
                        // A plain FAILED status neither marks the message nor shows an error. It
                        // only asks the listener, when one is set, to refresh.
                        val listener = fragment.listener
                        if (listener != null) {
                            listener.onRefresh()
                        }
                    }
                    else -> {
                        // Any status outside the four handled ones ends the call with an exception
                        // instead of returning Unit.
                        throw NoWhenBranchMatchedException()
                    }
                }

                return Unit
            }
            6 -> {
                // A null payload hides the whole bottom container and skips every later step. This
                // leaves the buttons, listeners and recycler as they were.
                val bottomContainerData = p1 as BottomContainer?

                val fragment = this.target as ResPageV2Fragment

                if (bottomContainerData == null) {
                    fragment.binding.bottomContainer.visibility = View.GONE
                } else {
                    fragment.binding.bottomContainer.visibility = View.VISIBLE
                    // The snackbar area is rebuilt only when bottomSnackbar data exists; otherwise
                    // its container is just hidden.
                    if (bottomContainerData.bottomSnackbar != null) {
                        fragment.binding.snackbarContainer.visibility = View.VISIBLE
                        val context = fragment.requireContext()
                        // A new snippet is built on every call and replaces any earlier one in
                        // snackbarContainer.
                        val snackbarSnippetType3 = SnackbarSnippetType3(context, null, 0, ResPageV2SnackbarListener(fragment))
                        ViewUtils.applyDimenMargins(snackbarSnippetType3, R.dimen.dimen_0, R.dimen.dimen_12, R.dimen.dimen_0, R.dimen.dimen_12)
                        // The old snippet must be detached before the field is overwritten,
                        // because afterwards the fragment no longer holds a reference to remove
                        // it.
                        fragment.snackbarSnippet?.let(fragment.binding.snackbarContainer::removeView)
                        fragment.snackbarSnippet = snackbarSnippetType3

                        (bottomContainerData.bottomSnackbar as? SnackbarSnippetDataType3).apply {
                            this?.setShouldComputeTitleContainerHeight(false)
                            this?.setShouldNotAnimationSnackbar(false)
                        }

                        bottomContainerData.bottomSnackbar?.let {
                            fragment.snackbarSnippet?.setData(it)
                        }

                        // Right after setData, the snippet's item container is hidden and its
                        // title background is cleared.
                        fragment.snackbarSnippet?.let { snackbar ->
                            ViewUtils3.hideView(snackbar.itemContainer)
                        }

                        fragment.snackbarSnippet?.title
                            ?.apply {
                                setBackgroundDrawable(null)
                            }

                        // A missing corner radius falls back to 0f, giving square corners on the
                        // container and on the snippet's top edge.
                        val radius: Float = bottomContainerData.cornerRadius?.let { safeCornerRadius ->
                            ViewUtils.resolveCornerRadius(safeCornerRadius)
                        } ?: 0f

                        ViewUtils.applyCornerRadius(radius, 0, fragment.binding.bottomContainer)

                        // Get background color for snackbar from data, if available default to transparent color
                        val backgroundColor = fragment.context?.let {
                            ViewUtils.getColorFromData(it, bottomContainerData.bgColor)
                        } ?: ColorTokenUtils.getColor(fragment.context, ColorToken.COLOR_BASE_TRANSPARENT)

                        // Make snackbar corner_radius same as parent
                        val radii = floatArrayOf(
                            radius,
                            radius,
                            radius,
                            radius,
                            0f,
                            0f,
                            0f,
                            0f
                        )

                        // Get stroke color from data, if available default to transparent color
                        val strokeColor = fragment.context?.let {
                            ViewUtils.getColorFromData(it, bottomContainerData.borderColor)
                        } ?: ColorTokenUtils.getColor(fragment.context, ColorToken.COLOR_BASE_TRANSPARENT)
                        // The snippet receives the same radius in the first four slots of the
                        // array and zero in the rest. It also gets the resolved background and
                        // stroke colors and a stroke width taken from the pico spacing dimension.
                        ViewUtils.applyBackgroundAndStroke(
                            fragment.snackbarSnippet,
                            backgroundColor,
                            radii,
                            strokeColor,
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                            null,
                            null
                        )

                        // The styled snippet is attached only after all styling, so it enters the
                        // container already configured.
                        fragment.snackbarSnippet?.let(fragment.binding.snackbarContainer::addView)
                    } else {
                        fragment.binding.snackbarContainer.visibility = View.GONE
                    }
                    // Each button's data goes to its view; a null button is handed over as well.
                    fragment.binding.leftButton.setMultiLineButtonDataWithVisibility(bottomContainerData.button1)
                    fragment.binding.rightButton.setMultiLineButtonDataWithVisibility(bottomContainerData.button2)

                    // The divider appears only when both buttons are present. With one or zero
                    // buttons it is hidden.
                    if (bottomContainerData.button2 != null && bottomContainerData.button1 != null) {
                        fragment.binding.buttonDivider.visibility = View.VISIBLE
                    } else {
                        fragment.binding.buttonDivider.visibility = View.GONE
                    }
                    // Background color from data, if available default to grey-100 color
                    fragment.binding.bottomContainer.setBackgroundColor(
                        fragment.context?.let {
                            ViewUtils.getColorFromData(it, bottomContainerData.bgColor)
                        } ?: ResourceUtils.getColorFromContext(
                            fragment.context,
                            R.color.sushi_grey_100
                        )
                    )


                    // When both buttons are absent the whole buttons row is hidden, which removes
                    // the divider as well.
                    if (bottomContainerData.button1 == null && bottomContainerData.button2 == null) {
                        fragment.binding.buttonsLayout.visibility = View.GONE
                    } else {
                        fragment.binding.buttonsLayout.visibility = View.VISIBLE
                    }

                    val trackingProvider = AtomicInitConfig.instance

                    // Each button's view tracking runs only when h_2.b is non-null. A button that
                    // is null is still passed to trackView.
                    h_2.b?.apply {
                        TrackingProvider.Defaults.trackView(
                            trackingProvider,
                            bottomContainerData.button1,
                            null,
                            14
                        )
                    }
                    h_2.b?.apply {
                        TrackingProvider.Defaults.trackView(
                            trackingProvider,
                            bottomContainerData.button2,
                            null,
                            14
                        )
                    }

                    // Both listeners receive the full bottom container data and differ only in the
                    // integer code they are built with. The left button uses 1 and the right
                    // button uses 3.
                    fragment.binding.leftButton.setOnClickListener(
                        CardActionClickListener(
                            fragment,
                            bottomContainerData,
                            1
                        )
                    )

                    fragment.binding.rightButton.setOnClickListener(
                        AerobarType2ClickListener(
                            3,
                            fragment,
                            bottomContainerData
                        )
                    )

                    var bottomItemRower: UniversalRvData? = null
                    // Only the first element of the view model's snackbar items is rendered. A
                    // null or empty list leaves the local null, which hides the recycler.
                    fragment.viewModel.snackbarItems?.let { bottomItemRower = ViewUtils3.getListItemOrNull(0, it) as UniversalRvData? }

                    val bottomData = bottomItemRower
                    if (bottomData != null) {
                        fragment.binding.bottomRecycler.visibility = View.VISIBLE
                        // The layout config is derived from the same item being rendered, so the
                        // two stay consistent.
                        fragment.binding.bottomRecycler.renderSnippet(bottomData, fragment.getLayoutConfig(bottomData))
                    } else {
                        fragment.binding.bottomRecycler.visibility = View.GONE
                    }

                    // Update corner radius based on response
                    ViewUtils.applyCornerRadius(
                        bottomContainerData.cornerRadius?.let { safeCornerRadius ->
                            ViewUtils.resolveCornerRadius(safeCornerRadius)
                        } ?: 0f,
                        0,
                        fragment.binding.bottomContainer
                    )
                }

                return Unit
            }
            7 -> {
                val index = p1 as Int

                // Returns the tab snippet's dimen10 field; the index argument does not affect the
                // value.
                return (this.target as ZTabSnippetType8).dimen10
            }
            8 -> {
                val shouldShowNoContentMessage = p1 as Boolean

                val view = this.target as ADCBTouchPointsActivity
                // The activity's binding is read once here and used to switch the content-state
                // view.
                binding = view.binding

                val noContentView = binding.contentState
                // True shows the content-state view and false hides it with GONE, so it takes no
                // layout space.
                noContentView.visibility = if (shouldShowNoContentMessage) View.VISIBLE else View.GONE

                return Unit
            }
            else -> {
                // Every kind outside 0 to 8 lands here. The argument is an adapter position and
                // the target must be a UniversalAdapter.
                val index = p1 as Int
                val adapter = this.target as UniversalAdapter
                val position = PaymentItemSpacingDecoration.spacing
                // A position outside the adapter's items yields null. Null is none of the listed
                // types, so that case returns false.
                val item: UniversalRvData? = ViewUtils3.getListItemOrNull(index, adapter.items) as UniversalRvData?

                return if (item !is V2ImageTextSnippetType79Data
                    && (item !is ZTextViewItemRendererData || item.shouldRemoveOffset == true)
                    && item !is ProgressSnippetType1Data
                    && item !is ImageTextSnippetDataType37
                    && item !is SnippetConfigSeparatorType
                ) {
                    false
                } else {
                    true
                }
            }
        }
    }
}
