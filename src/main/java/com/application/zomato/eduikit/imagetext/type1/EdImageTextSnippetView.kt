/*
 * Renders one image-text snippet row. onViewInflated looks up the child views and attaches their
 * click listeners once, setData binds an EdImageTextSnippetDataType1 to those views, and
 * updateToggleState rebinds only the toggle image and the right loader button. The bound item is
 * kept in the data field, which the toggle-icon click supplier, dismissTooltip and the renderer's
 * payload handling read later, so until setData runs they see null. Toggle-icon actions are
 * forwarded to the Interaction, while other clicks go through TrackingHelper and listener helper
 * objects.
 */
package com.application.zomato.eduikit.imagetext.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.edition.crystal.ui.CrystalProviderFunction
import com.application.edition.commons.bottomsheet.form.FormSheetClickListener
import com.application.edition.commons.bottomsheet.offers.LazyValueFactory
import com.application.edition.commons.notification.NotificationBlockerDataSupplier
import com.application.edition.commons.notification.NotificationClickListener
import com.application.edition.commons.notification.NotificationValueSupplier
import com.application.zomato.eduikit.billboardsnippets.type5.BillboardSnippetCallback
import com.application.zomato.eduikit.bottomContainer.type1.ActionClickListener
import com.application.zomato.eduikit.bottomContainer.type1.SnippetClickDispatcher
import com.application.zomato.eduikit.custom.ActionItemHandler
import com.application.zomato.eduikit.custom.RatingItemView
import com.application.zomato.eduikit.custom.ToggleIconView
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.ToggleImageBinder
import com.application.zomato.eduikit.filters.modal.ActionClickListener as ModalActionClickListener
import com.application.zomato.eduikit.tooltip.base.TooltipAreaProvider
import com.application.zomato.eduikit.tooltip.base.TooltipDirection
import com.application.zomato.eduikit.tooltip.showOnAnchor
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindButton
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.getImageCornerRadius
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindTag
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZVariableCornersImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.utils.LibViewUtils

import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

class EdImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType1>, TooltipAreaProvider {
    var imageView: ZVariableCornersImageView? = null
    var titleView: StaticTextView? = null
    var subtitleView: StaticTextView? = null
    var subtitle2View: StaticTextView? = null
    var subtitle3View: StaticTextView? = null
    var rightIconView: StaticIconView? = null
    var subtitleIcon: StaticIconView? = null
    var tagView: ZTag? = null
    @JvmField var rightButton: ZButtonWithLoader? = null
    var leftSpace: Space? = null

    var toggleIconView: ToggleIconView? = null
    var bottomButton: ZButton? = null

    var subtitleContainer: LinearLayout? = null
    /**
     * Read once at construction and used as both the width and the height when the main image is
     * bound.
     */
    val iconSize = mContext.resources.getDimensionPixelSize(R.dimen.size24)
    /**
     * Holds the last non-null item passed to setData. It is null before the first bind and is not
     * cleared when setData receives null.
     */
    @JvmField
    var data: EdImageTextSnippetDataType1? = null
    @JvmField var toggleImageView: DTToggleImageView? = null

    var ratingView: RatingItemView? = null

    /**
     * Snippet click callbacks; the toggle-image callbacks come from
     * DTToggleImageView.ToggleImageInteraction.
     */
    interface Interaction : DTToggleImageView.ToggleImageInteraction {
        fun onSnippetClicked(data: ActionItemData)
        fun onRightButtonClicked(actionitemdata: ActionItemData)
        fun onRightIconClicked(data: ActionItemData?)
        fun onBottomButtonClicked(data: ActionItemData)
        fun onToggleIconAction(data: ActionItemData)
    }

    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_1

    override fun getRootViewForArea(): View = this

    /**
     * Returns without acting unless the toggle image view, the bound data, its toggleImageData and
     * that data's tooltip all exist. It then calls showOnAnchor on the toggle image with the
     * interaction cast to EdSnippetContract (null if it is not one) and TooltipDirection.BOTTOM.
     */
    override fun dismissTooltip() {
        val tv = toggleImageView ?: return
        val d = data ?: return
        val toggleData = d.toggleImageData ?: return
        val tooltip = toggleData.tooltipData ?: return
        showOnAnchor(interaction as? EdSnippetContract, tooltip, tv, null, TooltipDirection.BOTTOM)
    }

    /**
     * Caches the child views in the fields and attaches listeners once per inflated layout. The
     * toggle-icon supplier reads data?.toggleIconData at click time, so it follows later rebinds
     * without being reattached.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        val dataView = view.findViewById<ConstraintLayout>(R.id.root)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        subtitle3View = view.findViewById(R.id.subtitle3)
        rightIconView = view.findViewById(R.id.icon)
        subtitleIcon = view.findViewById(R.id.left_icon)
        tagView = view.findViewById(R.id.tag)
        rightButton = view.findViewById(R.id.right_button)
        leftSpace = view.findViewById(R.id.left_space)

        toggleIconView = view.findViewById(R.id.toggle_icon)
        bottomButton = view.findViewById(R.id.bottom_button)

        // These lookups call findViewById on this view rather than on the inflated view argument.
        toggleImageView = findViewById(R.id.right_toggle_view)
        ratingView = findViewById(R.id.rating_view)

        subtitleContainer = findViewById(R.id.subtitle_container)
        this.setOnClickListener(FormSheetClickListener(this, 3))
        rightIconView?.let { icon ->
            TrackingHelper.setTrackingClickListener(
                icon,
                LazyValueFactory(this, 3),
                SnippetClickDispatcher(this, 1)
            )
        }
        rightButton?.let { it1 ->
            TrackingHelper.setTrackingClickListener(
                it1,
                (NotificationBlockerDataSupplier(this, 2) as () -> UiTrackingEvent?),
                NotificationClickListener(this, 2)
            )
        }

        toggleIconView?.let {
            TrackingHelper.setTrackingClickListener(
                it,
                { data?.toggleIconData },
                ActionClickListener(this, 1)
            )
        }
        bottomButton?.let {
            TrackingHelper.setTrackingClickListener(
                it,
                (NotificationValueSupplier(this, 2) as () -> UiTrackingEvent?),
                ModalActionClickListener(this, 1)
            )
        }
        // The toggle image receives the interaction as is, possibly null. ToggleImageBinder is
        // then given a supplier for its data and a callback.
        toggleImageView?.let {
            it.setToggleImageInteraction(interaction)
        }

        toggleImageView?.let { tiv ->
            ToggleImageBinder.bind(
                tiv,
                (BillboardSnippetCallback(this, 1) as () -> DTToggleImageData?),
                (CrystalProviderFunction(this, 2) as () -> Unit)
            )
        }
    }

    /**
     * A null argument returns at once, leaving the previous data and every view as they were.
     */
    override fun setData(data2: EdImageTextSnippetDataType1?) {
        val data = data2 ?: return
        this.data = data

        // The subtitle row is hidden only when the subtitle text is null or empty and there is no
        // rating. For example, empty text with ratingData set still shows the row, so the rating
        // stays visible.
        if (data.subtitleData?.text.isNullOrEmpty() && data.ratingData == null) {
            subtitleContainer?.let { LibViewUtils.hideView(it) }
        } else {
            subtitleContainer?.let { ViewUtils3.showView(it) }
        }

        bindRoundedImageWithDefaults(imageView, data.imageData, 0.0f,0.0f, iconSize, iconSize)
        // All eight entries get the same radius, so the corners are uniform. The value comes from
        // getImageCornerRadius, given the image data and the size_8 dimension.
        val radius = getImageCornerRadius(data.imageData, resources.getDimension(R.dimen.size_8))
        imageView?.let {
            it.setCornersFloatArray(
                floatArrayOf(
                    radius, radius, radius, radius,
                    radius, radius, radius, radius
                )
            )
        }
        titleView?.let { StaticViewUtils.applyTextType(it, 34) }
        titleView?.bindStaticTextView(data.titleData)
        subtitleView?.let { StaticViewUtils.applyTextType(it, 13) }
        subtitleView?.bindStaticTextView(data.subtitleData)
        // Unlike the title and subtitle, these are called on the nullable views directly, with no
        // text type applied first.
        subtitle2View.bindStaticTextView(data.subtitle2Data)
        subtitle3View.bindStaticTextView(data.subtitle3Data)
        StaticViewUtils.bindIcon(rightIconView, data.rightIcon)
        subtitleIcon?.let { StaticViewUtils.bindIcon(it, data.leftIcon) }
        tagView?.bindTag(data.tagData, null)
        bottomButton?.bindButton(data.bottomButton)
        ratingView?.setDataWithVisibility(data.ratingData)

        // Runs after the other bindings, so the right button and toggle image reflect the new
        // data.
        updateToggleState()

        // Set after updateToggleState, so the padding is applied after bindLoaderButton has run on
        // the button.
        rightButton?.button?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.size_6)
        // The spacer shows when the image or the subtitle icon is visible once binding is done. It
        // must stay after those bind calls, or it would read the old visibility.
        leftSpace?.visibility =
            if (imageView?.visibility == View.VISIBLE || subtitleIcon?.visibility == View.VISIBLE)
                View.VISIBLE
            else
                View.GONE

        toggleIconView?.setData(data.toggleIconData)

        // A new handler is installed on each bind. It forwards toggle-icon actions to
        // onToggleIconAction and does nothing when interaction is null.
        toggleIconView?.setInteraction(object : ActionItemHandler {
            override fun handleAction(data: ActionItemData) {
                interaction?.onToggleIconAction(data)
            }
        })

        // The right icon accepts clicks only when its data has a click action. The tracking
        // listener set in onViewInflated stays attached either way.
        rightIconView?.let { icon ->
            icon.isClickable = data.rightIcon?.clickAction != null
        }
    }

    /**
     * Also called by the renderer for toggle-button payloads. With toggleButtonData present,
     * currentState picks the selected or unselected button data, and any state other than
     * TOGGLE_BUTTON_STATE_SELECTED counts as unselected. Without toggleButtonData, the plain
     * rightButton data is bound.
     */
    fun updateToggleState() {
        toggleImageView?.setData(data?.toggleImageData)
        if (data?.toggleButtonData != null) {
            if (data?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                rightButton?.let {it1-> AtomicViewBinder.bindLoaderButton(it1, data?.toggleButtonData?.stateSelected) }
            } else {
                rightButton?.let { it1-> AtomicViewBinder.bindLoaderButton(it1, data?.toggleButtonData?.stateUnselected) }
            }
        } else {
            rightButton?.let { it1 -> AtomicViewBinder.bindLoaderButton(it1, data?.rightButton) }
        }

        // A null or false isLoading both lead to false. The loading flag is applied only after the
        // button contents have been bound above.
        if(data?.toggleButtonData?.isLoading == true){
            rightButton?.runAfterLayout(null, true)
        } else {
            rightButton?.runAfterLayout(null, false)
        }
    }
}
