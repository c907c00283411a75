/*
 * Cart view model that keeps the generic cart behaviour and changes only how snippet responses
 * become list items. Instances come from the nested factory, which passes its stored repository,
 * payment helper and init model to every model it builds. toRvData curates the response through
 * the shared init handler, then gives type-66 image-text snippets a fixed layout before the list
 * reaches the adapter.
 */
package com.jalmevel.dining.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.eduikit.base.callbacks.ResultActionFunction
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.cartkit.genericcartV2.GenericCartInitModel
import com.zomato.cartkit.genericcartV2.GenericCartPaymentHelper
import com.zomato.cartkit.genericcartV2.GenericCartRepositoryImpl
import com.zomato.cartkit.genericcartV2.GenericCartViewModel
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.snippets.SnippetResponseData
import ticketnew.android.ui.R

class CartViewModel(
    repository: GenericCartRepositoryImpl,
    paymentHelper: GenericCartPaymentHelper,
    initModel: GenericCartInitModel?,
) : GenericCartViewModel(
    repository = repository,
    paymentHelper = paymentHelper,
    initModel = initModel
) {
    companion object {
        /** Read statically by eduikit ResultActionFunction (kind 1) only to load this class; the value is unused. */
        const val defaultValue = 0
    }

    class CartViewModelFactory(
        private val repo: GenericCartRepositoryImpl,
        private val paymentHelper: GenericCartPaymentHelper,
        private val initModel: GenericCartInitModel?,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and the unchecked cast is not checked here, so a request for
            // any other ViewModel class still gets a CartViewModel.
            return CartViewModel(repo, paymentHelper, initModel) as T
        }
    }

    override fun toRvData(data: List<SnippetResponseData>?): List<UniversalRvData>? {
        // When this handler is null, the whole chain below short-circuits and toRvData returns
        // null, not an empty list.
        val atomicInitHandler: GoOutAtomicInitHandler? = co.touchlab.kermit.h_2.b
        // data may be null and is passed on as is; apply returns the curated list itself, so the
        // loop edits its items in place, and a null result skips the loop.
        return (atomicInitHandler?.let { ClickActionDispatch.curateSnippets(it, data, ResultActionFunction(1), 474) } as List<UniversalRvData>?).apply {
            this?.forEach {
                // Only type-66 image-text snippets are changed: any layoutConfigData they already
                // had is replaced, with dimen_16 for all four margins and for start and end
                // padding, and top and bottom padding left unset here.
                if (it is V3ImageTextSnippetDataType66) {
                    it.layoutConfigData = LayoutConfigData(
                        marginStart = R.dimen.dimen_16,
                        marginEnd = R.dimen.dimen_16,
                        marginTop = R.dimen.dimen_16,
                        marginBottom = R.dimen.dimen_16,
                        paddingStart = R.dimen.dimen_16,
                        paddingEnd = R.dimen.dimen_16
                    )
                }
            }
        }

    }

}
