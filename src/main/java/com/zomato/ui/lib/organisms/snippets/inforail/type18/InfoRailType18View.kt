/*
 * Builds a bordered card with a title, a right button and a horizontal grid rail of snippets,
 * filled from ZInfoRailType18Data. The init block inflates the layout and sets up a grid layout
 * manager whose span lookup reads items back through this view's adapter. It also registers click
 * handlers that read currentData at tap time. setData stores the data, then styles the title,
 * button, rail and rounded background. The adapter exists only when a renderer list is passed in,
 * so without one the rail never receives items.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type18

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

import ticketnew.android.ui.R

class InfoRailType18View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: InfoRailType18Listener? = null,
    val list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZInfoRailType18Data> {

    /**
     * Fallbacks used by setupBackground when the data gives no corner radius or stroke width. Both
     * are resolved once from dimens at construction.
     */
    private val defaultCornerRadius =
        ViewUtils.getDimenPx(R.dimen.sushi_spacing_extra, context).toFloat()

    private val defaultStrokeWidth = ViewUtils.getDimenPx(R.dimen.sushi_spacing_pico, context)

    private val titleView: StaticTextView?

    private val rightButton: ZButton?

    private val recyclerView: ZTouchInterceptRecyclerView?

    var currentData: ZInfoRailType18Data? = null

    /**
     * Null unless a renderer list is supplied. In that case the span lookup returns null for every
     * position and setupRvItems has nothing to hand items to.
     */
    val adapter: UniversalAdapter? = if (list != null) {
        UniversalAdapter(list)
    } else {
        null
    }

    init {
        inflate(context, R.layout.layout_info_rail_type_18, this)
        titleView = findViewById(R.id.title)
        rightButton = findViewById(R.id.right_button)
        recyclerView = findViewById(R.id.recycler_view)
        // Orientation 0 is RecyclerView's horizontal constant. The span lookup holds this view so
        // it can ask the adapter for each item.
        recyclerView?.layoutManager =
            SpanLayoutConfigGridLayoutManager(
                context,
                orientation = 0,
                spanLookup = InfoRailType18SpanLookup(this)
            ).apply {
                // Children are returned to the recycled pool when the RecyclerView leaves the
                // window, so their views can be reused on reattach.
                recycleChildrenOnDetach = true
            }
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(
            ItemDecorationWrapper(
                ZInfoRailType18SpacingConfiguration(
                    adapter,
                    context
                )
            )
        )

        // Both handlers read currentData when tapped, so they report whatever setData last stored,
        // or null before the first bind.
        setOnClickListener {
            listener?.onZInfoRailType18Clicked(currentData)
        }

        rightButton?.let {
            ViewUtils.setOnClickListenerWithProcessing(
                it,
                { currentData },
                { listener?.onZInfoRailType18RightButtonClicked(currentData) }
            )
        }

        ViewUtils.applyDimension(
            context.resources.getDimension(R.dimen.dimen_16),
            0,
            this
        )
    }

    private fun setupTitle(data: ZInfoRailType18Data?) {
        StaticViewUtils.setTextData(
            titleView,
            ZTextData.create(33, data?.title, textColorAttr = R.attr.color_text_default)
        )
        titleView?.compoundDrawablePadding =
            ViewUtils.getDimenPx(R.dimen.sushi_spacing_micro, context)
    }

    private fun setupBackground(data: ZInfoRailType18Data?) {
        // When the data has no usable color, the color tokens supply the defaults, surface primary
        // for the fill and intense border for the stroke.
        val bgColor = ViewUtils.getColorFromData(context, data?.bgColor)
            ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

        // The data gives these values in dp and they are converted here; for example, 8 dp on a
        // density-2 screen becomes 16 px.
        val cornerRadiusPx = data?.cornerRadius?.let {
            ViewUtils.dpToPxFloat(
                it
            )
        } ?: defaultCornerRadius

        val borderColor = ViewUtils.getColorFromData(context, data?.borderColor)
            ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_INTENSE)

        val strokeWidth = data?.strokeWidth?.let {
            ViewUtils.dpToPx(
                it
            )
        }
            ?: defaultStrokeWidth
        ViewUtils.setRoundedRectBackground(this, bgColor, cornerRadiusPx, borderColor, strokeWidth)
    }

    private fun setupRightButton(data: ZInfoRailType18Data?) {
        rightButton?.setData(data?.rightButton, R.dimen.dimen_0)
    }

    private fun setupRvItems(data: ZInfoRailType18Data?) {
        // Drops the children left from the previous bind before the new list is shown.
        recyclerView?.layoutManager?.removeAllViews()
        // takeIf turns an empty list into null, so an empty list and a missing one both take the
        // GONE branch.
        val snippets = data?.snippets?.takeIf { it.isNotEmpty() }
        // Hidden when there are no snippets or no adapter to show them
        snippets?.let {
            recyclerView?.visibility = View.VISIBLE
            adapter?.setItems(it)
        } ?: run {
            recyclerView?.visibility = View.GONE
        }
    }

    override fun setData(data: ZInfoRailType18Data?) {
        // A null bind returns before anything changes, so currentData and every view keep the
        // previous binding.
        data ?: return
        currentData = data
        setupTitle(data)
        setupRightButton(data)
        setupRvItems(data)
        setupBackground(data)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Both callbacks receive currentData, which is null if the view is tapped before any data is
     * bound.
     */
    interface InfoRailType18Listener {
        fun onZInfoRailType18Clicked(data: ZInfoRailType18Data?)
        fun onZInfoRailType18RightButtonClicked(data: ZInfoRailType18Data?)
    }
}
