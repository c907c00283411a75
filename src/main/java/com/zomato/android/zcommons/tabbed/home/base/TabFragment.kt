package com.zomato.android.zcommons.tabbed.home.base

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment

/**
 * Base for a fragment shown as a tab: it inflates the layout given by [getLayoutResId], binds it
 * with [createViewBinding] and hands the view to [onViewCreated2]. The state returned by
 * [onSaveInstanceState2] is kept in the saved bundle under [KEY_TAB_STATE].
 */
abstract class TabFragment : BaseFragment() {

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun createViewBinding(inflatedView: View): ViewBinding

    /** Called once the tab's layout is inflated and bound. */
    open fun onViewCreated2(view: View, savedInstanceState: Bundle?) = Unit

    /** State of the tab's view to keep across recreation; null keeps nothing. */
    open fun onSaveInstanceState2(): Parcelable? = null

    /** Whether the host shows its own toolbar above this tab. */
    open fun showsDefaultToolbar(): Boolean = true

    /** Applies this tab's status bar style; the base tab leaves the host's style as it is. */
    open fun refreshStatusBar() = Unit

    /** Title of the tab's page; null when the tab has none. */
    open fun getPageTitle(): String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding fails fast when the layout lacks a view the tab needs.
        createViewBinding(view)
        onViewCreated2(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        onSaveInstanceState2()?.let { outState.putParcelable(KEY_TAB_STATE, it) }
    }

    companion object {
        private const val KEY_TAB_STATE = "KEY_TAB_STATE"
    }
}
