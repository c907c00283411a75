package com.application.zomato.eduikit.timeline.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.bottomsheet.BottomSheetClickHandler
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.toColorData
import com.quavaren.snippetregistrykt.protos.TimelineConfig
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

/**
 * A timeline row whose bottom container items are listed in a nested recycler, drawn with the
 * renderers it is given. Child views stay null until onViewInflated runs.
 */
class TimelineRecyclerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val itemConfig: Config2? = null,
    val vrList: List<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>? = null,
    val interaction: EdSnippetContract? = null
) : AsyncCell(context, attrs, defStyleAttr), DataBindable<DTTimelineSnippetDataType2> {

    var imageView: ZRoundedImageView? = null
    var titleView: StaticTextView? = null
    var subtitleView: StaticTextView? = null
    var rightTagView: ZTag? = null
    var rightTitleView: StaticTextView? = null
    var topTimelineView: DTSeparator? = null
    var bottomTimelineView: DTSeparator? = null
    var recyclerView: RecyclerView? = null

    /** Adapter of the bottom items; null when no renderers were given. */
    var timelineAdapter: UniversalAdapter? = null

    /** The item last bound, read by the row's click listener at click time. */
    var snippetData: DTTimelineSnippetDataType2? = null

    /** Same square size for every row's image. */
    private val imageSize = context.resources.getDimensionPixelSize(R.dimen.size_24)

    override fun getLayoutId(): Int = R.layout.timeline_snippet_type_2

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        rightTagView = view.findViewById(R.id.rightTag)
        rightTitleView = view.findViewById(R.id.right_title)
        topTimelineView = view.findViewById(R.id.timeLineView)
        bottomTimelineView = view.findViewById(R.id.timeLineViewBottom)
        recyclerView = view.findViewById(R.id.recycler_view)
        timelineAdapter = vrList?.let { UniversalAdapter(it) }
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = timelineAdapter
        setOnClickListener(BottomSheetClickHandler(this, 5))
    }

    /** Inflates the row, running [onInflate] once the layout is in place. */
    fun setStaggeredInitializer(onInflate: () -> Any?) = inflate(onInflate)

    /**
     * A null item only clears the stored data; the views keep showing whatever was bound before.
     */
    override fun setData(data: DTTimelineSnippetDataType2?) {
        snippetData = data
        data ?: return
        titleView.bindStaticTextView(data.title)
        subtitleView.bindStaticTextView(data.subtitle)
        rightTitleView.bindStaticTextView(data.rightTitle)
        bindTag(rightTagView, data.rightTag)
        imageView.bindRoundedImageWithDefaults(data.image, width = imageSize, height = imageSize)
        bindTimeline(topTimelineView, data.timelineConfig)
        bindTimeline(bottomTimelineView, data.bottomTimelineConfig)
        timelineAdapter?.setItems(data.bottomContainerItems)
    }

    /**
     * A connector with a config is drawn dashed in its colour and size; without one it is hidden
     * with INVISIBLE so the rows stay aligned.
     */
    private fun bindTimeline(separator: DTSeparator?, config: TimelineConfig?) {
        separator ?: return
        if (config == null) {
            separator.visibility = View.INVISIBLE
            return
        }
        separator.visibility = View.VISIBLE
        ViewUtils2.applyStrokeAndHeight(
            separator, ViewUtils2.toPixelValue(config.stroke_width),
            ViewUtils2.toPixelValue(config.height)
        )
        separator.bindDTSeparator(
            DTSeparatorData(
                config.timeline_color?.toColorData(),
                type = DTSeparatorData.DTSeparatorType.DASHED_VERTICAL
            )
        )
    }

    /** Item config the renderer hands to every row it creates. */
    class Config2

    /** The screen's handle on type 2 timeline rows; a row reports no events of its own. */
    interface Interaction
}
