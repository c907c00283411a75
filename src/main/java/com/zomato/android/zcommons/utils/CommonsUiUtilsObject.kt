/*
 * Exposes the package's extension and top-level helpers as static methods on one class name. Most
 * methods pass their arguments straight through, with the first argument becoming the receiver of
 * the extension. dismissFragment and finishFragment hold their own logic.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Static entry points over the helpers of CommonsUiUtils.kt, for callers that reach them through the class name.
 */
object CommonsUiUtils {

    @JvmStatic
    fun bindButtonData(group: ViewGroup?, buttonData: ButtonData?) = group.bindButtonData(buttonData)

    /**
     * applyButtonConfig, setupButton and bindButtonData all call the same helper and differ only
     * in name.
     */
    @JvmStatic
    fun applyButtonConfig(group: ViewGroup?, buttonData: ButtonData?) = group.bindButtonData(buttonData)

    @JvmStatic
    fun setupButton(group: ViewGroup?, buttonData: ButtonData?) = group.bindButtonData(buttonData)

    @JvmStatic
    fun setLoading(view: View?, isLoading: Boolean) = view.setLoadingState(isLoading)

    @JvmStatic
    fun findActivity(context: Context?): Activity? = context.findActivity()

    @JvmStatic
    fun goBack(fragment: Fragment) = fragment.goBack()

    /** A sheet or dialog is dismissed; a plain fragment goes back as the back key would. */
    @JvmStatic
    fun dismissFragment(fragment: Fragment) {
        // dismissAllowingStateLoss does not throw when the host has already saved its state, where
        // dismiss would. Any other fragment goes back through goBack.
        if (fragment is DialogFragment) fragment.dismissAllowingStateLoss() else fragment.goBack()
    }

    /** Closes the screen that holds the fragment. */
    @JvmStatic
    fun finishFragment(fragment: Fragment) {
        // Does nothing when the fragment is detached, because activity is then null.
        fragment.activity?.finish()
    }

    /**
     * The fully qualified name selects the package's top-level function. An unqualified call here
     * would resolve to this member and recurse.
     */
    @JvmStatic
    fun setStatusBarColor(color: Int, activity: FragmentActivity?) =
        com.zomato.android.zcommons.utils.setStatusBarColor(color, activity)

    @JvmStatic
    fun smoothScrollToPosition(recyclerView: RecyclerView?, position: Int, duration: Int?, screenHeightAdjustment: Int) =
        recyclerView.smoothScrollToPosition(position, duration, screenHeightAdjustment)

    @JvmStatic
    fun wrapViewContext(view: View): ViewContextHolder = view.wrapViewContext()

    @JvmStatic
    fun filterDataHashCode(data: PillRenderer.PillData?): Int = com.zomato.android.zcommons.utils.filterDataHashCode(data)
}
