package com.application.edition.commons.utils.header

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.genericListing.BaseGenericListingFragment
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * Binds the page header of a screen: the billboard snippet goes into the header container and the
 * toolbar snippet (or its fallback) into the toolbar container. Snippet taps go to the given
 * contract, else to the fragment when it is one, else to the listing fragment's action handler, else
 * to a plain action handler on the fragment's activity.
 * The app bar is kept clear of the status bar.
 */
object HeaderUtils {

    @JvmStatic
    fun bindHeader(fragment: Fragment, headerData: GenericHeaderData?, headerContainer: View?, toolbarContainer: View?) {
        if (!fragment.isAdded) return
        bindSnippet(fragment, headerData?.billboardSnippetData, headerContainer, null)
        bindSnippet(fragment, headerData?.toolbarSnippetData ?: headerData?.fallbackToolbarData, toolbarContainer, null)
    }

    @JvmStatic
    fun bindHeaderData(fragment: Fragment, headerData: GenericHeaderData?, headerContainer: View?, headerSnippetLayout: View?) =
        bindHeader(fragment, headerData, headerContainer, headerSnippetLayout)

    /** Prepares the header containers found under [rootView] and keeps its app bar below the status bar. */
    @JvmStatic
    fun setupHeader(fragment: Fragment, rootView: View?) {
        rootView ?: return
        prepare(fragment, rootView.findViewById(R.id.header_container), null)
        prepare(fragment, rootView.findViewById(R.id.toolbar_container), null)
        attachLayoutListener(fragment, rootView)
    }

    @JvmStatic
    fun setupHeader(lifecycleOwner: Fragment, data: GenericHeaderData?, headerFrameLayout: View?, headerLayout: View?) =
        bindHeader(lifecycleOwner, data, headerFrameLayout, headerLayout)

    @JvmStatic
    fun setupHeader(fragment: Fragment, headerClickListener: EdSnippetContract?, toolbarContainer: View?, toolbarTintColor: Int?) {
        prepare(fragment, toolbarContainer, headerClickListener)
        if (toolbarTintColor != null) toolbarContainer?.setBackgroundColor(toolbarTintColor)
    }

    @JvmStatic
    fun setupHeader(fragment: Fragment, rootView: View?, headerData: GenericHeaderData?, actionHandler: EdSnippetContract?) {
        rootView ?: return
        val headerContainer = rootView.findViewById<View>(R.id.header_container)
        val toolbarContainer = rootView.findViewById<View>(R.id.toolbar_container)
        prepare(fragment, headerContainer, actionHandler)
        prepare(fragment, toolbarContainer, actionHandler)
        attachLayoutListener(fragment, rootView)
        if (headerData != null) bindHeader(fragment, headerData, headerContainer, toolbarContainer)
    }

    @JvmStatic
    fun setupHeader(fragment: Fragment, appBarLayout: AppBarLayout?, toolbarItemHolder: View?, viewHeaderHolder: View?) {
        prepare(fragment, toolbarItemHolder, null)
        prepare(fragment, viewHeaderHolder, null)
        appBarLayout?.let { padBelowStatusBar(it) }
    }

    @JvmStatic
    fun bindToolbar(
        fragment: Fragment,
        toolbarData: UniversalRvData?,
        toolbarContainer: View?,
        headerData: GenericHeaderData?,
        toolbarTintColor: Int?,
        listener: EdSnippetContract?
    ) {
        if (!fragment.isAdded) return
        prepare(fragment, toolbarContainer, listener)
        if (toolbarTintColor != null) toolbarContainer?.setBackgroundColor(toolbarTintColor)
        (toolbarData ?: headerData?.toolbarSnippetData ?: headerData?.fallbackToolbarData)?.let { bindSnippet(fragment, it, toolbarContainer, listener) }
    }

    /** Keeps the app bar under [rootView] clear of the status bar whenever insets change. */
    @JvmStatic
    fun attachLayoutListener(fragment: Fragment, rootView: View?) {
        val appBar = rootView?.findViewById<View>(R.id.appbar_layout) ?: return
        padBelowStatusBar(appBar)
    }

    private fun padBelowStatusBar(appBar: View) {
        ViewCompat.setOnApplyWindowInsetsListener(appBar) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }
        ViewCompat.requestApplyInsets(appBar)
    }

    private fun bindSnippet(fragment: Fragment, data: UniversalRvData?, container: View?, contract: EdSnippetContract?) {
        val layout = prepare(fragment, container, contract) ?: return
        layout.setData(data, null)
        layout.visibility = if (data == null) View.GONE else View.VISIBLE
    }

    /** The snippet layout of [container] (added into a plain container), with its renderers set once. */
    private fun prepare(fragment: Fragment, container: View?, contract: EdSnippetContract?): SingleSnippetLayout? {
        val layout = container as? SingleSnippetLayout
            ?: (container as? ViewGroup)?.let { group ->
                (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<SingleSnippetLayout>().firstOrNull()
                    ?: SingleSnippetLayout(group.context).also { group.addView(it) }
            }
            ?: return null
        if (layout.viewRendererManager.rendererByType.isEmpty()) {
            val handler = contract ?: fragment as? EdSnippetContract ?: (fragment as? BaseGenericListingFragment)?.actionHandler
                ?: BaseActionHandler(WeakReference(fragment.activity))
            if (handler != null) {
                @Suppress("UNCHECKED_CAST")
                layout.setViewRendererList(SnippetListBuilder.buildSnippetList(handler, null, null) as List<ViewRenderer<*, *>>)
            }
        }
        return layout
    }
}

/** Binds [headerData] into a screen's header and toolbar containers. */
fun Fragment.updateToolbar(headerData: GenericHeaderData?, headerContainer: View?, toolbarContainer: View?) =
    HeaderUtils.bindHeader(this, headerData, headerContainer, toolbarContainer)

/** Prepares the header containers under [rootView]. */
fun Fragment.applyHeader(rootView: View?) = HeaderUtils.setupHeader(this, rootView)

/** Prepares a collapsing header: the toolbar snippet container, and the app bar kept below the status bar. */
fun Fragment.setupCollapsingHeader(appBar: View?, toolbarContainer: View?) {
    HeaderUtils.setupHeader(this, headerClickListener = null, toolbarContainer = toolbarContainer, toolbarTintColor = null)
    HeaderUtils.attachLayoutListener(this, appBar)
}
