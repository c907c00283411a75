/*
 * Shows one type 9 image-text snippet with a title, subtitle, icon, rounded image and toggle
 * button. Child views are looked up and click listeners wired once in onViewInflated, while
 * setData stores the snippet and binds its fields. Both listeners read snippetData at click time,
 * so they forward the click action of the most recently bound item to the Interaction. The toggle
 * button's look is chosen from a state that is also written back into the data, so it is shown
 * again on rebinding.
 */
package com.application.zomato.eduikit.imagetext.type9

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.getImageCornerRadius
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * view for rendering image text snippet type 9 with a toggle button
 *
 */
class ImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdImageTextSnippetDataType9> {

    /**
     * title view
     */
    private var titleView: StaticTextView? = null

    /**
     * subtitle view
     */
    private var subtitleView: StaticTextView? = null

    /**
     * icon view
     */
    private var iconView: StaticIconView? = null

    /**
     * image view
     */
    private var imageView: ZRoundedImageView? = null

    /**
     * button view
     */
    private var buttonView: ZButton? = null

    /**
     * snippet data of type [EdImageTextSnippetDataType9]
     */
    internal var snippetData: EdImageTextSnippetDataType9? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_image_text_snippet_type_9
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        iconView = view.findViewById(R.id.icon)
        imageView = view.findViewById(R.id.image)
        buttonView = view.findViewById(R.id.button)
        // snippetData is read only when the click happens, so a click before any setData passes
        // null to onItemClicked.
        setOnClickListener {
            interaction?.onItemClicked(snippetData?.clickAction)
        }
        titleView?.let {
            it.compoundDrawablePadding = resources
                .getDimensionPixelSize(R.dimen.size_8)
        }
        subtitleView?.let {
            it.compoundDrawablePadding = resources
                .getDimensionPixelSize(R.dimen.size_8)
        }
        // The tracking listener receives snippetData lazily and forwards clickAction to
        // onButtonClicked. This is the same action that the whole-cell click passes to
        // onItemClicked.
        buttonView?.let {
            TrackingHelper.setTrackingClickListener(
                it,
                { snippetData },
                { interaction?.onButtonClicked(snippetData?.clickAction) }
            )
        }
    }

    override fun setData(data: EdImageTextSnippetDataType9?) {
        // A null item leaves both the previous binding and snippetData untouched.
        if (data == null) {
            return
        }
        snippetData = data
        titleView?.let { AtomicViewBinder.bindStaticTextView(it, data.titleData) }
        subtitleView?.let { AtomicViewBinder.bindStaticTextView(it, data.subtitleData) }
        StaticViewUtils.bindIcon(iconView, data.iconData)
        imageView
            .bindRoundedImageWithDefaults(
                data.imageData
            )
        // The corner radius is computed by getImageCornerRadius from the image data and the
        // dimen_0 dimension.
        imageView?.setCornerRadius(
            getImageCornerRadius(
                data.imageData,
                resources?.getDimension(R.dimen.dimen_0)
            )
        )
        // Re-applies the state stored in the data, so a state saved earlier by applyToggleState
        // appears again when the same data object is rebound.
        setToggleButton(snippetData?.toggleButtonData?.currentState)
    }

    private fun setToggleButton(state: ToggleButtonState?) {
        // Uses let rather than ?.let, so a null toggleButtonData still enters the block and hides
        // the button.
        snippetData?.toggleButtonData.let { data ->
            if (data == null) {
                buttonView?.visibility = View.GONE
            } else {
                // Only SELECTED picks stateSelected. Any other state, including null, shows
                // stateUnselected; for example, a payload with a null state renders the unselected
                // button.
                when (state) {
                    ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED -> {
                        buttonView?.let { AtomicViewBinder.bindButton(it, data.stateSelected) }
                    }
                    else -> {
                        buttonView?.let { AtomicViewBinder.bindButton(it, data.stateUnselected) }
                    }
                }
                // Stores the displayed state in the shared data object, so the renderer's payload
                // path and later setData calls agree on it.
                snippetData?.toggleButtonData?.currentState = state
            }
        }
    }

    /**
     * Called for the renderer's UpdateToggleButtonPayload. Before any setData, snippetData is
     * null, so the block sees no toggle data and hides the button.
     */
    fun applyToggleState(state: ToggleButtonState?) {
        setToggleButton(state)
    }

    interface Interaction {

        fun onItemClicked(actionItemData: ActionItemData?)

        fun onButtonClicked(actionItemData: ActionItemData?)
    }
}
