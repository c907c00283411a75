/*
 * Shows a title, a subtitle and a loader button, and binds a SpotLightContainerType1 to them.
 * setData stores the data in spotlightData and then calls updateButton. That method picks the
 * button content from the toggle state when toggle data exists, otherwise from the plain button
 * data, and then sets the loader from isLoading. spotlightData and updateButton are public, so
 * code outside this view can change the stored data and rebind the button without a full setData.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2.containers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.edition.login.ui.fragment.SnippetClickHandler
import com.application.zomato.eduikit.imagetext.type38.ImageTextType38Supplier
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotLightContainerType1
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindLoaderButton
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

class DSpotlightBottomContainerType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), DataBindable<SpotLightContainerType1> {

    /**
     * This block must stay above the findViewById fields, because Kotlin runs init blocks and
     * property initializers in textual order. If it moved below them, the lookups would run before
     * inflation and return null.
     */
    init {
        View.inflate(context, R.layout.spotlight_container_type_1, this)
    }

    private val titleView = findViewById<StaticTextView>(R.id.title)
    private val subtitleView = findViewById<StaticTextView>(R.id.subtitle)
    val button = findViewById<ZButtonWithLoader>(R.id.button)
    @JvmField var spotlightData: SpotLightContainerType1? = null

    var interaction: ActionListener? = null

    init {
        // The tracking click listener is registered once, at construction, and only if the layout
        // contains the button.
        button?.let {
            TrackingHelper.setTrackingClickListener(it, (ImageTextType38Supplier(this, 3) as () -> UiTrackingEvent?), SnippetClickHandler(this, 5))
        }
    }

    fun updateButton() {
        if (spotlightData?.toggleButtonData != null) {
            // Every state other than SELECTED falls to the unselected data. For example, a null
            // currentState binds stateUnselected.
            when (spotlightData?.toggleButtonData?.currentState) {
                ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED -> {
                    button?.apply {
                        bindLoaderButton(spotlightData?.toggleButtonData?.stateSelected)
                    }
                }
                else -> {
                    button?.apply {
                        bindLoaderButton(spotlightData?.toggleButtonData?.stateUnselected)
                    }
                }
            }
        } else {
            button?.apply {
                bindLoaderButton(spotlightData?.button)
            }
        }

        // This runs after every rebind, so the loader follows isLoading. It is false when
        // toggleButtonData is null.
        button?.runAfterLayout(null, spotlightData?.toggleButtonData?.isLoading == true)
    }
    override fun setData(data: SpotLightContainerType1?) {
        spotlightData = data

        // On null input, spotlightData is cleared but the views keep whatever they showed before.
        data ?: return

        titleView.bindStaticTextView(data.title)
        subtitleView.bindStaticTextView((data.subtitle))

        updateButton()
    }

    interface ActionListener {
        fun onActionClick(actionItemData: ActionItemData?)
    }

}
