/*
 * Shows one rating widget, picked by a type string, and replaces it when data of another type
 * arrives. The constructor reads the type and a dimension config from styled attributes, then
 * calls inflateRatingView. inflateRatingView removes the previous managed child and adds either
 * one view or a horizontal LinearLayout holding one child per item. setRatingSnippetItem binds a
 * single item and updateRatingViews binds a list. Each rebuilds only when the type changes or the
 * container is missing or empty, then casts the held child to the class expected for
 * ratingViewType before binding. The one interaction slot is cast per child and forwards block and
 * toggle events.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.snippet.commons.StyleableAttributeIds

import java.lang.ref.WeakReference

import ticketnew.android.ui.R

/**
 * FrameLayout with a single managed child, tracked through inflatedRatingView. ratingViewType and
 * that child must match, because every binding branch picks its cast from ratingViewType alone. A
 * mismatched child makes the cast yield null, and the branch then binds nothing.
 */
class RatingSnippetItem : FrameLayout {
    /**
     * Selects both the inflation branch and the binding branch. It defaults to "stars", can be set
     * from styled attribute index 1, and is overwritten whenever incoming data carries a different
     * non-null ratingType.
     */
    var ratingViewType: String
    /**
     * Weak handle on the child this class last added. The view is also attached to this layout, so
     * the layout's own child list keeps it reachable while it stays attached.
     */
    var inflatedRatingView: WeakReference<View>? = null
    /**
     * Weak handle on the items that inflateRatingView reads to decide how many per-item children
     * to build and which class createChildView picks. Both setters assign it just before each
     * re-inflation.
     */
    var ratingSnippetItemDataList: WeakReference<List<RatingSnippetItemData>>? = null
    /**
     * The constructor's attrs and style values are kept so that StarsRatingView, and the ZTags
     * added in updateRatingViews, are built from the same styling inputs as this view.
     */
    val attrs: AttributeSet?
    val defStyleAttr: Int
    val defStyleRes: Int
    /**
     * Dimension config handed to StarsRatingView and to the tag views from createChildView. It
     * comes from styled attribute index 0, else RATING_DIMEN_TYPES.DEFAULT_DIMEN_TYPE.
     */
    var dimenConfig: String
    /**
     * Single listener slot, cast at each use to BlockRatingView.BlockRatingViewInteraction or
     * RatingSnippetCallbacks.RatingToggleListener. A failed cast yields null, so a listener of one
     * kind reaches no child of the other kind.
     */
    var interaction: Interaction? = null

    /**
     * Declares no members. A listener reaches a child only if it also implements one of the child
     * callback interfaces the casts below look for.
     */
    interface Interaction

    companion object {
        /**
         * Position of the item whose ratingType, alignment and rating data drive single-item
         * binding in updateRatingViews.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Each shorter constructor fills the next parameter with null or 0 and delegates, so every
     * path ends in the five-argument constructor.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : this(context, attrs, defStyleAttr, defStyleRes, null)

    /**
     * Full constructor. The four-argument FrameLayout super constructor it calls exists from API
     * 21 onward.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        interaction: Interaction?
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        this.defStyleRes = defStyleRes
        this.interaction = interaction
        // The defaults are assigned before the attribute lookup, so both fields hold values even
        // if the theme is null and the ?. chain skips. In that case no child is inflated until
        // data arrives.
        ratingViewType = "stars"

        dimenConfig = RATING_DIMEN_TYPES.DEFAULT_DIMEN_TYPE
        // Reads the group StyleableAttributeIds.attrGroupD: index 1 is the view type and index 0
        // the dimension config. Inflation runs inside apply, after both fields are set, so a
        // "stars" child built here already sees the XML dimenConfig.
        context.theme?.obtainStyledAttributes(
            attrs, StyleableAttributeIds.attrGroupD, defStyleAttr,
            defStyleRes
        )?.apply {
            ratingViewType = getString(1)
                ?: "stars"
            dimenConfig = getString(0)
                ?: RATING_DIMEN_TYPES.DEFAULT_DIMEN_TYPE
            inflateRatingView(ratingViewType)
        }
    }

    /**
     * Stores the block listener in the shared slot. Block children already built keep the listener
     * passed at their creation. tag_v4 binding reads the slot at each bind, and the toggle
     * forwarders read it when an event fires.
     */
    fun setBlockRatingViewInteraction(zBlockRatingViewInteraction: BlockRatingView.BlockRatingViewInteraction) {
        this.interaction = zBlockRatingViewInteraction
    }

    /**
     * Replaces the managed child with a new one for the given type. Per-item layouts read
     * ratingSnippetItemDataList, so callers must set that list first. If no branch matches,
     * inflatedRatingView still points at the previous child, and the final step adds it back.
     */
    fun inflateRatingView(ratingViewType: String?) {
        if (context == null) return

        // Detaches the previous child so that only one managed child is attached at a time.
        if (inflatedRatingView?.get() != null)
            removeView(inflatedRatingView?.get())

        when (ratingViewType) {
            "solo_star", "solo_star_v2" -> {
                val list = ratingSnippetItemDataList?.get()
                // Exactly one item gets a bare CircularStarRatingView. Zero items, several items,
                // or a cleared list fall to the LinearLayout branch, which builds one star view
                // per item and none when the list is null.
                if (list != null && list.size == 1) {
                    inflatedRatingView =
                        WeakReference(CircularStarRatingView(context).apply {
                            id = R.id.rating_snippet_child_circular_star
                        })
                } else {
                    inflatedRatingView = WeakReference(LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        id = R.id.rating_snippet_child_circular_star
                        ratingSnippetItemDataList?.get()?.let {
                            it.forEachIndexed { index, ratingSnippetItemData ->
                                addView(CircularStarRatingView(context).apply {
                                    (layoutParams as? LinearLayout.LayoutParams)?.apply {
                                        // setMargins runs only when the new star view already
                                        // carries LinearLayout.LayoutParams. Otherwise the safe
                                        // cast yields null and the child keeps the default params
                                        // that addView assigns.
                                        setMargins(
                                            0,
                                            0,
                                            if (index == it.size - 1)
                                                0
                                            else
                                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context),
                                            0
                                        )
                                    }
                                })
                            }
                        }
                    })
                }
            }

            "stars" -> {
                inflatedRatingView =
                    WeakReference(StarsRatingView(context, attrs, defStyleAttr, defStyleRes, dimenConfig).apply {
                        id = R.id.rating_snippet_child_stars
                    })
            }

            "bar" -> {
                // The bar view takes the same id as the stars child, so a lookup by
                // rating_snippet_child_stars finds whichever of the two is present.
                inflatedRatingView = WeakReference(ZMenuRating(context).apply {
                    id = R.id.rating_snippet_child_stars
                })
            }
            "progress_bar" -> {
                inflatedRatingView = WeakReference(ProgressBarRatingView(context).apply {
                    id = R.id.rating_snippet_child_progress
                })
            }

            "tag" -> {
                // Builds one ZTag per item, each with nano padding on every side. When the list is
                // null the layout stays empty, and the setters' childCount == 0 check then forces
                // a rebuild on the next bind.
                inflatedRatingView = WeakReference(LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    ratingSnippetItemDataList?.get()?.let { list ->
                        list.forEachIndexed { index, ratingSnippetItemData ->

                            addView(ZTag(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    // The end margin is base spacing for every tag except the
                                    // last. For example, three items get base, base and 0.
                                    setMargins(
                                        0,
                                        0,
                                        if (index == list.size - 1)
                                            0
                                        else
                                            ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context),
                                        0
                                    )
                                }
                                setPadding(
                                    ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, context),
                                    ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, context),
                                    ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, context),
                                    ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, context)
                                )
                            })
                        }
                    }
                    // The id is set after the children are added and labels only the container.
                    id = R.id.rating_snippet_child_tag
                })
            }

            "tag_v2" -> {
                val list = ratingSnippetItemDataList?.get()
                // tag_v2 and tag_v4 share one shape. A single item becomes a direct child from
                // createChildView, and any other count becomes a horizontal row of createChildView
                // children.
                if (list != null && list.size == 1) {
                    inflatedRatingView = WeakReference(
                        createChildView(0, ratingSnippetItemDataList?.get()).apply {
                            id = R.id.rating_snippet_child_tag
                        })
                } else {
                    inflatedRatingView = WeakReference(LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        ratingSnippetItemDataList?.get()?.let { items ->
                            items.forEachIndexed { index, ratingSnippetItemData ->
                                addView(createChildView(index, ratingSnippetItemDataList?.get()).apply {
                                    layoutParams?.let {
                                        (it as? LinearLayout.LayoutParams)?.setMargins(
                                            0,
                                            0,
                                            if (index == items.size - 1)
                                                0
                                            else
                                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context),
                                            0
                                        )
                                    }
                                })
                            }
                        }
                        id = R.id.rating_snippet_child_tag
                    })
                }
            }

            "tag_v3" -> {
                // tag_v3 always builds one child from the first item, whatever the list size. If
                // that item has no rating data, createChildView falls through to
                // TagRatingSimpleView.
                inflatedRatingView = WeakReference(
                    createChildView(0, ratingSnippetItemDataList?.get()).apply {
                        id = R.id.rating_snippet_child_tag
                    })
            }

            "tag_v4" -> {
                val list = ratingSnippetItemDataList?.get()
                // Same single-or-row split as tag_v2. tag_v4 binding later looks only for a direct
                // V4RatingView child.
                if (list != null && list.size == 1) {
                    inflatedRatingView = WeakReference(
                        createChildView(0, ratingSnippetItemDataList?.get()).apply {
                            id = R.id.rating_snippet_child_tag
                        })
                } else {
                    inflatedRatingView = WeakReference(LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        ratingSnippetItemDataList?.get()?.let { items ->
                            items.forEachIndexed { index, ratingSnippetItemData ->
                                addView(createChildView(index, ratingSnippetItemDataList?.get()).apply {
                                    layoutParams?.let {
                                        (it as? LinearLayout.LayoutParams)?.setMargins(
                                            0,
                                            0,
                                            if (index == items.size - 1)
                                                0
                                            else
                                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context),
                                            0
                                        )
                                    }
                                })
                            }
                        }
                        id = R.id.rating_snippet_child_tag
                    })
                }
            }

            "text" -> {
                // Adds one TextRatingView per item. Unlike the other rows, the last child also
                // keeps its end margin.
                inflatedRatingView = WeakReference(LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    ratingSnippetItemDataList?.get()?.forEach {
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // marginEnd from the item's layoutConfigData is passed to
                            // getDimensionPixelOffset as a dimension resource id. When it is
                            // missing, sushi_spacing_extra is used.
                            setMargins(
                                0,
                                0,
                                ViewUtils2.getDimensionPixelOffset(
                                    ((it.ratingData as? TextRatingItemData)?.layoutConfigData?.marginEnd
                                        ?: R.dimen.sushi_spacing_extra), context
                                ),
                                0
                            )
                        }
                        addView(TextRatingView(context).apply {
                            this.layoutParams = layoutParams
                        })
                    }
                    id = R.id.rating_snippet_child_text
                })
            }

            "toggle_rating" -> {
                // toggle_rating is always one child, with no per-item layout.
                inflatedRatingView = WeakReference(RatingSnippetCallbacks(context).apply {
                    id = R.id.rating_snippet_child_block
                })
            }

            "block" -> {
                inflatedRatingView = WeakReference(LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    ratingSnippetItemDataList?.get()?.let { list ->
                        list.forEachIndexed { index, ratingSnippetItemData ->
                            addView(BlockRatingView(context, interaction = interaction as?
                                    BlockRatingView.BlockRatingViewInteraction).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(
                                        0,
                                        0,
                                        if (index == list.size - 1)
                                            0
                                        else
                                            ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context),
                                        0
                                    )
                                }
                            })
                        }
                    }
                    id = R.id.rating_snippet_child_block
                })
            }
        }
        // Adds the child with default FrameLayout params. Nothing is added when no view was ever
        // assigned.
        if (inflatedRatingView?.get() != null) {
            addView(inflatedRatingView?.get())
        }

    }

    /**
     * Binds one item. It is wrapped in a one-element list that becomes the inflation source, so
     * row types build a single child and the solo_star, tag_v2 and tag_v4 branches build the bare
     * view. Binding then targets the direct child, or child 0 of a row. A null ratingType skips
     * re-inflation and binds using the current ratingViewType.
     */
    fun setRatingSnippetItem(data: RatingSnippetItemData) {
        // Any exception thrown during re-inflation or binding is caught and dropped. The call then
        // returns normally, leaving whatever state was reached.
        try {
            data.ratingType?.let {
                // For one item, list is [data], so list.size is 1 when inflateRatingView checks
                // it.
                val list = arrayListOf(data)
                // Re-inflate only when the type changes or the current container is missing or empty
                if (ratingViewType != it || inflatedRatingView?.get() == null ||
                    (inflatedRatingView?.get() as? LinearLayout)?.childCount == 0
                ) {
                    // The list is stored before the type changes and inflation runs, because
                    // inflateRatingView reads it to size the layout.
                    ratingSnippetItemDataList = WeakReference(list)
                    ratingViewType = it
                    inflateRatingView(ratingViewType)
                }
            }
            // After the check above, ratingViewType equals data.ratingType whenever that is
            // non-null. If the child's class does not match what the branch casts to, the branch
            // binds nothing.
            when (ratingViewType) {
                "solo_star", "solo_star_v2" -> {
                    // A fresh one-item inflation yields the bare star view. A row kept from an
                    // earlier multi-item bind is not rebuilt, and only its child 0 is rebound.
                    if (inflatedRatingView?.get() is CircularStarRatingView) {
                        (inflatedRatingView?.get() as? CircularStarRatingView)?.let { starView ->
                            starView.setRating(data.ratingData as? ZStarRatingData)
                        }
                    } else {
                        (inflatedRatingView?.get() as? LinearLayout)?.let { linearLayout ->
                            (linearLayout.getChildAt(0) as? CircularStarRatingView)?.let { starView ->
                                starView.setRating(data.ratingData as? ZStarRatingData)
                            }
                        }
                    }
                }

                "stars" -> {
                    (inflatedRatingView?.get() as? StarsRatingView)?.let { v2 ->
                        v2.setRatingData(data.ratingData as? RatingData)
                    }
                }

                "bar" -> {
                    (inflatedRatingView?.get() as? ZMenuRating)?.let { barRating ->
                        barRating.setRatingData(data.ratingData as? BarRatingData)
                    }
                }

                "progress_bar" -> {
                    (inflatedRatingView?.get() as? ProgressBarRatingView)?.let { progressBarView ->
                        progressBarView.setData(data.ratingData as? ProgressBarRatingData)
                    }
                }

                "tag" -> {
                    (inflatedRatingView?.get() as? LinearLayout)?.let { linearLayout ->
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Zero margins replace the end margin child 0 received at inflation,
                            // so a lone tag carries no trailing gap.
                            setMargins(
                                0,
                                0,
                                0,
                                0
                            )
                        }
                        (linearLayout.getChildAt(0) as? ZTag)?.let {
                            // Padding is set again on every bind, so it stays nano on all sides
                            // whatever the tag's prior state.
                            it.setPadding(
                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, it.context),
                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, it.context),
                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, it.context),
                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, it.context)
                            )
                            it.layoutParams = layoutParams
                            it.setTagData(data.ratingData as? TagData)
                        }

                        (data.ratingData as? TagData)?.alignment?.let {
                            // The row's gravity comes from the TagData alignment. Gravity.START is
                            // used when the alignment is null or maps to no gravity.
                            linearLayout.gravity = ViewUtils2.getGravityFromAlignment(it) ?: Gravity.START
                        } ?: run { linearLayout.gravity = Gravity.START }
                    }
                }
                "tag_v2" -> {
                    // The V2TagRatingData cast is followed by a plain let, not ?.let, so a null
                    // cast result is still passed to setRatingData.
                    if (inflatedRatingView?.get() is V2TagRatingView)
                        (inflatedRatingView?.get() as? V2TagRatingView)?.let {
                            (data.ratingData as? V2TagRatingData).let { v2 ->
                                it.setRatingData(v2)
                            }
                        }
                    else
                        (inflatedRatingView?.get() as? LinearLayout)?.let { group ->
                            (group.getChildAt(0) as? V2TagRatingView)?.let {
                                (data.ratingData as? V2TagRatingData).let { v ->
                                    it.setRatingData(v)
                                }
                            }
                        }
                }
                "tag_v3" -> {
                    // Same pattern as tag_v2: the direct child first, else child 0 of a row, with
                    // a possibly null V3TagRatingData passed through.
                    if (inflatedRatingView?.get() is V3TagRatingView)
                        (inflatedRatingView?.get() as? V3TagRatingView)?.let {
                            (data.ratingData as? V3TagRatingData).let { v3 ->
                                it.setRatingData(v3)
                            }
                        }
                    else
                        (inflatedRatingView?.get() as? LinearLayout)?.let {
                            (it.getChildAt(0) as? V3TagRatingView)?.let { v3View ->
                                (data.ratingData as? V3TagRatingData).let { v3 ->
                                    v3View.setRatingData(v3)
                                }
                            }
                        }
                }
                "tag_v4" -> {
                    (inflatedRatingView?.get() as? V4RatingView)?.let { view ->
                        view.interaction = interaction as? BlockRatingView.BlockRatingViewInteraction
                        // Binds only when the held view is a V4RatingView. createChildView returns
                        // one only when the item's V4RatingData has a non-null title. The listener
                        // is reapplied on every bind.
                        view.setDataWithVisibility((data.ratingData as? V4RatingData))
                    }
                }
                "text" -> {
                    (inflatedRatingView?.get() as? LinearLayout)?.let {
                        (it.getChildAt(0) as? TextRatingView)?.setRatingSnippetData(
                            (data.ratingData as? TextRatingItemData)
                        )
                    }
                }
                "block" -> {
                    (inflatedRatingView?.get() as? LinearLayout)?.let {
                        (it.getChildAt(0) as? BlockRatingView)?.setRatingSnippetData(
                            (data.ratingData as? BlockRatingItemData)
                        )
                    }
                }
                "toggle_rating" -> {
                    (inflatedRatingView?.get() as? RatingSnippetCallbacks)?.let {
                        // Binds the toggle data, then sets a new anonymous listener each time.
                        it.setData(data.ratingData as? ToggleRatingData)
                    }
                    (inflatedRatingView?.get() as? RatingSnippetCallbacks)?.setInteraction(
                        object : RatingSnippetCallbacks.RatingToggleListener {
                            // Reads interaction when the event fires, so a listener stored after
                            // binding is still reached. A slot that is not a RatingToggleListener
                            // drops the event.
                            override fun onToggled(data: ToggleRatingData?) {
                                (interaction as? RatingSnippetCallbacks.RatingToggleListener)?.onToggled(data)
                            }

                            // Selection events follow the same forwarding rule as onToggled.
                            override fun onSelected(isSelected: Boolean) {
                                (interaction as? RatingSnippetCallbacks.RatingToggleListener)?.onSelected(
                                    isSelected
                                )

                            }
                        })
                }
                else -> {

                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Null data hides this whole item. Otherwise the item is shown before binding, so one hidden
     * earlier reappears.
     */
    fun setRatingSnippetItemWithVisibility(data: RatingSnippetItemData?) {
        if (data == null)
            visibility = View.GONE
        else {
            visibility = View.VISIBLE
            setRatingSnippetItem(data)
        }
    }

    /**
     * Binds a list, with the item at DEFAULT_INDEX choosing the type. Row types are kept in step
     * with data.size by adding or removing children, and every child is then rebound by index.
     * tagSize is copied into stars, tag_v2 and tag_v3 data only where the item lacks its own.
     */
    fun updateRatingViews(tagSize: String?, data: List<RatingSnippetItemData>) {
        // Exceptions are caught and dropped, as in setRatingSnippetItem.
        try {
            // Empty data yields no first item, so re-inflation is skipped and the steps below run
            // on the current child.
            ListUtils.getSafely(DEFAULT_INDEX, data)?.apply {
                this.ratingType?.let {
                    // The same rule as setRatingSnippetItem, written as a negation: rebuild unless
                    // the type matches and the held child exists and is not an empty LinearLayout.
                    // A child that is not a LinearLayout gives a null childCount, which counts as
                    // not empty.
                    if (!(ratingViewType == it && (inflatedRatingView?.get() != null && (inflatedRatingView?.get() as? LinearLayout)?.childCount != 0))) {
                        // The whole incoming list becomes the inflation source, so row types are
                        // built with one child per item.
                        ratingSnippetItemDataList = WeakReference(data)
                        ratingViewType = it
                        inflateRatingView(it)
                    }
                }
            }

            if (inflatedRatingView?.get()?.visibility != View.VISIBLE)
                // The held child is made visible before binding.
                inflatedRatingView?.get()?.visibility = View.VISIBLE

            inflatedRatingView?.get()?.let {
                // Passes the held child and the constant 2 to
                // AccessibilityUtils.applyAccessibility on every call, whatever the type.
                AccessibilityUtils.applyAccessibility(it, 2)
            }

            when (ratingViewType) {
                "solo_star", "solo_star_v2" -> {
                    // The bare star view is used only for exactly one item. Otherwise the child
                    // must be a LinearLayout. If it is not, layout is null, the counts read 0, and
                    // the steps below add and bind nothing.
                    if (inflatedRatingView?.get() is CircularStarRatingView && 1 == data.size) {
                        val ratingData = ListUtils.getSafely(DEFAULT_INDEX, data)?.ratingData as? ZStarRatingData
                        (inflatedRatingView?.get() as? CircularStarRatingView)?.let {
                            it.setRating(ratingData)
                        }
                    } else {
                        val layout = inflatedRatingView?.get() as? LinearLayout
                        // Brings the child count to data.size. For example, 2 children and 4 items
                        // add 2 views, and 5 children and 3 items remove index 3 twice.
                        if (data.size > (layout?.childCount ?: 0)) {
                            // The range end is evaluated once, so children added inside the loop
                            // do not change the number of passes.
                            for (i in 0 until data.size - (layout?.childCount ?: 0)) {
                                val starView = CircularStarRatingView(context)
                                layout?.addView(starView)
                            }
                        } else if (data.size < (layout?.childCount ?: 0)) {
                            for (i in 0 until (layout?.childCount ?: 0) - data.size) {
                                // Each pass removes the first surplus child, so the first
                                // data.size children stay to be rebound.
                                layout?.removeViewAt(data.size)
                            }
                        }
                        // Every child gets fresh params with a base-spacing end margin except the
                        // last. After a row shrinks from 5 to 3, the new third child gets the 0
                        // margin.
                        data.forEachIndexed { index, item ->
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(
                                        0, 0,
                                        if (index == data.size - 1)
                                            0
                                        else
                                            ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context), 0
                                    )
                                }
                            (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(index)
                                ?.let {
                                    ((it) as? CircularStarRatingView)?.let {
                                        // Params are replaced on every bind, so margins follow the
                                        // current list length, not the one from inflation.
                                        it.layoutParams = layoutParams
                                        it.setRating(item.ratingData as? ZStarRatingData)
                                    }
                                }
                        }
                    }

                }
                "stars" -> {
                    (ListUtils.getSafely(DEFAULT_INDEX, data)?.ratingData as? RatingData)?.let { ratingData ->
                        if (tagSize != null && tagSize.length > 0 && ratingData.tagSize == null)
                            // tagSize is written into the item's own data object and fills only a
                            // missing value. It stays on that data for later binds.
                            ratingData.tagSize = tagSize
                    }
                    (inflatedRatingView?.get() as? StarsRatingView)?.let { v2 ->
                        v2.setRatingData(ListUtils.getSafely(DEFAULT_INDEX, data)?.ratingData as? RatingData)
                    }
                }
                "bar" -> {
                    (inflatedRatingView?.get() as? ZMenuRating)?.let { barRating ->
                        barRating.setRatingData(ListUtils.getSafely(DEFAULT_INDEX, data)?.ratingData as? BarRatingData)
                    }
                }
                "progress_bar" -> {
                    (inflatedRatingView?.get() as? ProgressBarRatingView)?.let { progressBarView ->
                        progressBarView.setData(ListUtils.getSafely(DEFAULT_INDEX, data)?.ratingData as? ProgressBarRatingData)
                    }
                }
                "tag" -> {
                    val layout = inflatedRatingView?.get() as? LinearLayout
                    if (data.size > (layout?.childCount ?: 0)) {
                        for (i in 0 until data.size - (layout?.childCount ?: 0)) {
                            // Added tags are built with this view's attrs and style values, unlike
                            // the tags made in inflateRatingView.
                            val tag = ZTag(context, attrs, defStyleAttr, defStyleRes)
                            layout?.addView(tag)
                        }
                    } else if (data.size < (layout?.childCount ?: 0)) {
                        for (i in 0 until (layout?.childCount ?: 0) - data.size) {
                            // Removal always targets index data.size, so the first data.size tags
                            // stay and are rebound below.
                            layout?.removeViewAt(data.size)
                        }
                    }
                    data.forEachIndexed { index, item ->
                        val layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(
                                    0, 0, if (index == data.size - 1) 0 else ViewUtils2.getDimensionPixelOffset(
                                        R.dimen.sushi_spacing_base, context
                                    ), 0
                                )
                            }
                        (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(index)?.let {
                            (it) as? ZTag
                        }?.let {
                            // Padding and margins are reset for every tag, so added and kept tags
                            // end up with the same spacing.
                            it.setPadding(
                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, it.context),
                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, it.context),
                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, it.context),
                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, it.context)
                            )
                            it.layoutParams = layoutParams
                            it.setTagData(item.ratingData as? TagData)
                        }
                    }
                    (ListUtils.getSafely(DEFAULT_INDEX, data)?.ratingData as? TagData)?.alignment?.let {
                        // The row's gravity uses only the first item's alignment, with
                        // Gravity.START when it is null or unmapped.
                        layout?.gravity = ViewUtils2.getGravityFromAlignment(it) ?: Gravity.START
                    } ?: run { layout?.gravity = Gravity.START }
                }

                "tag_v2" -> {
                    // A bare V2 child is rebound only for exactly one item. The method then
                    // returns at once and skips the row handling below.
                    if (inflatedRatingView?.get() is V2TagRatingView && 1 == data.size) {
                        val ratingData = ListUtils.getSafely(DEFAULT_INDEX, data)?.ratingData as? V2TagRatingData
                        if (ratingData != null && tagSize != null && tagSize.length > 0 && ratingData.tagSize == null)
                            // The caller's tagSize fills in only when it is non-empty and the item
                            // has none.
                            ratingData.tagSize = tagSize
                        (inflatedRatingView?.get() as? V2TagRatingView)?.setRatingData(
                            ratingData
                        )
                        return
                    }
                    val layout = inflatedRatingView?.get() as? LinearLayout
                    if (data.size > (layout?.childCount ?: 0)) {
                        for (i in 0 until data.size - (layout?.childCount ?: 0)) {
                            // Missing children are made through createChildView, using the loop
                            // counter and the full list.
                            val childView = createChildView(
                                i,
                                data
                            )
                            layout?.addView(childView)
                        }
                    } else if (data.size < (layout?.childCount ?: 0)) {
                        for (i in 0 until (layout?.childCount ?: 0) - data.size) {
                            layout?.removeViewAt(data.size)
                        }
                    }
                    data.forEachIndexed { index, item ->
                        val layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(
                                    0, 0, if (index == data.size - 1) 0 else ViewUtils2.getDimensionPixelOffset(
                                        R.dimen.sushi_spacing_base, context
                                    ), 0
                                )
                            }
                        (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(index)
                            ?.let {
                                (it) as? V2TagRatingView
                            }?.let {
                                // A child that is not a V2TagRatingView after the safe cast is
                                // left unbound.
                                it.layoutParams = layoutParams
                                (item.ratingData as? V2TagRatingData)?.let { ratingData ->
                                    if (tagSize != null && tagSize.length > 0 && ratingData.tagSize == null)
                                        // The same fill-in rule is applied to each item, not only
                                        // the first.
                                        ratingData.tagSize = tagSize
                                }
                                it.setRatingData(item.ratingData as? V2TagRatingData)
                            }
                    }

                }
                "tag_v3" -> {
                    (ListUtils.getSafely(DEFAULT_INDEX, data)?.ratingData as? V3TagRatingData)?.let { ratingData ->
                        if (tagSize != null && tagSize.length > 0 && ratingData.tagSize == null)
                            // Only the first item receives the fallback tagSize, since tag_v3
                            // shows a single child.
                            ratingData.tagSize = tagSize
                    }
                    (inflatedRatingView?.get() as? V3TagRatingView)?.let {
                        // Binds only when the held child is a V3TagRatingView. A row left from
                        // another shape gets no data here.
                        it.setRatingData(ListUtils.getSafely(DEFAULT_INDEX, data)?.ratingData as? V3TagRatingData)
                    }
                }
                "text" -> {
                    val layout = inflatedRatingView?.get() as? LinearLayout
                    if (data.size > (layout?.childCount ?: 0)) {
                        for (i in 0 until data.size - (layout?.childCount ?: 0)) {
                            // The end margin for added views is read from the item at
                            // DEFAULT_INDEX, else sushi_spacing_extra. Children already present
                            // keep their params.
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(
                                    0,
                                    0,
                                    ViewUtils2.getDimensionPixelOffset(
                                        ((ListUtils.getSafely(DEFAULT_INDEX, data)?.ratingData as?
                                                TextRatingItemData)?.layoutConfigData?.marginEnd
                                            ?: R.dimen.sushi_spacing_extra), context
                                    ),
                                    0
                                )
                            }
                            val textView = TextRatingView(context).apply {
                                this.layoutParams = layoutParams
                            }
                            layout?.addView(textView)
                        }
                    } else if (data.size < (layout?.childCount ?: 0)) {
                        for (i in 0 until (layout?.childCount ?: 0) - data.size) {
                            layout?.removeViewAt(data.size)
                        }
                    }
                    // Only data is rebound here. Text children keep the margins they already have.
                    data.forEachIndexed { index, item ->
                        (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(index)?.let {
                            ((it) as? TextRatingView)?.setRatingSnippetData(item.ratingData as? TextRatingItemData)
                        }
                    }
                }
                "block" -> {
                    val layout = inflatedRatingView?.get() as? LinearLayout
                    if (data.size > (layout?.childCount ?: 0)) {
                        for (i in 0 until data.size - (layout?.childCount ?: 0)) {
                            // Added block views take the interaction slot cast when they are
                            // created. Existing ones keep their original listener.
                            val blockView = BlockRatingView(
                                context,
                                interaction = interaction as? BlockRatingView.BlockRatingViewInteraction
                            )
                            layout?.addView(blockView)
                        }
                    } else if (data.size < (layout?.childCount ?: 0)) {
                        for (i in 0 until (layout?.childCount ?: 0) - data.size) {
                            layout?.removeViewAt(data.size)
                        }
                    }
                    data.forEachIndexed { index, item ->
                        val layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(
                                    0, 0, if (index == data.size - 1) 0 else ViewUtils2.getDimensionPixelOffset(
                                        R.dimen.sushi_spacing_base, context
                                    ), 0
                                )
                            }
                        (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(index)?.let {
                            (it) as? BlockRatingView
                        }?.let {
                            // Fresh params give each block a base end margin except the last.
                            it.layoutParams = layoutParams
                            it.setRatingSnippetData(item.ratingData as? BlockRatingItemData)
                        }
                    }
                    (inflatedRatingView?.get() as? LinearLayout)?.let { linearLayout ->
                        (ListUtils.getSafely(DEFAULT_INDEX, data)
                            ?.ratingData as? BlockRatingItemData)?.alignment?.let {
                            // The row's gravity follows the first item's BlockRatingItemData
                            // alignment, falling back to Gravity.START.
                            linearLayout.gravity = ViewUtils2.getGravityFromAlignment(it) ?: Gravity.START
                        } ?: run { linearLayout.gravity = Gravity.START }
                    }
                }
                "toggle_rating" -> {
                    inflatedRatingView?.get()?.let {
                        // toggle_rating calls applyAccessibility a second time with the constant
                        // 934891, after the generic call with 2.
                        AccessibilityUtils.applyAccessibility(it, 934891)
                    }
                    (inflatedRatingView?.get() as? RatingSnippetCallbacks)?.let {
                        it.setData(
                            ListUtils.getSafely(DEFAULT_INDEX, data)?.ratingData as? ToggleRatingData
                        )
                    }
                    (inflatedRatingView?.get() as? RatingSnippetCallbacks)?.setInteraction(RatingInteractionForwarder(this))
                }
                else -> {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Holds the outer item and forwards toggle and selection events to its interaction only when
     * that implements RatingSnippetCallbacks.RatingToggleListener. Any other slot value drops the
     * events.
     */
    private class RatingInteractionForwarder(val ratingSnippetItem: RatingSnippetItem) :
        RatingSnippetCallbacks.RatingToggleListener {
        override fun onToggled(data: ToggleRatingData?) {
            (ratingSnippetItem.interaction as? RatingSnippetCallbacks.RatingToggleListener)?.onToggled(
                data
            )
        }

        override fun onSelected(isSelected: Boolean) {
            (ratingSnippetItem.interaction as? RatingSnippetCallbacks.RatingToggleListener)?.onSelected(
                isSelected
            )
        }
    }

    /**
     * Chooses the child class from the item at index. The checks run in order: V4RatingData with a
     * non-null title, then any V3TagRatingData, then V2TagRatingData with non-null subtitleData,
     * else the simple tag view. For example, V2TagRatingData with null subtitleData yields
     * TagRatingSimpleView. The three tag views receive dimenConfig, and V4RatingView does not.
     */
    fun createChildView(index: Int, list: List<RatingSnippetItemData>?): ViewGroup {
        val ratingData = ListUtils.getSafely(index, list)?.ratingData
        return when {
            (ratingData as? V4RatingData)?.title != null -> V4RatingView(context)
            list?.let { ListUtils.getSafely(index, it) }?.ratingData is V3TagRatingData -> TagRatingV3View(
                context, dimenConfig = dimenConfig
            )
            (list?.let { ListUtils.getSafely(index, it) }?.ratingData as? V2TagRatingData)?.subtitleData != null -> TagRatingV2View(
                context, dimenConfig = dimenConfig
            )
            else -> TagRatingSimpleView(context = context, dimenConfig = dimenConfig)
        }

    }
}
