/*
 * Base bottom sheet fragment that resolves a commons-kit tag and uses it to look up per-kit
 * services in CommonsRegistry: the Gson parser and the click action handler. The tag is fixed in
 * onCreate and then passed to the tracking holder that subclasses create once the view exists, so
 * holder stays null until onViewCreated.
 */
package com.zomato.android.zcommons.baseClasses

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsRegistry
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.kits.zcommonscore.base.views.fragments.BaseBottomSheetProviderFragment
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder

abstract class CommonsKitBottomSheetProviderFragment : BaseBottomSheetProviderFragment() {

    companion object {
        /**
         * Stores the tag under the argument key that onCreate reads as its fallback source.
         */
        fun putCommonsKitTag(bundle: Bundle, commonsKitTag: String?) =
            bundle.putString("KeyCommonsTag", commonsKitTag)
    }

    var holder: CommonsKitTrackingListener? = null
    var commonsKitTag=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null tag from a BaseAppCompactActivity host wins over the argument; if neither
        // supplies one, creation throws.
        commonsKitTag = ((activity as? BaseAppCompactActivity?)?.commonsKitTag
            ?:(arguments?.getString("KeyCommonsTag")))?:throw Exception("tag not registered")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        holder = createViewHolder()
        holder?.setCommonsKitTag(commonsKitTag)
    }

    abstract fun createViewHolder(): CommonsKitTrackingListener?

    open fun hideKeyboard() {
        if (!isAdded) {
            return
        }

        val fragmentActivity = activity

        // Hiding is skipped while the host is closing; failures such as a missing view in
        // requireView are logged, not thrown.
        if (fragmentActivity == null || fragmentActivity.isFinishing || fragmentActivity.isDestroyed) {
            return
        }

        try {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        } catch (e: Throwable) {
            AtomicContextHolder.logException(e)
        }

    }

    fun getGson(): Gson =
        BaseGsonParser.getGson(AdapterFactoryTypes.APP, CommonsRegistry.getTag(commonsKitTag))

    fun handleClickAction(data:ActionItemData?,flowType: FLOW_TYPE,callback:ActionCallback?){
        // Nothing happens when no handler is registered for this tag; activity may be null if the
        // fragment is detached.
        CommonsRegistry.getClickActionHandler(commonsKitTag)?.let { handler ->
           handler.handleClickAction(data,activity,callback,flowType = flowType)
        }
    }

}
