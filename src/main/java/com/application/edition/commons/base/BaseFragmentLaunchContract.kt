/*
 * Declares how a view and its lifecycle-aware holder, which may be null, get bound. It also offers
 * a helper that shows a fragment through a deeplink activity's host fragment manager.
 */
package com.application.edition.commons.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.edition.commons.SupplierDispatcher
import com.application.edition.commons.utils.Utils
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.application.zomato.gooutandroid.deeplink.BaseDeeplinkActivity

interface BaseFragmentLaunchContract {

    fun bindView(view: View, viewHolder: LifecycleAware?, onItemSelected: () -> Unit)

    fun bindLifecycle(viewHolder: LifecycleAware?)
    
    object DeeplinkFragmentHelper {
        fun openFragment(
            activity: BaseDeeplinkActivity,
            fragment: Fragment,
            tag: String? = null,
            bundle: Bundle? = null
        ) {
            // Passes true and null as fixed arguments. Without an explicit tag, the fragment's
            // simple class name is used, so fragments of one class share a tag.
            Utils.replaceFragment(
                activity.getHostFragmentManager(),
                fragment,
                true,
                null,
                tag = tag ?: fragment::class.simpleName)
        }
    }
}
