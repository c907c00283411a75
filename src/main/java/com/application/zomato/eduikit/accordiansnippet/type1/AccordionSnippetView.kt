/*
 * Binds an expandable accordion card made of three parts: a top row of image, texts, tag and two
 * state-dependent buttons; a middle container rebuilt from the data's text list; and a bottom
 * button. onViewInflated looks up the child views and attaches click listeners, and setData fills
 * them, so the views are null until inflation has run. The expansion state lives in the bound
 * data's middleContainerIsVisible flag. toggleMiddleContainer flips that flag and updates both
 * buttons, and setData reads it back, so rebinding the same data keeps the state.
 */
package com.application.zomato.eduikit.accordiansnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.cart.base.CartActionSupplier
import com.application.edition.cart.base.ClickListener
import com.application.edition.commons.gallery.ui.GalleryLazyAction
import com.application.edition.commons.genericForm.GenericFormLazyFactory
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView
import com.application.zomato.eduikit.utils.AtomicViewBinder.setButtonData
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindTag
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import org.jetbrains.annotations.NotNull
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

/**
 * The interaction passed here is what AccordionSnippetClickListener's branch 0 calls when the
 * bottom button is clicked.
 */
class AccordionSnippetView @JvmOverloads constructor(
    @NotNull val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: AccordionInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdAccordionSnippetDataType1> {

    /**
     * All child references stay null until onViewInflated finds them.
     */
    var image: ZRoundedImageView? = null
    var title: StaticTextView? = null
    var subtitle: StaticTextView? = null
    var subtitle2: StaticTextView? = null
    var tagView: ZTag? = null
    var rightButton: ZButton? = null
    var topRightButton: ZButton? = null
    var middleContainer: LinearLayout? = null
    var separator: ZSeparator? = null
    var bottomContainerButton: ZButtonWithLoader? = null
    /**
     * Exposed as a plain field so AccordionSnippetClickListener can read it; toggleMiddleContainer
     * also writes to it in place.
     */
    @JvmField var data: EdAccordionSnippetDataType1? = null

    override fun getLayoutId(): Int = R.layout.accordian_snippet_type_1

    override fun onViewInflated(inflatedView: View) {
        super.onViewInflated(inflatedView)
        image = inflatedView?.findViewById(R.id.image)
        title = inflatedView?.findViewById(R.id.title)
        subtitle = inflatedView?.findViewById(R.id.subtitle)
        subtitle2 = inflatedView?.findViewById(R.id.subtitle2)
        tagView = inflatedView?.findViewById(R.id.tag)
        rightButton = inflatedView?.findViewById(R.id.rightButton)
        topRightButton = inflatedView?.findViewById(R.id.topRightButton)
        middleContainer = inflatedView?.findViewById(R.id.middle_container)
        separator = inflatedView?.findViewById(R.id.separator_2)
        bottomContainerButton = inflatedView?.findViewById(R.id.bottom_container_button)
        // Each clickable gets its own listener object with this view as target. The casts give
        // each tracking supplier the () -> UiTrackingEvent? type that setTrackingClickListener
        // takes.
        rightButton?.setTrackingClickListener((CartActionSupplier(this, 1) as () -> UiTrackingEvent?), ClickListener(this, 2))
        topRightButton?.setTrackingClickListener((GalleryLazyAction(this, 1) as () -> UiTrackingEvent?), SnippetClickDispatcher(this, 0))
        setOnClickListener(EdAccordionClickListener(this, 0))
        // Kind 0 of AccordionSnippetClickListener forwards the data's click action and data to
        // interaction.
        bottomContainerButton?.setTrackingClickListener((GenericFormLazyFactory(this, 1) as () -> UiTrackingEvent?), AccordionSnippetClickListener(this, 0))
    }

    override fun setData(item: EdAccordionSnippetDataType1?) {
        // A null item returns at once, leaving the previous data and the bound views untouched.
        val data = item ?: return
        this.data = data

        image.bindRoundedImageWithDefaults(data.topContainerImageData)
        title?.bindStaticTextView(this.data?.topContainerTitleData)
        subtitle?.bindStaticTextView(this.data?.topContainerSubtitleData)
        subtitle2?.bindStaticTextView(this.data?.topContainerSubtitle2Data)
        tagView?.bindTag(this.data?.topContainerTagData, null)
        tagView?.let {
            ViewUtils2.setPaddingRes(it, R.dimen.size_8, R.dimen.dimen_4, R.dimen.size_8, R.dimen.dimen_4)
        }
        // Both button states depend on middleContainerIsVisible, so they are set here from the new
        // data.
        updateTopRightButton()
        updateRightButton()
        // The second separator's data only decides visibility; its contents are not bound.
        if (this.data?.separator2Data != null) {
            separator?.visibility = View.VISIBLE
        } else {
            separator?.visibility = View.GONE
        }
        bottomContainerButton?.let {
            ZButtonWithLoader.applyButtonData(it, this.data?.bottomContainerButtonData)
        }
        // isLoading falls back to false when data is null.
        bottomContainerButton?.runAfterLayout(null, this.data?.isLoading ?: false)
        bottomContainerButton?.button?.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.dimen_4)

        // Cleared first so that a rebind, including refresh, does not add a second set of views.
        middleContainer?.removeAllViews()
        // When present, the first separator goes above the texts with size_8 bottom padding.
        if (this.data?.separator1Data != null) {
            val separator1 = ZSeparator(context)
            ViewUtils2.setPaddingFromResourcesOrDefault(separator1, paddingBottom = R.dimen.size_8)
            separator1.setSeparatorColor(resources.getColor(R.color.color_white_trans_ten))
            middleContainer?.addView(separator1)
        }
        // Adds one new StaticTextView per entry, in list order; null entries still add a view.
        this.data?.middleContainerData?.forEach { zTextData: ZTextData?  ->
            val staticTextView = StaticTextView(context)
            staticTextView.bindStaticTextView(zTextData)
            ViewUtils2.setPaddingRes(staticTextView, R.dimen.sushi_spacing_femto, R.dimen.size_8, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
            middleContainer?.addView(staticTextView)
        }
        // Visibility follows the stored flag, so a toggled state survives rebinding the same data.
        if (this.data?.middleContainerIsVisible == true) {
            middleContainer?.visibility = View.VISIBLE
        } else {
            middleContainer?.visibility = View.GONE
        }
    }


    /** Binds the current data again, so changes made to it in place (e.g. a toggled button state) show. */
    fun refresh() = setData(data)

    /**
     * When expanded, the button shows its selected state; when collapsed or when there is no data,
     * it shows the unselected one. For example, a true flag gives stateSelected, and null button
     * data passes null.
     */
    fun updateRightButton() {
        if (data?.middleContainerIsVisible == true) {
            rightButton?.setButtonData(data?.topContainerRightButtonData?.stateSelected)
        } else {
            rightButton?.setButtonData(data?.topContainerRightButtonData?.stateUnselected)
        }
    }

    /**
     * Same rule as updateRightButton, applied to the top-right button's state pair.
     */
    fun updateTopRightButton() {
        if (data?.middleContainerIsVisible == true) {
            topRightButton?.setButtonData(data?.topContainerTopRightButtonData?.stateSelected)
        } else {
            topRightButton?.setButtonData(data?.topContainerTopRightButtonData?.stateUnselected)
        }
    }


    /**
     * Flips the flag in the data itself, so setData and refresh keep it. For example, false
     * becomes true, the container shows, and both buttons switch to stateSelected. With no data,
     * the container is shown but nothing is stored and both buttons receive null.
     */
    fun toggleMiddleContainer() {
        if (data?.middleContainerIsVisible == true) {
            middleContainer?.visibility = View.GONE
            data?.middleContainerIsVisible = false
        } else {
            middleContainer?.visibility = View.VISIBLE
            data?.middleContainerIsVisible = true
        }
        updateRightButton()
        updateTopRightButton()
    }

    /**
     * Both arguments are nullable because callers pass values read through data?. calls.
     */
    interface AccordionInteraction {
        fun onActionClick(clickAction: ActionItemData?, data: EdAccordionSnippetDataType1?)
    }
}
