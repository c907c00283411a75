/*
 * Shows a Material Snackbar whose own look is replaced by a SnackBarView built from ZSnackBarData.
 * The Snackbar is anchored to the activity's content view. Its background and padding are cleared,
 * and the custom view is inserted as the first child. Side and bottom margins are then applied
 * before it is shown.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.lib.utils.ActionItemCallback
import com.zomato.ui.lib.utils.SnackBarView
import ticketnew.android.ui.R

object SnackbarUtils {
    @JvmStatic
    fun showSnackbar(data: ZSnackBarData?, context: Context?, actionItemCallback: ActionItemCallback?) {

        // Null when context is not an Activity or has no content view; each later snackbar call is
        // then skipped through safe calls.
        val snackbar = (context as? Activity)?.findViewById<View>(android.R.id.content)?.let {
            Snackbar.make(
                it, "", 0
            )
        }

        val snackBarView = context?.let { SnackBarView(it, interaction = actionItemCallback) }
        snackBarView?.setData(data)

        // Clearing the background and padding lets the inserted SnackBarView supply the whole
        // visible appearance.
        snackbar?.view?.background = null
        (snackbar?.view as? ViewGroup)?.setPadding(0, 0, 0, 0)
        (snackbar?.view as? ViewGroup)?.addView(snackBarView, 0)

        // Null when the layout params are not margin params; setMargins is then skipped and the
        // params are left unchanged.
        val params = snackbar?.view?.layoutParams as? ViewGroup.MarginLayoutParams

        val bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        if (context !is Activity || context.isFinishing || context.isDestroyed) {
            // Do not show the Snackbar unless "context" is an activity that is neither finishing nor destroyed.
            return
        }

        params?.setMargins(
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            0,
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            bottomMargin
        )
        snackbar?.view?.layoutParams = params
        snackbar?.show()
    }
}
