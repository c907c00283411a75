/*
 * Renders a type-5 navigation header cell: onViewInflated looks up the title, subtitle and
 * icon-row views, and setData then binds the text and rebuilds the icon row from the snippet data.
 * Icon views are cached across binds and re-added in order. Each icon click goes through a
 * tracking listener to NavigationClickListener type 0, which hands the icon's click action to
 * interaction. setData needs onViewInflated to have run first; until then the view fields are null
 * and each bind step is skipped.
 */
package com.application.zomato.eduikit.navigation.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.crystal.ui.CrystalUiProvider
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

class DTNavigationSnippetViewType5 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_VALUE,
    val viewRenderers: List<ViewRenderer<*, *>>,
    val interaction: NavigationInteraction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTNavigationSnippetDataType5> {

    /**
     * The view fields stay null until onViewInflated assigns them, which is why every use below is
     * null-guarded.
     */
    var titleView: StaticTextView? = null
    var subtitleView: StaticTextView? = null
    var rightIconsContainer: LinearLayout? = null
    var snippetData: DTNavigationSnippetDataType5? = null
    val iconPadding =
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    /**
     * Cache of icon views indexed by position, kept across binds; it grows to the largest icon
     * count seen and never shrinks.
     */
    val iconViews: ArrayList<StaticIconView> = ArrayList()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.dt_navigation_snippet_type_5

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        rightIconsContainer = view.findViewById(R.id.right_icons_container)
    }

    /**
     * A null argument returns at once and leaves the previous bind on screen unchanged.
     */
    override fun setData(data: DTNavigationSnippetDataType5?) {
        data ?: return
        snippetData = data
        titleView?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = snippetData?.titleData
            )
        }

        subtitleView?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = snippetData?.subtitleData
            )
        }

        // Prefer the icon list; fall back to the single right icon
        val icons = snippetData?.rightIcons?.takeIf { it.isNotEmpty() } ?: snippetData?.rightIcon?.let { listOf(it) }

        // The icon row is visible only when there is at least one icon, either from rightIcons or
        // from the single rightIcon fallback; with neither, icons is null and the row is hidden.
        val container = rightIconsContainer
        if (icons != null && container != null) {
            container.showView()
        } else {
            container?.hideView()
        }

        // Cached views are still attached from the last bind, and Android refuses to add a view
        // that already has a parent, so the row is cleared before re-adding.
        rightIconsContainer?.removeAllViews()
        // Example: a first bind with 3 icons creates and caches 3 views; a later bind with 2
        // reuses the first 2 and leaves the third cached but detached.
        icons?.forEachIndexed { index, iconData ->
            // Reuse icon views created by earlier binds
            val iconView = HelperUtils.getItemAt(index, iconViews)
                ?: StaticIconView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                    // Appending here keeps the cache index equal to the icon position, so the next
                    // bind finds this view at the same index.
                    iconViews.add(this)
                }
            StaticViewUtils.bindIcon(
                iconView,
                iconData,
            )
            // The click listener is replaced on each bind, so a reused view always dispatches the
            // current icon's data.
            TrackingHelper.setTrackingClickListener(
                iconView,
                (CrystalUiProvider(iconData, 4) as () -> UiTrackingEvent?),
                NavigationClickListener(0, this, iconData)
            )
            rightIconsContainer?.addView(iconView)
        }
    }

    /**
     * Receives the click action of a tapped right icon; with no interaction set, clicks are
     * ignored.
     */
    interface NavigationInteraction {
        fun onActionClicked(actionItemData: ActionItemData?)
    }
}
