/*
 * A recycler cell that shows a hubs billboard: title, subtitle with an icon, a rounded background
 * image, a gradient content background, an optional search bar and a nested list of snippets.
 * onViewInflated looks up the child views, attaches the lazily built UniversalAdapter to the
 * header list and installs the click listeners. setData later stores the data and binds it. The
 * listeners read the stored data at tap time, so they act on the latest setData and forward
 * actions to the interaction.
 */
package com.application.zomato.eduikit.billboardsnippets.hubs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.applyGradientBackgroundWithDefaults
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.submitItems
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.lib.utils.hideView
import ticketnew.android.ui.R

class HubsBillBoardSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: HubsBillBoardSnippetInteraction? = null,
    renderers: List<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>? = null
) : AsyncCell(context = mContext, attrs = attrs, defStyleAttr = defStyleAttr),
    DataBindable<DTHubsBillBoardSnippetData> {

    /**
     * Built on first use with the renderers from the constructor. onViewInflated attaches it to
     * the header list, and setData submits snippets to this same instance.
     */
    private val adapter by lazy { UniversalAdapter(renderers) }

    /**
     * Child views stay null until onViewInflated runs; a setData before that binds nothing to
     * them, since each use is null-guarded.
     */
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var subtitleIconView: StaticIconView? = null
    private var bgImageView: ZRoundedImageView? = null
    private var contentBackgroundView: View? = null
    private var initialSearchBarView: View? = null
    /**
     * Latest bound data, read by the click listeners when a tap happens.
     */
    @JvmField internal var data: DTHubsBillBoardSnippetData? = null

    override fun getLayoutId() = R.layout.dt_hubs_billboard_snippet

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitleIconView = view.findViewById(R.id.subtitle_icon)
        bgImageView = view.findViewById(R.id.image)
        contentBackgroundView = view.findViewById(R.id.content_background)
        initialSearchBarView = view.findViewById(R.id.initial_search_bar)

        view.findViewById<ZTouchInterceptRecyclerView>(R.id.header_recycler_view)
            ?.setupRecyclerView(context, adapter)

        view.findViewById<ConstraintLayout>(R.id.root)

        // A tap on the whole cell sends the snippet's own clickAction as a primary action; a tap on
        // the subtitle icon sends subtitleIconData's clickAction as a secondary action. Nothing
        // fires when data or that action is null.
        setOnClickListener {
            data?.clickAction
                ?.let { interaction?.onPrimaryAction(actionItemData = it) }
        }

        // The tracking-data lambdas here return null, so these taps carry no tracking payload.
        subtitleIconView?.setTrackingClickListener(
            listener = {
                data?.subtitleIconData
                    ?.clickAction
                    ?.let { interaction?.onSecondaryAction(actionItemData = it) }
            },
            trackingData = {
                null
            }
        )

        // The subtitle sends its own subtitleClickAction as a primary action.
        subtitleView?.setTrackingClickListener(
            listener = {
                data?.subtitleClickAction
                    ?.let { interaction?.onPrimaryAction(actionItemData = it) }
            },
            trackingData = {
                null
            }
        )
    }

    override fun setData(data: DTHubsBillBoardSnippetData?) {
        // A null argument returns early, leaving the previously stored data and bound views
        // unchanged.
        data ?: return

        this.data = data

        // The icon is bound from subtitleIconData, which also supplies the secondary click action
        // used by the icon listener.
        titleView?.let { AtomicViewBinder.setTextData(it, data.titleData) }
        subtitleView?.let { AtomicViewBinder.setTextData(it, data.subtitleData) }
        subtitleIconView?.setIconData(data.subtitleIconData)

        // The snippets are submitted to the nested adapter on every bind.
        adapter.submitItems(data.snippets)

        bgImageView.bindRoundedImageWithDefaults(data.bgImageData)
        contentBackgroundView?.applyGradientBackgroundWithDefaults(data.bgGradient)

        // Only handleSearchBar == true shows the search bar; false or null hides it, so a reused
        // cell does not keep a bar from earlier data.
        if (data.handleSearchBar?.takeIf { it } != null) {
            initialSearchBarView?.showView() ?: run { initialSearchBarView?.hideView() }
        } else {
            initialSearchBarView?.hideView()
        }
    }

    companion object {
        internal const val INITIAL_VALUE = 0
    }

    /**
     * Receives click actions: primary ones from taps on the cell or the subtitle, secondary ones
     * from the subtitle icon.
     */
    interface HubsBillBoardSnippetInteraction {
        fun onSecondaryAction(actionItemData: ActionItemData?)
        fun onPrimaryAction(actionItemData: ActionItemData?)
    }
}
