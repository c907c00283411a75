/*
 * Shows a rating pill: a title with an optional white star inside a rounded, translucent bordered
 * box, bound from V4RatingData. The constructor inflates v4_rating_item, caches three child views,
 * and applies fixed padding, star colors, background and border once. setData then sets only the
 * parts that vary per item. setupClickListeners reads currentData through lambdas at click time,
 * so clicks see whatever setData stored last, and setDataWithVisibility also hides the view when
 * there is no data.
 */
package com.zomato.ui.atomiclib.snippets

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.StarView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.applyPadding
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getColorOrNull
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setupClickListeners
import ticketnew.android.ui.R

@SuppressLint("ViewConstructor")
class V4RatingView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: BlockRatingView.BlockRatingViewInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V4RatingData> {

    /**
     * Nullable because findViewById returns null when the layout lacks the id. Every use goes
     * through ?., so a missing child is skipped.
     */
    private val topContainer: ViewGroup?
    private val titleView: StaticTextView?
    private val starView: StarView?

    var currentData: V4RatingData? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated into this view with attachToRoot true, so the children exist before the lookups
        // below.
        inflater.inflate(R.layout.v4_rating_item, this, true)

        topContainer = findViewById(R.id.topContainer)
        titleView = findViewById(R.id.title)
        starView = findViewById(R.id.star_view)

        // Set padding
        applyPadding(resources.getDimension(R.dimen.sushi_spacing_macro), 0, topContainer)

        // Star view setup
        starView?.setRatingWithColors(
            100.0,
            getColorFromToken(context, ColorToken.COLOR_BASE_WHITE),
            ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_WHITE),
            ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_WHITE),
            resources.getDimension(R.dimen.corner_stroke_one),
            0f
        )

        // Background and border
        setRoundedBackground(
            this,
            getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT),
            resources.getDimension(R.dimen.sushi_spacing_macro),
            resources.getColor(R.color.color_white_trans_forty),
            resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        )

        // Click handling
        setupClickListeners(
            this,
            { currentData },
            { currentData }
        )
    }

    /**
     * Null hides the view but keeps the previous currentData. Non-null shows the view and binds
     * it.
     */
    fun setDataWithVisibility(v4RatingData: V4RatingData?) {
        v4RatingData?.let {
            visibility = View.VISIBLE
            setData(it)
        } ?: run {
            visibility = View.GONE
        }
    }

    /**
     * Binds the per-item parts. The star is shown whenever title.suffixIcon is non-null, whatever
     * that icon holds.
     */
    override fun setData(data: V4RatingData?) {
        // Unlike setDataWithVisibility, a null here leaves both the content and the visibility as
        // they were.
        if (data == null) return

        // Stored before binding so the click lambdas set up in init return this data.
        currentData = data

        // Background color
        topContainer?.setBackgroundColor(getColorOrNull(context, data.color) ?: getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT))

        // Title text
        titleView?.let { textView ->
            StaticViewUtils.setTextType(textView, 43)
        }
        // setTextType runs first, so the text style is in place when the text is set.
        titleView?.setText(data.title?.text)

        // Title color
        titleView?.setTextColor(getColorOrNull(context, data.title?.color) ?: getColorFromToken(context, ColorToken.COLOR_BASE_WHITE))

        // Title max lines
        titleView?.setMaxLines(data.title?.maxLines ?: 1)
        // Max lines default to 1 when the title gives none, and longer text is cut with an
        // ellipsis at the end.
        titleView?.setEllipsize(TextUtils.TruncateAt.END)

        // Star icon visibility
        starView?.visibility = if (data.title?.suffixIcon != null) View.VISIBLE else View.GONE
    }
}
