/*
 * Card view that draws one V2ImageTextSnippetDataType43. Its init block gives it a rounded white
 * background with a thin grey stroke and sets a click listener. setData then stores the bound item
 * and fills the gradient container, top image, title, subtitle and background image. A tap reads
 * the stored item when it happens, so it reports the click action of whatever setData last
 * received.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type43

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setOnSafeClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.databinding.LayoutInfoRailType13ItemBinding
import ticketnew.android.ui.R

class V2ImageTextSnippetType43View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V2ImageTextSnippetType43Interaction? = null
) :
    ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType43> {

    interface V2ImageTextSnippetType43Interaction {
        fun onV2ImageTextSnippetType43Clicked(actionItemData: ActionItemData?)
    }

    val binding: LayoutInfoRailType13ItemBinding =
        LayoutInfoRailType13ItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Written only by setData and read by the click listener.
     */
    internal var boundData: V2ImageTextSnippetDataType43? = null

    init {
        val bgColor = ContextCompat.getColor(context, R.color.sushi_white)
        val strokeColor = ContextCompat.getColor(context, R.color.sushi_grey_300)
        ViewUtils2.getRoundedDrawable(
            bgColor,
            strokeColor,
            resources.getDimension(R.dimen.dimen_16),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        ).run(::setBackground)
        // Both lambdas read boundData when they run, not at init, so a recycled view reports the
        // item it currently shows.
        this.setOnSafeClickListener(
            { boundData },
            { interaction?.onV2ImageTextSnippetType43Clicked(boundData?.clickAction) }
        )
    }

    override fun setData(data: V2ImageTextSnippetDataType43?) {
        // Stored before the null check, so binding null clears the click action while the child
        // views keep their previous content.
        boundData = data
        data ?: return

        // The container is hidden when there is no gradient data or no drawable comes from it;
        // otherwise it is shown with the gradient as its background.
        data.bgGradientData?.getLinearGradientColorDrawable(context)?.let { linearGradientColor ->
            binding.container.run {
                visibility = View.VISIBLE
                background = linearGradientColor
                ViewUtils2.m(
                    resources.getDimension(R.dimen.dimen_16),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    this
                )
            }
        } ?: (binding.container.run { visibility = View.GONE })

        ViewUtils2.setImageData(binding.topImage, data.topImageData)

        binding.title.run {
            ViewUtils2.setTextData(
                this, ZTextData.createFromTextData(
                    43,
                    data.titleData
                )
            )
        }
        // The subtitle passes a grey color resource as colorResId, while the title above passes no
        // color override.
        binding.subtitle.run {
            ViewUtils2.setTextData(
                this, ZTextData.createFromTextData(
                    11,
                    data.subtitleData,
                    colorResId = R.color.sushi_grey_500
                )
            )
        }

        ViewUtils2.setImageData(binding.bgImage, data.bgImageData)
    }
}
