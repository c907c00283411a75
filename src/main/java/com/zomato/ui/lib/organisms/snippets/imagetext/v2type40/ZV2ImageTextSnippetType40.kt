/*
 * Builds a card in code: a full-width image pinned to the top, with a vertical panel holding a
 * title and two buttons constrained below it. Assigning data, directly or through setData, runs
 * bind. bind loads the first top image and then either hides the panel or fills its title, buttons
 * and background. The click handlers are set once in init and read data and interaction at tap
 * time, so they report the latest bound data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The scratch card snippet: the first image of the top container over the title and buttons of
 * the bottom container (shown when [V2ImageTextSnippetDataType40.shouldShowBottomContainer] is not
 * false). Taps go to [interaction].
 */
class ZV2ImageTextSnippetType40 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    config: V2ImageTextSnippetType40Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType40> {

    companion object {
        const val UNSET_INT = 0
    }

    /**
     * Starts as the constructor's config, but it can be replaced later. The click lambdas read it
     * when tapped, so a new listener takes effect without rebinding.
     */
    var interaction: V2ImageTextSnippetType40Interaction? = config

    /** The bound data; setting it binds it. */
    var data: V2ImageTextSnippetDataType40? = null
        /**
         * Without the rename, the Java setter of this property would have the same JVM signature
         * as the setData override below, and the two would clash.
         */
        @JvmName("setDataValue") set(value) {
            field = value
            // This runs for null too. With null data the bottom is null, so the panel is hidden.
            bind(value)
        }

    val snippetData: V2ImageTextSnippetDataType40?
        get() = data

    @JvmField val imageView: ImageView = ImageView(context)
    private val bottomContainer = LinearLayout(context)
    private val title = ZTextView(context)
    private val button1 = ZButton(context)
    private val button2 = ZButton(context)

    init {
        setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY))
        // The bottom panel's topToBottom constraint refers to this id, so the id must be set
        // before that constraint is added.
        imageView.id = View.generateViewId()
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.adjustViewBounds = true
        // MATCH_CONSTRAINT stretches the image between the parent's start and end.
        // adjustViewBounds with WRAP_CONTENT lets its height follow the image's aspect ratio.
        addView(imageView, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        })
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        bottomContainer.orientation = LinearLayout.VERTICAL
        bottomContainer.setPadding(padding, padding, padding, padding)
        bottomContainer.addView(title)
        bottomContainer.addView(button1)
        bottomContainer.addView(button2)
        addView(bottomContainer, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            topToBottom = imageView.id
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        })

        setOnClickListener { interaction?.onZV2ImageTextSnippetType40Clicked(this, data) }
        // This uses the same fallback to buttonData as bind, so the click reports the button that
        // is actually shown.
        button1.setOnClickListener { onButtonClicked(data?.bottomContainer?.button1Data ?: data?.bottomContainer?.buttonData) }
        button2.setOnClickListener { onButtonClicked(data?.bottomContainer?.button2Data) }
    }

    private fun onButtonClicked(button: ButtonData?) {
        interaction?.onZV2ImageTextSnippetType40ButtonClicked(button?.clickAction, button)
    }

    /** Takes a dimension resource id, as the type 74 card does, and raises the snippet by it. */
    fun setCardElevation(elevation: Int) {
        this.elevation = ViewUtils2.dimenToPx(elevation, context).toFloat()
    }

    override fun setData(data: V2ImageTextSnippetDataType40?) {
        // Going through the property setter makes the view bind. Assigning the field alone would
        // not update it.
        this.data = data
    }

    private fun bind(data: V2ImageTextSnippetDataType40?) {
        ViewUtils2.setImageData(imageView, data?.topContainer?.images?.firstOrNull())
        val bottom = data?.bottomContainer
        // Only an explicit false hides the panel: a null flag shows it. Once bottom is non-null,
        // data is smart-cast to non-null here.
        if (bottom == null || data.shouldShowBottomContainer == false) {
            bottomContainer.visibility = View.GONE
            return
        }
        bottomContainer.visibility = View.VISIBLE
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(23, bottom.titleData))
        bindButton(button1, bottom.button1Data ?: bottom.buttonData)
        bindButton(button2, bottom.button2Data)
        val bgColor = ViewUtils2.getColorFromData(context, bottom.bgColor)
        // The background is cleared when there is no colour, so a reused view does not keep the
        // previous card's colour.
        if (bgColor != null) bottomContainer.setBackgroundColor(bgColor) else bottomContainer.background = null
    }

    private fun bindButton(view: ZButton, button: ButtonData?) {
        // A null button is hidden and setButtonData is skipped, so a hidden button keeps its old
        // content but is never shown.
        view.visibility = if (button == null) View.GONE else View.VISIBLE
        button?.let { view.setButtonData(it, R.dimen.dimen_0) }
    }
}
