/*
 * Shows a DTImageTextSnippetDataType39 card. After the layout inflates, onViewInflated finds the
 * list, button and separator, wires the click handlers and attaches the list adapter; setData
 * later fills them from the bound data. Child snippets are drawn by a UniversalAdapter built from
 * the renderers passed in, while card and button clicks are tracked and then forwarded to
 * Interaction. snippetData is shared state, and the click handlers read it only when a click
 * happens, so they always act on the most recently bound data. refresh makes the root view's
 * height follow this view's own height mode.
 */
package com.application.zomato.eduikit.imagetext.type39

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.Refreshable
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.hide
import com.zomato.ui.atomiclib.utils.show
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.utils.updateLayoutParamsHeight

import ticketnew.android.ui.R

class DTImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null,
    val viewRenderers: List<ViewRenderer<*, *>>
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DTImageTextSnippetDataType39>, Refreshable {

    /**
     * Created on first use from the renderers given to the constructor. onViewInflated attaches it
     * to the list, and setData replaces its items through updateList.
     */
    private val adapter by lazy { UniversalAdapter(viewRenderers) }
    /**
     * Stays null until setData runs, and a null passed to setData clears it again. While it is
     * null, the card click has no action to forward.
     */
    var snippetData: DTImageTextSnippetDataType39? = null
    private var recyclerView: RecyclerView? = null
    private var button: ZButton? = null
    private var separator: ZSeparator? = null

    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    override fun getLayoutId() = R.layout.dt_image_text_snippet_type_39

    override fun refresh() {
        val parentView = rootView
        val currentHeight = layoutParams.height
        // the root keeps wrap_content only while this view wraps its content
        val newHeight =
            if (currentHeight == ViewGroup.LayoutParams.WRAP_CONTENT) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        // Returning early when the root already has the wanted height skips a needless layout
        // params update. For example, a view with height WRAP_CONTENT whose root is already
        // WRAP_CONTENT returns here, while a view with a fixed pixel height pushes MATCH_PARENT
        // onto the root.
        if (parentView?.layoutParams != null && parentView.layoutParams.height == newHeight) {
            return
        }
        parentView?.updateLayoutParamsHeight(newHeight)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        val root = view.findViewById<ConstraintLayout>(R.id.root)
        recyclerView = view.findViewById(R.id.recycler_view)
        button = view.findViewById(R.id.button)
        separator = view.findViewById(R.id.separator)

        // Every card click is tracked first. The action is forwarded to interaction only when it
        // carries a fireActionEvent, and it is the whole clickAction, not the fireActionEvent,
        // that gets passed on.
        setOnClickListener {
            TrackingHelper.trackClick(
                snippetData?.clickAction,
                snippetData?.identity
            )
            snippetData?.clickAction?.fireActionEvent?.let {
                interaction?.onActionClick(snippetData?.clickAction)
            }
        }
        with(TrackingHelper) {
            // trackingData is a lambda, so it reads snippetData at click time rather than at
            // inflation. The listener forwards the button's own clickAction, not the card's.
            button?.setTrackingClickListener(
                trackingData = { snippetData },
                listener = {
                    interaction?.onActionClick(snippetData?.buttonData?.clickAction)
                }
            )
        }
        adapter?.let {
            recyclerView?.setupRecyclerView(
                context = context,
                adapter = it
            )
        }
        (recyclerView?.layoutManager as? SpanLayoutConfigGridLayoutManager)?.apply {
            enableLayoutAnimations = false
        }
        // Turns nested scrolling off for the inner list, so it does not share scroll gestures with
        // nested-scrolling parents.
        recyclerView?.isNestedScrollingEnabled = false

    }

    /**
     * Needs onViewInflated to have run first: before that, the view fields are null and each safe
     * call here does nothing, so only snippetData gets stored. Null data returns early and leaves
     * the list, separator and button as the previous bind left them.
     */
    override fun setData(data: DTImageTextSnippetDataType39?) {
        snippetData = data
        if (data == null) return

        if (data.results != null) {
            recyclerView?.show()
            adapter?.apply {
                updateList(data.results)
            } ?: run {
                recyclerView?.hide()
            }
        } else {
            recyclerView?.hide()
        }

        // The separator is shown only when a button is present, so it appears and disappears
        // together with the button.
        if (snippetData?.buttonData != null) {
            separator?.show()
        } else {
            separator?.hide()
        }
        with(AtomicViewBinder) {
            button.bindButton(snippetData?.buttonData)
        }
    }
}
