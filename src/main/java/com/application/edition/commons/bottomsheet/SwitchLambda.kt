/*
 * Bundles many unrelated callbacks into one function object. Each call casts the captured target
 * and the input to the types that branchIndex expects, then updates a bottom sheet, view model,
 * fragment or LiveData. Branches share no state; a call reads only capturedTarget, branchIndex and
 * its argument. A target or input of the wrong type fails at its cast with ClassCastException, and
 * a status ordinal with no branch throws NoWhenBranchMatchedException. Every call that completes
 * returns Unit, so callers can't tell which branch ran.
 */
package com.application.edition.commons.bottomsheet

import android.view.View
import androidx.camera.core.impl.utils.futures.k_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.staggered.BaseStaggeredSupplier
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModelV2
import com.zomato.android.zcommons.utils.NitroOverlayFactory
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.GetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.SendPillMessageActionContent
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatWindowPaginationLoaderData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.search.DiningSearchBottomSheetFragment
import com.zomato.dining.search.DiningSearchSheetResizer
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.trBookingFlowV2.TrHeaderDataV2
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.PageConfig
import com.zomato.mqtt.MqttClient
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import kotlin.NoWhenBranchMatchedException
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.promoforward.viewmodels.NoneEligibleViewModel
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import ticketnew.android.ui.R

// Runs one of several callbacks, chosen by branchIndex, against the captured target.
class SwitchLambda(val capturedTarget: Any?, val branchIndex: Int) : (Any?) -> Any? {
	/**
	 * Branch 5 swaps the usual roles: the fragment comes in as input and the bubble data is the
	 * captured target.
	 */
	override fun invoke(input: Any?): Any? {
		val target = capturedTarget
		when (branchIndex) {
			0 -> {
				val universalData = input as UniversalRvData?
				val genericSheet = target as GenericBottomSheet
				// Null data hides both the header frame and the snippet layout. Non-null data
				// shows both before binding, so the bound content is visible.
				if (universalData != null) {
					genericSheet.binding.snippetLayout.apply {
						// Show views
						ViewUtils3.showView(genericSheet.binding.headerFrame)
						ViewUtils3.showView(genericSheet.binding.snippetLayout)

						// Load header snippet data
						setData(universalData, null)
					}
				} else {
					ViewUtils3.hideView(genericSheet.binding.headerFrame)
					ViewUtils3.hideView(genericSheet.binding.snippetLayout)
				}
			}
			1 -> {
				val rv = input as RecyclerView
				val generic = target as BaseGenericBottomSheet
				// Posting delays the visibility check until the current message finishes, so the
				// check sees the list after any layout queued before it.
				rv.post { generic.notifyCompletelyVisibleItems() }
			}
			2 -> {
				val r = input as Resource<*>
				val apiResource = r.status
				val viewModel = target as DetailedScratchCardViewModelV2
				// Dispatches on the status ordinal. Ordinal 0 passes the data, even when null, to
				// updateData. Ordinal 2 sets an overlay built with true. Ordinal 1 sets a retry
				// overlay whose callback invokes BaseStaggeredSupplier(viewModel, 5).
				when (apiResource.ordinal) {
					0 -> {
						val data = r.data as DetailedScratchCardData?
						viewModel.updateData(data)
					}
					2 -> {
						val nitroOverlayLiveData = viewModel.nitroOverlayLD
						val nitroOverlayData = NitroOverlayFactory.createOverlayData(true)
						nitroOverlayLiveData.setValue(nitroOverlayData)
					}
					1 -> {
						viewModel.nitroOverlayLD.setValue(
							NitroOverlayFactory.createRetryOverlay { BaseStaggeredSupplier(viewModel, 5).invoke() }
						)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
			3 -> {
				val i = input as Int?
				val activity1 = target as CallbackActivity
				// The !! throws NullPointerException on a null code before handleError runs.
				// handleError is reached through the ChatViewHelpers scope.
				with(BaseChatSDKView.ChatViewHelpers) { activity1.handleError(i!!) }
			}
			4 -> {
				val response = input as ChatCoreBaseResponse<*>
				// Ordinal 0 does nothing. The target is cast only inside ordinals 1 to 3, so an
				// ordinal-0 response never checks the target's type.
				when (response.status.ordinal) {
					0 -> {}
					1 -> {
						val chatFragment = target as ChatMainWindowFragment
						val data = response.data as GetMessageResponse?
						val actions = data?.actions
						// Actions and session are applied independently, so a response that
						// carries only one still applies it. Null data skips both.
						if (actions != null) {
							ChatMainWindowFragment.handleGenericActionable(chatFragment, actions)
						}
						val session = data?.session
						if (session != null) {
							chatFragment.viewModel?.updateSession(session)
						}
					}
					2 -> {
						val chatFragment = target as ChatMainWindowFragment
						val viewModel = chatFragment.viewModel
						// The toast and the loader removal run only for a paginated fetch. The
						// toast also needs the loader to be visible and the fragment to have an
						// activity.
						if (viewModel != null && viewModel.isPaginatedFetch()) {
							if (chatFragment.chatWindow.getPaginationLoaderVisibility()) {
								val activity = chatFragment.activity
								if (activity != null) {
									ChatViewUtils.showToastIfActive(
										activity, ChatSdkGlobals.requireApplication().resources.getString(
											R.string.chat_sdk_get_message_failed
										)
									)
								}
							}
							val chatWindow = chatFragment.chatWindow
							// Drop the pagination loader if it is still the first item
							if (chatWindow.universalAdapter?.getItem(0) is ChatWindowPaginationLoaderData) {
								chatWindow.universalAdapter?.removeItem(0)
							}
						}
						// The error view is shown for every ordinal-2 response, paginated or not.
						chatFragment.showErrorResponse(
							response.error?.backendErrorResponse, false
						)
					}
					3 -> {
						val chatFragment = target as ChatMainWindowFragment
						// Ordinal 3 only forwards to onRefresh, and does nothing when there is no
						// listener.
						chatFragment.listener?.onRefresh()
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
			5 -> {
				val chatFragment = input as ChatMainWindowFragment
				val bubbleData = target as BaseBubbleData
				val bottomContainerData = bubbleData.bottomContainerData
				// Container, button data, click action and internal message id must all be
				// non-null, or nothing happens.
				if (bottomContainerData != null) {
					val buttonData = bottomContainerData.buttonData
					if (buttonData != null) {
						val clickAction = buttonData.clickAction
						if (clickAction != null) {
							val internalMessageId = bubbleData.internalMessageId
							if (internalMessageId != null) {
								// Only pill-message action data gets the message id attached.
								// Other action data is performed unchanged.
								val sendPillMessageActionContent =
									clickAction.actionData as? SendPillMessageActionContent
								if (sendPillMessageActionContent != null) {
									sendPillMessageActionContent.associatedInternalMessageId = internalMessageId
								}
								// The action runs before the button is marked clicked in the
								// repository. The marking is skipped when the fragment has no view
								// model.
								chatFragment.performActions(
									listOf(clickAction), ActionOrigin.NO_PROGRESS
								)
								val viewModel = chatFragment.viewModel
								if (viewModel != null) {
									viewModel.repository.markBottomButtonClicked(internalMessageId)
								}
							}
						}
					}
				}
			}
			6 -> {
				val rv = input as RecyclerView
				val fragment3 = target as DiningSearchV14Fragment
				// A tab refresh skips resizing the parent sheet but still posts the follow-up at
				// the end.
				if (fragment3.viewModel.requestType != RequestType.TAB_REFRESH) {
					val requiredSheetFragment = fragment3.parentFragment as? DiningSearchBottomSheetFragment
					if (requiredSheetFragment != null) {
						val measuredHeight = rv.measuredHeight
						val stickyHeader = fragment3.stickyHeaderContainer
						// A missing sticky header counts as different. For example, a list
						// measured at 600 px with a 600 px header gives true.
						val isSameHeight = stickyHeader != null && rv.measuredHeight == stickyHeader.measuredHeight
						// Posting to the sheet's view delays the resize until that view's queue
						// runs. A sheet with no view is not resized.
						requiredSheetFragment.view?.post(
							DiningSearchSheetResizer(requiredSheetFragment, measuredHeight, isSameHeight)
						)
					}
				}
				rv.post(k_2(fragment3, 4))
			}
			7 -> {
				val bubbleData = input as TrHeaderDataV2?
				val fragment2 = target as TrBookingFragment
				if (bubbleData != null) {
					val expandedStateData = bubbleData.expandedStateData
					// size_8 is chosen when the expanded state has a snippet header, and
					// sushi_spacing_femto otherwise, including when expandedStateData is null.
					// Only bindSingleSnippet below uses it.
					val collapsedDimensionRes = if (expandedStateData?.snippetHeader != null) (R.dimen.size_8) else (R.dimen.sushi_spacing_femto)
					val collapsedStateData = bubbleData.collapsedStateData
					// With no collapsed data the toolbar is hidden, yet its background and the
					// status bar are still set below.
					if (collapsedStateData != null) {
						fragment2.bindHeader(collapsedStateData)
						fragment2.updateStatusBarForHeader(collapsedStateData)
					} else {
						fragment2.binding.toolbar.setVisibility(View.GONE)
					}
					fragment2.binding.toolbar.setBackgroundColor(
						ViewUtils2.getColorFromToken(fragment2.getContext(), ColorToken.COLOR_BASE_TRANSPARENT)
					)
					fragment2.setupStatusBar()
					if (expandedStateData != null) {
						fragment2.bindExpandedHeader(expandedStateData)
					} else {
						fragment2.binding.header.root.setVisibility(View.GONE)
					}
					// The single snippet is bound for every non-null header with the current
					// singlePage value, even when the expanded header was just hidden.
					val ssf = fragment2.binding.header.snippet
					fragment2.bindSingleSnippet(ssf, fragment2.viewModel.singlePage.value, collapsedDimensionRes)
				} else {
					fragment2.binding.header.root.setVisibility(View.GONE)
				}
			}
			8 -> {
				val pageConfig = input as PageConfig?
				val fragment2 = target as ZPayDiningStatusFragment
				// The corner radius is applied only when the config has radius data. The
				// background below is set even for a null config.
				if (pageConfig != null) {
					val topCornerRadiusData = pageConfig.getTopCornerRadiusData()
					if (topCornerRadiusData != null) {
						ViewUtils2.applyTopCornerRadius(ViewUtils2.dpToPx(topCornerRadiusData), 0, fragment2.recyclerView)
					}
				}
				val rootLayout = fragment2.rootLayout
				if (rootLayout != null) {
					val context = fragment2.context
					// Falls back to color_white when there is no context or when resolveColorData
					// returns null.
					val backgroundColor = if (context != null) {
						ViewUtils2.resolveColorData(context, pageConfig?.pageBgColorData)
							?: ResourceUtils.getColor(fragment2.context, R.color.color_white)
					} else {
						ResourceUtils.getColor(fragment2.context, R.color.color_white)
					}
					rootLayout.setBackgroundColor(backgroundColor)
				}
			}
			9 -> {
				input as String
				target as MqttClient
			}
			10 -> {
				val actionItemData = input as ActionItemData?
				val fragment1 = target as GiftCartFragment
				// The view model gets the click first, even if the fragment is no longer added.
				// The dispatch below needs an added fragment whose activity is neither finishing
				// nor destroyed.
				fragment1.viewModel?.onActionClicked(actionItemData, true)
				val fragment2: Fragment? = if (fragment1.isAdded()) fragment1 else null
				if (fragment2 != null) {
					val activity = fragment2.activity
					if (activity != null && (!activity.isFinishing() and !activity.isDestroyed())) {
						// serviceType!! throws when it is null, but only after all the checks
						// above have passed.
						WalletActionUtils.dispatchAction(
							activity, actionItemData, null, fragment1.serviceType!!
						)
					}
				}
			}
			11 -> {
				val r = input as Resource<*>
				// Only a success status writes to the LiveData. Any other status leaves its value
				// as it was.
				when (r.status) {
					Resource.Status.SUCCESS -> {
						// The payload is a pair whose first element holds the bill-board info. A
						// null pair or a null first element sets null.
						val pair = r.data as Pair<*, *>?
						val first = pair?.first as GiftCardCustomisationApiData?
						val data = first?.billBoardInfo
						val billBoardTransformedLD = target as MediatorLiveData<Any?>
						billBoardTransformedLD.setValue(data)
					}
					else -> {}
				}
			}
			else -> {
				// Every branchIndex not matched above ends up here, negatives included.
				val r = input as Resource<*>
				val status = r.status
				val viewModel = target as NoneEligibleViewModel
				var message = r.message
				when (status.ordinal) {
					0 -> {
						// A missing response is replaced by a default-constructed object, so the
						// checks below read its fields instead of failing on null.
						var data = r.data as GsonGenericLinkWalletResponse?
						if (data == null) {
							data = GsonGenericLinkWalletResponse()
						}
						// The fallback message is resolved first, so every failure path below has
						// text to post.
						if (message == null) {
							message = ResourceUtils.getString4(R.string.payments_account_could_not_be_linked)
						}
						message!!
						val y = viewModel.errorMessage
						// Only the exact string "success" counts as linked. A success with no
						// wallet object is still tracked and reported as a failure.
						if ("success" == data.status) {
							val walletId = data.wallet?.wallet_id?.toString()
							PaymentTracker.track(
								"SDKLinkWalletSuccess", 24, walletId, data.status, null, null
							)
							val wallet = data.wallet
							if (wallet != null) {
								// Results and errors go out with postValue, so observers get them
								// later on the main thread.
								viewModel.resultData.postValue(PaymentOptionsUtils.ResultData(wallet, "linked_wallet"))
							} else {
								PaymentTracker.track(
									"SDKLinkWalletFailure", 28, "wallet object is null", null, null, null
								)
								val msg = data.message
								y.postValue(msg ?: message)
							}
						} else {
							PaymentTracker.track("SDKLinkWalletFailure", 28, data.message, null, null, null)
							val backendErrorMsg = data.message
							// An empty backend message also falls back. For example, "" posts the
							// fallback text, while "Retry later" is posted as it is.
							val value = if (backendErrorMsg != null && backendErrorMsg.length != 0) data.message else message
							y.postValue(value)
						}
						// The processing flag is cleared after either outcome of ordinal 0.
						viewModel.isProcessing.postValue(java.lang.Boolean.valueOf(false) as Boolean?)
					}
					1 -> {
						// Ordinal 1 posts the status message, or the localized fallback when there
						// is none, then clears processing.
						viewModel.errorMessage.postValue(
							message ?: ResourceUtils.getString4(R.string.payments_account_could_not_be_linked)
						)
						viewModel.isProcessing.postValue(java.lang.Boolean.valueOf(false) as Boolean?)
					}
					2 -> {
						// Ordinal 2 only raises the processing flag and posts no message.
						viewModel.isProcessing.postValue(java.lang.Boolean.valueOf(true) as Boolean?)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
		}
		return Unit
	}
}
