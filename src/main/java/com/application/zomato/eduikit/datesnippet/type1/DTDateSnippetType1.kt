/*
 * Shows a horizontal list of date items in a cell whose views arrive through onViewInflated, with
 * a sticky-header overlay and an optional background colour. onViewInflated finds the views,
 * builds the adapter from the interaction contract and adds the sticky and spacing decorations.
 * setData then sizes the cell, hands the items to the adapter and posts applyPendingData, which
 * scrolls to the requested position and paints the sticky background.
 */
package com.application.zomato.eduikit.datesnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.datesnippet.type1.helper.HorizontalStickyItemDecoration
import com.application.zomato.eduikit.datesnippet.type1.StickyCheckListener
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AlignedSmoothScroller
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ScrollAlignment
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import ticketnew.android.ui.R

class DTDateSnippetType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdSnippetContract? = null
) :
    AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DTDateSnippetDataType1> {

    override fun getLayoutId(): Int = R.layout.dt_date_snippet_type_1

    /**
     * Last value passed to setData, kept even when null; applyPendingData reads it after the
     * posted runnable runs.
     */
    private var snippetData: DTDateSnippetDataType1? = null

    private val stickyDecoration = HorizontalStickyItemDecoration()
    /**
     * Null when no interaction was given; then items are never shown and no sticky decoration is
     * attached.
     */
    internal var adapter: UniversalAdapter? = null
    /**
     * Assigned in onViewInflated; setData and applyPendingData need that to have run first.
     */
    private lateinit var rv: ZTouchInterceptRecyclerView
    private var backgroundView: View? = null
    private lateinit var stickyContainer: FrameLayout

    private fun getUniversalAdapter(): UniversalAdapter? {
        return interaction?.let {
            val helperAdapters = SnippetListBuilder.buildBaseSnippets(it, null, 1)
            UniversalAdapter(helperAdapters)
        }
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        rv = view.findViewById(R.id.recycler_view)
        backgroundView = view.findViewById(R.id.background_view)
        stickyContainer = view.findViewById(R.id.sticky_header_container)
        // Clips the sticky header container to a rounded outline using the dimen_16 radius.
        ViewUtils2.setRoundedOutlineInset(
            radius = ResourceUtils.getDimension4(R.dimen.dimen_16),
            inset = 0,
            view = stickyContainer
        )

        adapter = getUniversalAdapter()
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // Call attach AFTER setting adapter
        adapter?.let {
            stickyDecoration.attach(
                recyclerView = rv,
                adapter = it,
                listener = object : StickyCheckListener {
                    // Looks the item up on each call: true only for a DTDateSnippetItemDataType1
                    // whose isSticky is true, false for any other type or a missing adapter.
                    override fun isStickyItem(position: Int): Boolean {
                        return adapter?.getItem(position) is DTDateSnippetItemDataType1 &&
                                (adapter?.getItem(position) as? DTDateSnippetItemDataType1)?.isSticky == true
                    }
                },
                stickyContainer = stickyContainer
            )
        }
        rv.addItemDecoration(
            ItemDecorationWrapper(
                object : ItemDecorationWrapper.SpacingConfigurationProvider {
                    override fun getSpacingConfiguration(
                        position: Int,
                        view: View,
                        parent: RecyclerView
                    ): SpacingConfiguration? {
                        // Same spacing for every position: only the right side gets the macro
                        // spacing dimension, and the other sides return Int.MIN_VALUE instead of a
                        // size.
                        return object : SpacingConfiguration {
                            override fun getBottomSpacing(): Int {
                                return Int.MIN_VALUE
                            }

                            override fun getRightSpacing(): Int {
                                return AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
                            }

                            override fun getTopSpacing(): Int {
                                return Int.MIN_VALUE
                            }

                            override fun getLeftSpacing(): Int {
                                return Int.MIN_VALUE
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Scrolls to scrollToPosition and sets the background view from stickyBackground; mainView is
     * this cell when posted from setData.
     */
    internal fun applyPendingData(mainView: DTDateSnippetType1) {
        val scrollPos = mainView.snippetData?.scrollToPosition ?: 0
        try {
            // Only scroll if not already visible
            val lm = rv.layoutManager as? LinearLayoutManager
            val first = lm?.findFirstVisibleItemPosition() ?: 0
            val last = lm?.findLastVisibleItemPosition() ?: 0
            // Scrolls only when the target is off screen, e.g. target 7 with items 2 to 5 visible
            // starts a centred smooth scroll to 7, while target 3 does nothing.
            if (scrollPos !in first..last) {
                val scroller =
                    AlignedSmoothScroller(
                        rv.context, ScrollAlignment.CENTER.alignment
                    )

                scroller.targetPosition = scrollPos
                lm?.startSmoothScroll(scroller)
            }
        } catch (e: Exception) {
            // Any failure while scrolling is logged, and the background step below still runs.
            AtomicContextHolder.logException(e)
        }

        // Set sticky background
        val stickyBgTempData = mainView.snippetData?.stickyBackground
        // The background is shown only when a sticky colour is given; a colour that does not
        // resolve falls back to the transparent base token.
        if (stickyBgTempData != null) {
            backgroundView?.showView()
            backgroundView?.let {
                val color = ViewUtils2.resolveColor(
                    context,
                    snippetData?.stickyBackground
                )
                    ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)

                it.setBackgroundColor(color)
            }
        } else {
            backgroundView?.hideView()
        }
    }

    /**
     * A null value is stored but leaves the view and the adapter untouched.
     */
    override fun setData(data: DTDateSnippetDataType1?) {
        snippetData = data
        if (data == null) return
        val params = layoutParams
        // A missing height becomes -1, which is MATCH_PARENT for layout params; params are
        // reassigned only when the height differs, so an unchanged height causes no extra
        // relayout.
        val snippetHeight = snippetData?.snippetHeight ?: -1
        if (params.height != snippetHeight) {
            params.height = snippetHeight
            layoutParams = params
        }

        adapter?.setItems(snippetData?.items ?: mutableListOf<UniversalRvData>())
        // Deferred with post so the scroll check sees the layout of the new items.
        rv.post { applyPendingData(this) }
    }
}
