/*
 * Routes each observed value to one of several screens by casting both the value and the stored
 * target according to caseId, so a caseId paired with the wrong target or value type fails with a
 * cast exception. Cart events rebuild a ticket order or forward a refresh to the cart view model,
 * list payloads go to an adapter, wallet results patch matching payment rows, and add-wallet
 * responses become a toast or a click action. The cart branch and the add-wallet toasts first
 * check that the fragment is added and that its activity is neither finishing nor destroyed.
 */
package com.zomato.cartkit.basecart

import android.widget.Toast
import com.application.edition.crystal.ui.CrystalActionHandler
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.cartkit.genericcartV2.RefreshGenericCartAction
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsItem
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import ticketnew.android.ui.R

// Observer shared by several screens; caseId selects how the observed value is handled for the target.
class CartEventHandler(private val target: Any, val caseId: Int) : TypedObserver<Any?>{
    override fun onChanged(data: Any?) {
        when(caseId){
            // The payload is tested as a RefreshGenericCartAction and then as a
            // RefreshGenericCartData. A payload that is neither is ignored, and so is any event
            // that arrives after the screen is gone.
            0-> (data as Event).let { event ->
                (target as BaseCartFragment).apply {
                    (activity?.takeIf { isAdded }?.takeUnless { it.isFinishing || it.isDestroyed })?.let {
                        (event.data as? RefreshGenericCartAction)?.let {
                            // Only SelectedTicketItemsData request bodies are kept from the
                            // sub-cart map. A null or empty map still calls fetchCart, with an
                            // empty list.
                            getViewModel()?.apply {
                                val ticketList = arrayListOf<Any>()
                                it.subCartMap?.entries?.forEach {
                                    val performRefreshActionRequestData = it.value.requestBodyData
                                    if(performRefreshActionRequestData is RefreshGenericCartData.SelectedTicketItemsData)
                                        ticketList.add(performRefreshActionRequestData)
                                }
                                // Example: three sub-carts, two of which hold ticket selections,
                                // send an "order" list of two items.
                                fetchCart(null,null,hashMapOf("order" to ticketList))
                            }
                        }
                        (event.data as? RefreshGenericCartData)?.let {
                            getViewModel()?.submitRefresh(data = it)
                        }
                    }
                }
            }
            // Cases 1 and 3, and any unlisted caseId, all pass the raw value unchanged to the
            // CrystalActionHandler target.
            1-> (target as CrystalActionHandler).invoke(data)
            2-> (target as DiningSearchV14Fragment).activity
            3-> (target as CrystalActionHandler).invoke(data)
            // A null list is skipped; otherwise the whole list is handed to the gift card summary
            // adapter's setData.
            4-> {
                (data as java.util.ArrayList<UniversalRvData>?)?.let { (target as GiftCardOrderSummaryFragment).adapter?.setData(it) }
            }
            5-> (data as List<GetAllWalletsItem>?)?.forEach { walletItem ->
                (target as PaymentOptionsFragment).apply {
                    // Rows are matched by id against PaymentSnippetType1Data. Because of findLast,
                    // only the last row changes when several rows share an id.
                    adapter?.items?.findLast { it is PaymentSnippetType1Data && walletItem.id == it.id }?.apply {
                        (this as? PaymentSnippetType1Data)?.let {
                            it.subtitleData = walletItem.subtitleData
                            it.clickAction = walletItem.clickAction
                            // After the subtitle and click action are changed in place, the row is
                            // passed back through updateItem at its own index.
                            adapter?.let { a -> a.updateItem(a.items.indexOf(it), it) }
                        }
                    }
                }
            }
            6-> {
                // A null response has a null status, so it reaches the else branch and shows the
                // generic error toast.
                val response = data as GSONGenericAddWalletResponse?
                val fragment = target as NoneEligibleFragment
                // "pending" does nothing, and "failed" shows the server message or, when it is
                // missing, a local string.
                when(response?.status){
                    "pending"-> {}
                    "failed"->
                        fragment.takeIf { it.isAdded }?.activity?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
                            Toast.makeText(fragment.context, response?.message
                                ?: ResourceUtils.getString(R.string.payments_account_could_not_be_linked),
                                Toast.LENGTH_SHORT).show()
                        }
                    "success"->
                        fragment.context?.let {
                            // A success response that carries no action item is ignored.
                            (response?.actionItemData as? ActionItemData)?.let { action -> ClickActionHandler.handleAction(it, action) }
                        }
                    else->
                        fragment.takeIf { it.isAdded }?.activity?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
                            Toast.makeText(fragment.context, ResourceUtils.getString(R.string.error_generic),
                                Toast.LENGTH_SHORT).show()
                        }
                }
            }
            else-> (target as CrystalActionHandler).invoke(data)
        }
    }
}
