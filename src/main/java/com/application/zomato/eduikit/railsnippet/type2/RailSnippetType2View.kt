/*
 * Builds a rail snippet type 2 card by inflating a layout into itself and caching its child views.
 * Its setData method then fills those views from EdRailSnippetDataType2. The method rounds the
 * image corners, loads the image and binds the three texts. It also paints the image container
 * with a rounded, stroked background whose colours fall back to fixed defaults when the data has
 * none.
 */
package com.application.zomato.eduikit.railsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class RailSnippetType2View @JvmOverloads constructor(
        mContext: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        val interaction: Interaction? = null
) : ConstraintLayout(mContext, attrs, defStyle), DataBindable<EdRailSnippetDataType2> {

    private val imageContainer: ViewGroup?
    private val image: ZRoundedImageView?
    private val title: StaticTextView?
    private val subtitle: StaticTextView?
    private val subtitle2: StaticTextView?
    private var data: EdRailSnippetDataType2? = null

    init {
        // Inflation must happen first, because every lookup below searches the freshly attached
        // layout.
        View.inflate(context, layoutId, this)
        imageContainer = findViewById(R.id.image_container)
        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        // Looked up but not used by this snippet.
        findViewById<StaticTextView>(R.id.subtitle3)
        findViewById<StaticTextView>(R.id.rightTitle)
        findViewById<ZButton>(R.id.rightButton)
        // Setting a listener makes the card clickable, even though the listener does nothing.
        setOnClickListener { }
    }

    override fun setData(data: EdRailSnippetDataType2?) {
        // Null data returns early and leaves the previous binding untouched.
        data ?: return
        this.data = data

        val radius = resources.getDimension(R.dimen.dimen_16)

        ViewUtils2.setCornerRadius(radius, 0, image)

        ViewUtils2.loadImage(image, data.imageData, 0.7f)

        // Each text view is bound only if the layout provides it, so a missing view is skipped
        // rather than failing.
        title?.run {
            AtomicViewBinder.bindStaticTextView(
                title,
                data.titleData
            )
        }

        subtitle?.run {
            AtomicViewBinder.bindStaticTextView(
                subtitle,
                data.subtitleData
            )
        }

        subtitle2?.run {
            AtomicViewBinder.bindStaticTextView(
                subtitle2,
                data.subtitle2Data
            )
        }

        // If bgColor is null or unresolved, the fill uses sushi_night_100. If borderColor is null
        // or unresolved, the stroke uses sushi_grey_500.
        imageContainer?.run {
            ViewUtils2.setRoundedRectBackground(
                imageContainer,
                ViewUtils2.resolveColor(context, data.bgColor) ?: resources.getColor(R.color.sushi_night_100),
                resources.getDimension(R.dimen.dimen_16), ViewUtils2.resolveColor(context, data.borderColor)
                    ?: resources.getColor(R.color.sushi_grey_500),
                resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)
            )
        }
    }

    /**
     * This property is a getter with no backing field, so reading it in init works even though it
     * is declared after init.
     */
    private val layoutId: Int
        get() = R.layout.rail_snippet_type_2

    interface Interaction
}
