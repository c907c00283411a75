/*
 * Inflates the type-2 layout into itself and binds an EdImageTextSnippetDataType2 onto the child
 * views. The constructor looks up the carousel, the three text views and the rating view once.
 * setData then fills the texts, turns each media pager entry into an image snippet model for the
 * carousel, and passes the rating data straight through. A click anywhere on the view goes to
 * EduSnippetClickHandler.
 */
package com.application.zomato.eduikit.imagetext.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.accordiansnippet.type3.EduSnippetClickHandler
import com.application.zomato.eduikit.custom.RatingItemView
import com.application.zomato.eduikit.imagesnippet.type1.EdImageSnippetDataType1
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerCarouselView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdImageTextSnippetView @JvmOverloads constructor(
        val mContext: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        @JvmField val interaction: Interaction? = null
        ) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType2> {

    /**
     * Holds the last non-null item passed to setData. A null bind leaves it unchanged.
     */
    @JvmField var data: EdImageTextSnippetDataType2? = null
    /**
     * These child views are nullable because findViewById can return null when the layout has no
     * matching id, so every use below goes through a safe call.
     */
    private val pagerCarousel: PagerCarouselView?
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val subtitle2View: StaticTextView?
    private val ratingView: RatingItemView?
    val layoutId: Int
        get() = R.layout.image_text_snippet_type_2

    init {
        // Inflation must happen before the lookups below, because they search this view's own
        // children.
        View.inflate(context, layoutId, this)
        pagerCarousel = this.findViewById(R.id.pager_carousel)
        titleView = this.findViewById(R.id.title)
        subtitleView = this.findViewById(R.id.subtitle)
        subtitle2View = this.findViewById(R.id.subtitle2)
        ratingView = this.findViewById(R.id.rating_view)
        setOnClickListener(EduSnippetClickHandler(this, 3))
    }

    override fun setData(data: EdImageTextSnippetDataType2?) {
        // A null item is ignored, so the view keeps showing the previous binding.
        if (data == null) return
        this.data = data

        titleView?.apply {
            AtomicViewBinder.bindStaticTextView(this, data.titleData)
        }
        subtitleView?.apply {
            AtomicViewBinder.bindStaticTextView(this, data.subtitleData)
        }
        subtitle2View?.apply {
            AtomicViewBinder.bindStaticTextView(this, data.subtitle2Data)
        }

        // Every pager entry yields one carousel item, even when its media or image is missing;
        // that item then carries null image data. For example, three entries always give three
        // items.
        val mediaData = mutableListOf<EdImageSnippetDataType1>()
        data.mediaData?.forEach {
            mediaData.add(EdImageSnippetDataType1(it.media?.image?.toImageData(null)))
        }

        ratingView?.setData(data.ratingData)
        pagerCarousel?.apply {
            // The carousel receives the interaction only if it also implements EdSnippetContract;
            // otherwise the carousel's interaction is set to null.
            this.interaction = this@EdImageTextSnippetView.interaction as? EdSnippetContract
            setData(PagerCarouselData(mediaData))
        }
    }

    /**
     * Callback contract supplied through the constructor. Its method accepts an action that may be
     * null.
     */
    interface Interaction {
        fun onImageTextSnippetClicked(actionItemData: ActionItemData?)
    }
}
