/*
 * Wraps many small callbacks in one Function1, picking the behaviour by the integer id given at
 * construction and casting the stored target and the argument to the types that branch expects.
 * Most branches update UI state on a fragment, activity or live data and return Unit. The key
 * comparison returns a Boolean, the pixel branch a Long and the cursor branch whatever the row
 * factory returns. The caller must pair each id with a matching target, because a wrong target or
 * argument type throws ClassCastException only when the callback runs, and any id above 8 falls
 * into the payment bottom sheet branch.
 */
package com.application.edition.commons.utils

import android.view.View
import android.widget.FrameLayout
import androidx.camera.camera2.internal.P
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import app.cash.sqldelight.db.SqlCursor
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.referralScratchCard.view.KeyTouchListener
import com.zomato.android.zcommons.referralScratchCard.view.ScratchCardSnippetClickListener
import com.zomato.android.zcommons.referralScratchCard.view.TouchDispatchListener
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.kmm.jumbo.cache.sql.TextualCacheRowFactory
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import ticketnew.android.ui.R

/**
 * Runs one of several callbacks, chosen by [id], against [target].
 */
class UiActionLambda(val target: Any, val id: Int)
    : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // Two DtProperty values match on key alone, so entries that differ only in other
            // fields still compare as equal.
            0 -> {
                (p1 as DtProperty).key == (target as DtProperty).key
            }
            1 -> {
                val receiver = target as HomeListFragment
                with(receiver) {
                    // A null argument passes this cast but throws NullPointerException at the !!
                    // below, while a null binding or refresh layout just skips the update.
                    val it = p1 as Boolean?
                    binding?.refreshLayout?.isRefreshing = it!!
                    Unit
                }
            }
            2 -> {
                val receiver = target as MDPFragment
                with(receiver) {
                    // The RecyclerView argument is cast but never used, since the scroll always
                    // targets the fragment's own list and happens only while binding is non-null.
                    p1 as RecyclerView
                    binding?.recyclerView?.smoothScrollToPosition(0)
                    Unit
                }
            }
            3 -> {
                val receiver = target as MediatorLiveData<String?>
                with(receiver) {
                    // postValue can be called from any thread and delivers on the main thread, and
                    // a null string is posted as is.
                    val it = p1 as String?
                    postValue(it)
                    Unit
                }
            }
            4 -> {
                val receiver = target as DetailedScratchCardActivity
                with(receiver) {
                    // Either half of the pair may be null, and a null first half means neither
                    // snippet branch runs.
                    val pair = p1 as Pair<*, *>
                    val first = pair.first as ScratchSnippetData?
                    val second = pair.second as ActionItemData?
                    first?.snippetData?.let { receiver.snippetData = it }
                    val snippetData = first?.snippetData
                    // Only the type 40 and type 74 snippet data get a view; any other data leaves
                    // the container empty, though the activity's snippetData is still updated.
                    if (snippetData is V2ImageTextSnippetDataType40) {
                        val snippetView = ZV2ImageTextSnippetType40(this, null, 0, ScratchCardSnippetClickListener(this))
                        val data40 = first?.snippetData as? V2ImageTextSnippetDataType40
                        // The scratch layer takes the overlay's image, its white title text, its
                        // background colour, the shimmer flag and the pair's action, so these must
                        // be read before the overlay is cleared.
                        setScratchEffect(
                            data40?.overlayContainer?.imageData,
                            ZTextData.create(21, data40?.overlayContainer?.bottomContainer?.titleData,
                                colorRes = R.color.sushi_white),
                            data40?.overlayContainer?.bottomContainer?.bgColor,
                            data40?.overlayContainer?.showShimmer,
                            second
                        )
                        // This clears the overlay on the shared snippet data object, so the
                        // snippet view gets the data without it, and moving this line above
                        // setScratchEffect would pass only nulls.
                        data40?.overlayContainer = null
                        snippetView.setData(data40)
                        data40?.overlayContainer?.imageData
                        snippetView.setCardElevation(R.dimen.sushi_spacing_femto)
                        // -1 is MATCH_PARENT, so the snippet fills the container in both
                        // directions.
                        snippetView.layoutParams = FrameLayout.LayoutParams(-1, -1)
                        snippetView.setOnTouchListener(TouchDispatchListener(this, 0))
                        binding.snippetContainer.addView(snippetView)
                        // The runnable runs on a later pass of the container's message queue,
                        // after the added view has been attached.
                        binding.snippetContainer.post(P(this, 4))
                        // Impressions are tracked only when AtomicContextHolder has a config,
                        // otherwise the tracker is null and nothing is sent.
                        val tracker = if (AtomicContextHolder.config == null) null else AtomicInitConfig
                        tracker?.trackImpression(data40)
                    } else if (snippetData is V2ImageTextSnippetDataType74) {
                        // This follows the type 40 path step by step, except that touches go
                        // through KeyTouchListener instead of TouchDispatchListener.
                        val snippetView = ImageTextSnippetType74(this)
                        val data74 = first?.snippetData as? V2ImageTextSnippetDataType74
                        setScratchEffect(
                            data74?.overlayContainer?.imageData,
                            ZTextData.create(21, data74?.overlayContainer?.bottomContainer?.titleData,
                                colorRes = R.color.sushi_white),
                            data74?.overlayContainer?.bottomContainer?.bgColor,
                            data74?.overlayContainer?.showShimmer,
                            second
                        )
                        data74?.overlayContainer = null
                        snippetView.setData(data74)
                        data74?.overlayContainer?.imageData
                        snippetView.setCardElevation(R.dimen.sushi_spacing_femto)
                        snippetView.layoutParams = FrameLayout.LayoutParams(-1, -1)
                        snippetView.setOnTouchListener(KeyTouchListener(this, 0))
                        binding.snippetContainer.addView(snippetView)
                        binding.snippetContainer.post(P(this, 4))
                        val tracker = if (AtomicContextHolder.config == null) null else AtomicInitConfig
                        tracker?.trackImpression(data74)
                    }
                    Unit
                }
            }
            5 -> {
                val receiver = target as CallbackActivity
                with(receiver) {
                    // The response status picks the dialog action: loading shows progress,
                    // finished dismisses the dialog, an error shows a toast and then hides
                    // progress, and a callback event ends the activity with result 1.
                    val response = p1 as ChatCoreBaseResponse<*>
                    when (response.status) {
                        ChatCoreApiStatus.LOADING -> with(ChatSDKDialogFragment) { receiver.showProgress() }
                        ChatCoreApiStatus.FINISHED -> with(ChatSDKDialogFragment) { receiver.dismiss() }
                        ChatCoreApiStatus.ERROR -> {
                            // The backend's product message is used when every link in that chain
                            // is non-null, otherwise the localized retry text is shown, and
                            // showToastIfActive decides whether the activity can still show it.
                            ChatViewUtils.showToastIfActive(this, response.error?.backendErrorResponse?.errorObject?.productMessage
                                    ?: ChatSdkGlobals.app.getString(R.string.chat_sdk_retry_toast))
                            with(ChatSDKDialogFragment) { receiver.hideProgress() }
                        }
                        ChatCoreApiStatus.CALLBACK_EVENT -> finishWithResult(1)
                        // Other statuses are ignored.
                        else -> {}
                    }
                    Unit
                }
            }
            6 -> {
                val receiver = target as ResPageV2Fragment
                with(receiver) {
                    // A null list does nothing, and each blocker whose config type is exactly
                    // "click_action" and whose data is an ActionItemData is passed to
                    // handleClickAction in list order, so several matches fire several actions.
                    val list = p1 as List<BlockerItemData>?
                    list?.forEach {
                        if(it.blockerConfig?.type == "click_action") {
                            (it.blockerData as? ActionItemData)?.let {
                                handleClickAction(it, activity, null, null)
                            }
                        }
                    }
                    Unit
                }
            }
            7 -> {
                val receiver = target as View
                with(receiver) {
                    // This converts pixels to dp, truncates to Long and doubles, so 301 px at
                    // density 3.0 gives 100.33, then 100, then 200.
                    val it = p1 as Int
                    ((it / (resources.displayMetrics.density)).toLong()) * 2L
                }
            }
            8 -> {
                val receiver = target as TextualCacheRowFactory
                // Columns 0 to 4 are read by position as string, long, string, long, long and
                // passed in that order, and a null in any column throws at its !!.
                val query = p1 as SqlCursor
                receiver.invoke(query.getString(0)!!,query.getLong(1)!!,query.getString(2)!!,query.getLong(3)!!,query.getLong(4)!!)
            }
            else -> {
                // Every id not handled above ends here, so the target must be a
                // PaymentOptionsBottomSheet, and a null argument throws at the !!.
                val receiver = target as PaymentOptionsBottomSheet
                with(receiver) {
                    val it = p1 as Boolean?
                    bottomButton?.setButtonEnabled(it!!)
                    Unit
                }
            }
        }
    }
}
