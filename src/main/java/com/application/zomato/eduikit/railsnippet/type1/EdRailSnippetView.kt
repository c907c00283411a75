/*
 * A ConstraintLayout that inflates rail_snippet_type_1, finds its child views once and binds an
 * EdRailSnippetDataType1 into them. setData stores the data in snippetData, fills the images and
 * texts, and then calls updateToggleButton. Both click listeners read snippetData when a click
 * happens, so they report actions from the most recently bound data to the optional Interaction.
 */
package com.application.zomato.eduikit.railsnippet.type1

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.atomiclib.utils.setAspectRatio
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setUniversalPadding
import ticketnew.android.ui.R

class EdRailSnippetView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(mContext, attrs, defStyle), DataBinder<EdRailSnippetDataType1> {
    /**
     * Lookups can return null if the layout lacks an id, so the views are nullable and are used
     * through safe calls.
     */
    private val imageView: ZRoundedImageView?
    private val titleView: StaticTextView?
    private val image2View: ZRoundedImageView?
    private val subtitleView: StaticTextView?
    private val subtitle2View: StaticTextView?
    private val subtitle3View: StaticTextView?
    private val rightTitleView: StaticTextView?
    private val rightButtonView: ZButton?
    private val toggleButtonView: ZButton?

    internal var snippetData: EdRailSnippetDataType1? = null

    init {
        // Inflation must come before the findViewById calls below, or every lookup returns null.
        inflate(context, layoutId, this)
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        image2View = findViewById(R.id.image2)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        rightTitleView = findViewById(R.id.rightTitle)
        rightButtonView = findViewById(R.id.rightButton)
        toggleButtonView = findViewById(R.id.toggleButton)

        setPaddingDimens(
            R.dimen.dimen_0,
            R.dimen.dimen_0,
            R.dimen.dimen_0,
            R.dimen.dimen_12,
        )

        setOnClickListener {
            interaction?.onItemClick(snippetData?.clickAction)
        }
    }



    /**
     * A computed getter with no backing field, so it can be read in init even though it is
     * declared after that block.
     */
    @get:LayoutRes
    private val layoutId: Int
        get() = R.layout.rail_snippet_type_1

    internal fun updateToggleButton() {
        // Picks the selected or unselected button data from currentState; when there is no toggle
        // data, the button is hidden.
        toggleButtonView?.apply {
            snippetData?.toggleButtonData?.let { toggleButtonData ->
                val currState: ToggleButtonState? = snippetData?.toggleButtonData?.currentState
                // Any state other than SELECTED, including null, shows the unselected look.
                if (currState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                    setData(toggleButtonData.stateSelected, R.dimen.dimen_0)
                } else {
                    setData(toggleButtonData.stateUnselected, R.dimen.dimen_0)
                }

                setOnClickListener {
                    // Reports the action of the toggle's current button data at click time, so it
                    // follows state changes made after binding.
                    interaction?.onItemSecondaryClick(snippetData?.toggleButtonData?.currentButtonData?.clickAction)
                }
            } ?: run {
                visibility = GONE
            }
        }
    }

    override fun setData(snippetData: EdRailSnippetDataType1?) {
        // A null argument is ignored and leaves the previous binding in place.
        snippetData ?: return
        this.snippetData = snippetData
        setUniversalPadding(
            resources.getDimension(R.dimen.dimen_16),
            0,
            imageView
        )

        val c = this.snippetData
        imageView?.setImageData(c?.imageData)
        val c2 = this.snippetData
        // Sizes image2View from image2Data using a ratio of 1.98f before the image itself is
        // loaded.
        image2View.setAspectRatio(c2?.image2Data, 1.98f, R.dimen.dimen_14)
        val c3 = this.snippetData
        image2View?.setImageData(c3?.image2Data)

        titleView?.bindStaticTextView(snippetData.titleData)
        subtitleView?.bindStaticTextView(snippetData.subtitleData)
        subtitle2View?.bindStaticTextView(snippetData.subtitle2Data)
        subtitle3View?.bindStaticTextView(snippetData.subtitle3Data)
        rightTitleView?.bindStaticTextView(snippetData.rightTitleData)
        // Items built by createFromItem never set rightButtonData, so for them this receives null.
        rightButtonView?.setData(snippetData.rightButtonData, R.dimen.dimen_0)
        updateToggleButton()
    }

    /**
     * onItemClick carries the whole snippet's clickAction; onItemSecondaryClick carries the
     * toggle's current action.
     */
    interface Interaction {
        fun onItemClick(item: ActionItemData?)
        fun onItemSecondaryClick(item : ActionItemData?)
    }
}
