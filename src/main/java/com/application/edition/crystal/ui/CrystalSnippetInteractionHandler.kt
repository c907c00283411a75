/*
 * Handles page actions for CrystalFragment and reads and writes its bindings, adapter and view
 * model directly. "scroll_to_snippet" is handled here and every other action type goes to
 * BaseActionHandler. The brightness overrides keep the fragment's brightnessBoosted flag in step
 * with the window brightness, and pass clicks are handed to the fragment's wallet handler inside a
 * coroutine.
 */
package com.application.edition.crystal.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.setScreenBrightness
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import com.application.zomato.eduikit.utils.CenteringSmoothScroller
import com.quavaren.snippetregistrykt.protos.ScrollToSnippetActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class CrystalSnippetInteractionHandler(
    private val fragment: CrystalFragment,
    activityReference: WeakReference<FragmentActivity>
): BaseActionHandler(activityReference) {

    override fun performAction(actionData: ActionItemData?, clickedView: View?) {
        when (actionData?.actionType) {
            "scroll_to_snippet" -> {
                (actionData?.actionData as? ScrollToSnippetActionData)?.identity?.id?.let { id ->
                    try {
                        // The return inside run leaves performAction, because run is inline; a
                        // missing id makes no change to the app bar or the scroll.
                        fragment.adapterLazy.value.run {
                            val index = items.indexOfFirst { (it as? DTBaseSnippetData)?.identity?.id == id }
                            if (index == -1) return
                            // The app bar is collapsed before scrolling, which also sets off the
                            // fragment's app bar listener.
                            fragment.headerBinding.appBar.setExpanded(false)
                            val recyclerView = fragment.binding.recyclerView
                            val smoothScroller = CenteringSmoothScroller(recyclerView.context).also {
                                it.targetPosition = index
                            }
                            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                        }
                    } catch (e: Exception) {
                        CrashLogger.logException(e)
                    }
                }
            }
            else -> super.performAction(actionData, clickedView)
        }
    }

    override fun applyPageBrightness() {
        // A missing page, config or flag counts as false.
        val shouldIncreaseBrightness =
            fragment.viewModel.pageData?.page_config?.should_increase_brightness ?: false
        when {
            shouldIncreaseBrightness -> {
                fragment.brightnessBoosted = true
                fragment.activity?.window?.setScreenBrightness(1.0f)
            }
            else -> {
                fragment.brightnessBoosted = false
                fragment.activity?.window?.setScreenBrightness(-1.0f)
            }
        }
    }

    override fun resetPageBrightness() {
        fragment.brightnessBoosted = false
        fragment.activity?.window?.setScreenBrightness(-1.0f)
    }

    override fun onPassSnippetType1Clicked(passSnippetDataType1: PassSnippetDataType1) {
        // Runs on the view model's scope, so it is cancelled only when the view model is cleared,
        // not when the view is.
        fragment.viewModel.viewModelScope.launch {
            fragment.walletHandlerLazy.value.onPassSnippetClicked(passSnippetDataType1)
        }
    }
}
