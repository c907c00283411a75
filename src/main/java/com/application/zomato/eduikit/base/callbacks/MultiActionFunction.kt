/*
 * Packs several unrelated callbacks into one (Any?) -> Any? function, with the branch fixed by the
 * mode passed at construction. Each branch casts p1 to the type it needs, so the caller must pass
 * the matching input or the cast throws ClassCastException; mode 0 ignores p1. Depending on the
 * branch, it returns a pixel dimension, Unit after publishing update availability or requesting
 * the contacts permission, a JSON priority, a ViewHolderMarker check, or a mutable snippet list.
 */
package com.application.zomato.eduikit.base.callbacks

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.utils.appupdate.AppUpdateHelper
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.walletkit.CollectionUtils
import org.json.JSONObject
import ticketnew.android.ui.R

class MultiActionFunction(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = when (mode) {
        0 -> {
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
        }
        1 -> {
            val appUpdateInfo = p1 as AppUpdateInfo
            // availability 2 means an update exists; type 1 is an immediate update
            AppUpdateHelper.updateAvailable.setValue(appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1)))
            Unit
        }
        2 -> {
            val inApp = p1 as JSONObject
            // Falls back to priority 1 when the key is missing or not a number.
            inApp.optInt("priority", 1)
        }
        3 -> {
            val fragment = p1 as Fragment
            fragment.requestPermissions(arrayOf("android.permission.READ_CONTACTS"), 9)
            Unit
        }
        4 -> {
            val vh = p1 as RecyclerView.ViewHolder
            vh is ViewHolderMarker
        }
        5 -> {
            val list = p1 as List<SnippetResponseData>
            SnippetLayoutHelper.convertSnippetList(list).toMutableList()
        }
        else ->{
            val list = p1 as List<*>
            CollectionUtils.mapToSnippets(list, null, 126).toMutableList()
        }
    }
}
