/*
 * Routes callbacks from three sources to one host whose type depends on the callback. Task
 * completion resumes a coroutine continuation, search bar events drive a CountrySelectorFragment,
 * and popup actions go to a BaseDActivity. The cast to that type happens inside each callback, so
 * a wrong host only throws ClassCastException when that callback fires.
 */
package com.application.edition.commons.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.application.edition.login.ui.fragment.CountrySelectorFragment
import com.application.edition.login.ui.models.CountryData
import com.application.zomato.eduikit.popup.PopupActionListener
import com.application.zomato.eduikit.searchbar.SearchBarListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class BaseCallbackHolder(val host: Any): OnCompleteListener<Any?>,
    SearchBarListener,
    PopupActionListener {
    /**
     * The exception is checked before cancellation, so a task with an exception always resumes by
     * throwing. Only a cancel with no exception calls cancel(null), and success resumes with the
     * result, which may be null.
     */
    override fun onComplete(it: Task<Any?>) {
        val e = it.exception
        if (e == null) {
            if (it.isCanceled) {
                (host as CancellableContinuation<Any?>).cancel(null)
            } else {
                (host as CancellableContinuation<Any?>).resume(it.result)
            }
        } else {
            (host as CancellableContinuation<Any?>).resumeWithException(e)
        }
    }

    override fun onLeftIconClicked() {
        (host as CountrySelectorFragment).binding?.searchBar?.clearText()
    }

    override fun onRightIconClicked() {

    }

    override fun onTextChanged(text: String) {
        (host as CountrySelectorFragment).apply {
            // Filtering starts from the view model's full list, not from the adapter's current
            // rows, so widening a query brings countries back.
            val master = viewModel.itemsObservable.value as List<*>?
            val noNullMaster: List<CountryData>? =
                master?.filterIsInstance<CountryData>()
            val result =
                noNullMaster?.filter {
                    // A blank query matches every country. Otherwise a name or any keyword must
                    // contain the text, ignoring case: "ind" matches "India".
                    val isMatchByName = text.isBlank() || it.mCountryName?.contains(text, ignoreCase = true)?: false
                    val isMatchByKeywords = it.mSearchKeywords?.any {it.contains(text, ignoreCase = true)}?: false
                    isMatchByName || isMatchByKeywords
                }?.distinctBy {
                    it.mCountryName
                }
            // With 2 header rows and 200 countries this is 2, so 200 rows are removed. With no
            // country rows it is -1, nothing is removed and results are only appended.
            val dataStartsAt =
                adapter.dataList.indexOfFirst {
                    (it is CountryData)
                }
            // drop every item from the first country onwards before adding the filtered ones
            if (dataStartsAt >= 0) adapter.removeItemRange(dataStartsAt, adapter.itemCount - dataStartsAt)
            result?.let {adapter.addItems(it)}
        }
    }

    override fun onFocusChanged(hasFocus: Boolean) {

    }

    override fun onSecondAction(data: ActionItemData) {

    }

    override fun onThirdAction(data: ActionItemData) {

    }

    override fun onFourthAction(data: ActionItemData) {

    }

    override fun onDismissAction(data: ActionItemData) {

    }

    override fun onClose() {
        (host as BaseDActivity).invokeDeniedCallback()
    }

    override fun onFirstAction(item: ActionItemData) {
        (host as BaseDActivity).apply {
            locationSettingsLauncher.launch(
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // Builds a "package:" URI from this app's package name so the system opens its
                    // own details screen.
                    data = (Uri.fromParts("package", packageName, null))
                }
            )
        }
    }
}
