/*
 * Dispatches single-argument callbacks to several screens, picking the branch by caseIndex and
 * casting both target and the argument p1 to the types that branch expects. Each branch reads p1
 * and updates the target's view, view model, adapter or prepared statement. Most branches return
 * Unit; the key comparison returns a Boolean, the adapter lookup returns true, and the last branch
 * returns whatever setChecked returns. A caseIndex paired with the wrong target or argument type
 * fails with ClassCastException at the cast. Any index without its own branch, including 5, falls
 * to the card checkbox branch.
 */
package com.application.edition.commons.chatbot

import android.view.View
import app.cash.sqldelight.db.SqlPreparedStatement
import com.application.edition.commons.gallery.ui.DTGalleryFragment
import com.application.edition.commons.utils.DtProperty
import com.application.zomato.eduikit.base.atoms.pillButton.PillButtonData
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.quavaren.snippetregistrykt.protos.AppStoredProperty
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.chatsdk.activities.fragments.ChatGenericListingFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingResponseData
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.kmm.jumbo.cache.sql.ProtoCacheQueries
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment

/**
 * target is the object each branch acts on, and caseIndex picks the branch; both are fixed at
 * construction, so one instance always runs the same branch.
 */
class ChatbotDataCallback(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                (target as EdChatbotFragment).apply {
                    // Re-enables chat input and clears the sending flag together, so the user can
                    // send the next message.
                    setInputEnabled(true)
                    isMessageSending = false
                }
                Unit
            }
            1 -> {
                val view = p1 as View
                val fragment = target as DTGalleryFragment
                // Reads the current open index as a Number and sets it one higher; for example, an
                // open index of 3 becomes 4.
                val currentPosition = (fragment.viewModel.openIndex2.value as Number).toInt()
                fragment.viewModel.setOpenIndex(currentPosition + 1)
                Unit
            }
            2 -> {
                val property = p1 as DtProperty
                // Returns true only when the keys match; property_ must be non-null, because !!
                // throws otherwise.
                property.key == (target as AppStoredProperty).property_!!.key
            }
            3 -> {
                val list = p1 as List<UniversalRvData>?
                val fragment = target as HomeListFragment
                // A null list leaves the adapter untouched; otherwise load-more is marked FINISHED
                // before the new items are appended to the end.
                if (list != null) {
                    fragment.universalAdapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                    HelperAdapter.appendItems(fragment.universalAdapter, list)
                }
                Unit
            }
            4 -> {
                // The MDP binding may be null, in which case the pill button data is dropped.
                val data = p1 as PillButtonData
                (target as MDPFragment).binding?.pillButton?.setDataWithVisibility(data)
                Unit
            }
            6 -> {
                val pos = p1 as Int
                // the looked-up item is not used; every position is accepted
                (target as UniversalAdapter).getItem(pos)
                true
            }
            7 -> {
                // The reward is fetched only when the flag is set and the init model's id converts
                // to an Int.
                val shouldCallApi = p1 as Boolean
                (target as DetailedScratchCardActivity).initModel?.id?.toInt()?.takeIf { shouldCallApi }?.let {
                    (target as DetailedScratchCardActivity).viewModel?.fetchScratchCard(it, (target as DetailedScratchCardActivity).initModel?.src)
                }
                Unit
            }
            8 -> {
                val innerData = p1 as ChatCoreBaseResponse<*>
                // SUCCESS passes the listing data to handleSuccessActions and then posts
                // isDataLoaded true; FAIL posts the error code, or -1 when the error or its code
                // is null; LOADING and any other status do nothing.
                when (innerData.status) {
                    ChatCoreApiStatus.SUCCESS -> (target as ChatGenericListingFragment).apply {
                        handleSuccessActions(innerData.data as ChatGenericListingResponseData?)
                        chatGenericListingVM.isDataLoaded.postValue(true)
                    }
                    ChatCoreApiStatus.FAIL -> (target as ChatGenericListingFragment).chatGenericListingVM.errorCodeLiveData.postValue(innerData.error?.code ?: -1)
                    ChatCoreApiStatus.LOADING -> {}
                    else -> {}
                }
                Unit
            }
            9 -> {
                val actionItemData = p1 as ActionItemData?
                if (actionItemData != null) {
                    // A null action does nothing; otherwise the click is handled with the
                    // fragment's activity and null for the last two arguments.
                    val fragment = target as ResPageV2Fragment
                    fragment.handleClickAction(actionItemData, fragment.activity, null, null)
                }
                Unit
            }
            10 -> {
                val preparedStatement = p1 as SqlPreparedStatement
                val networkCheckIn = target as ProtoCacheQueries.GetCacheSizeQuery<*>
                // Binds syncTime to parameter 0 and syncStatus to parameter 1 of the prepared
                // statement, in that order.
                preparedStatement.bindLong(0, networkCheckIn.syncTime)
                preparedStatement.bindLong(1, networkCheckIn.syncStatus)
                Unit
            }
            11 -> {
                val text = p1 as ZTextData?
                (target as GiftCartFragment).apply {
                    // A null text hides the progress container; otherwise the container is shown
                    // and its text is set. Either view may be null, and that step is then skipped.
                    if (text == null) {
                        refreshProgressContainer?.visibility = View.GONE
                    } else {
                        refreshProgressContainer?.visibility = View.VISIBLE
                        processingPaymentText?.setZTextData(text)
                    }
                }
                Unit
            }
            else -> {
                // binding must be non-null here; the checkbox takes the Boolean argument directly.
                val isChecked = p1 as Boolean
                (target as CardCVVFragment).binding!!.checkBox.setChecked(isChecked)
            }
        }
}
