/*
 * Renders one language pill as a tappable cell bound to an
 * OpenFullPageTrailerData.DTLanguagePills. The AsyncCell base inflates language_pill, and
 * onViewInflated then finds the title and image views and installs the click handler. setData
 * stores the pill and restyles the cell from its isSelected flag. Clicks read the stored pill, so
 * setData must have received a pill before the first tap. Whether an Interaction was passed at
 * construction also decides the selected colour scheme.
 */
package com.application.zomato.eduikit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.getDimenFloat
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.setBackgroundWithStroke
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The generated overloads that stop before interaction leave it null, so taps report nothing and
 * selected pills use the purple and dark colour pair.
 */
class LanguagePillView @JvmOverloads constructor(
    mContext: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attributeSet, defStyle), DataBindable<OpenFullPageTrailerData.DTLanguagePills> {

    var titleView : StaticTextView? = null
    /**
     * Holds the last value passed to setData, including null, and the click handler reads it.
     */
    var pills : OpenFullPageTrailerData.DTLanguagePills?=null
    var lottieImage : EdLottieImageView? = null

    override fun getLayoutId(): Int = R.layout.language_pill
    override fun onViewInflated(inflatedView: View) {
        super.onViewInflated(inflatedView)
        titleView = inflatedView.findViewById(R.id.title)
        lottieImage = inflatedView.findViewById(R.id.img)
        // Tapping an already selected pill does nothing; any other tap reports the pill's id and
        // videoId, and both are asserted non-null here.
        setOnClickListener {
            if(!pills!!.isSelected){
                interaction?.onPillSelected(pills!!.id!!, pills!!.videoId!!)
            }
        }
    }

    override fun setData(data: OpenFullPageTrailerData.DTLanguagePills?) {
        pills = data
        // Null data leaves the previous text, image and colours on screen.
        if (data == null) return


        AtomicViewBinder.bindStaticTextView(titleView, pills!!.titleData)
        if(context != null ) {
            // A selected pill binds its image, while an unselected one hides the image view
            // instead of clearing it; both branches use the same radius and stroke and differ only
            // in fill and text colour.
            if(pills!!.isSelected) {
                lottieImage?.bindImageData(pills!!.image)
                setBackgroundWithStroke(
                    color = selectedColorLazy.value,
                    radius = getDimenFloat(R.dimen.size24, context),
                    strokeColor = ContextCompat.getColor(context, R.color.sushi_white_08),
                    strokeWidth = getDimenFloat(R.dimen.corner_stroke_one, context)
                )
                titleView?.setTextColor(selectedTextColorLazy.value)
            } else {
                lottieImage.hideView()
                setBackgroundWithStroke(
                    color = unselectedColorLazy.value,
                    radius = getDimenFloat(R.dimen.size24, context),
                    strokeColor = ContextCompat.getColor(context, R.color.sushi_white_08),
                    strokeWidth = getDimenFloat(R.dimen.corner_stroke_one, context)
                )
                titleView?.setTextColor(unselectedTextColorLazy.value)
            }
        }
    }

    /**
     * Each colour is resolved once, on first use inside setData, and is then reused on every later
     * rebind of this view.
     */
    private val unselectedColorLazy = lazy {
        context.getColor(R.color.sushi_white_005)
    }

    /**
     * With an Interaction a selected pill is orange with white text, and without one it is purple
     * with dark text.
     */
    private val selectedColorLazy = lazy {
        if(interaction!=null) {
            context.getColor(R.color.sushi_orange_500)
        } else {
            context.getColor(R.color.sushi_purple)
        }
    }

    private val selectedTextColorLazy = lazy {
        if(interaction!=null) {
            context.getColor(R.color.sushi_white)
        } else {
            context.getColor(R.color.sushi_dark)
        }
    }

    private val unselectedTextColorLazy = lazy {
        context.getColor(R.color.sushi_white)
    }

    /**
     * Receives the tapped pill's id and videoId.
     */
    public interface Interaction {
        fun onPillSelected(pillId: String?, videoId: String?)
    }

}
