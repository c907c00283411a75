/*
 * A RecyclerView holder that binds ZTipsSnippetDataType1 to a tips card. The card has a title,
 * subtitles, a total, an optional reset button, pill colours, tip pills, an optional checkbox row
 * and a shimmer overlay. setData keeps the item and installs a new TipOptionForwarder, so pill
 * events reach the listener together with this item. keyboardShown is shared state: setData passes
 * the value last stored by setShimmerVisible, which then stores the new value. Click handlers are
 * helper objects built from this holder and a number.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.bottomsheet.form.ActionClickListener
import com.application.edition.commons.bottomsheet.form.FormSheetClickListener
import com.application.zomato.eduikit.billboardsnippets.type5.BillboardSnippetCallback
import com.application.zomato.eduikit.imagetext.type38.ImageTextType38Supplier
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import ticketnew.android.ui.R

/**
 * When listener is null, TipOptionForwarder drops pill clicks, apply clicks and keyboard toggles.
 */
class TipsSnippetViewHolder(
    itemView: View,
    @JvmField val listener: TipsSnippetViewHolder.TipsSnippetListener?
) : RecyclerView.ViewHolder(itemView), DataBindable<ZTipsSnippetDataType1> {

    @JvmField val layoutContainer: ConstraintLayout = itemView.findViewById(R.id.root)
    @JvmField val titleView: ZTextView = itemView.findViewById(R.id.title)
    @JvmField val subtitle1View: ZTextView = itemView.findViewById(R.id.subtitle1)
    @JvmField val subtitle2View: ZTextView = itemView.findViewById(R.id.subtitle2)
    @JvmField val totalView: ZTextView = itemView.findViewById(R.id.total)
    @JvmField val tipOptionsView: TipOptionViewHolder = itemView.findViewById(R.id.cart_tip_options_view)
    @JvmField val resetButton: ZButton = itemView.findViewById(R.id.reset_button)
    @JvmField val resetButtonContainer: FrameLayout = itemView.findViewById(R.id.reset_button_container)
    @JvmField val checkBox: ZCheckBox = itemView.findViewById(R.id.checkbox)
    @JvmField val shouldApplyAlwaysTitleView: ZTextView = itemView.findViewById(R.id.shouldApplyAlwaysTitle)
    @JvmField val shimmerContainer: FrameLayout = itemView.findViewById(R.id.shimmerView)

    @JvmField var data: ZTipsSnippetDataType1? = null
    /**
     * This starts as true, so the first shimmer shown also schedules the callback on the tip
     * options view.
     */
    @JvmField var keyboardShown: Boolean = true

    /**
     * One change listener is made per holder and reused on every bind.
     */
    @JvmField val checkBoxListener = TipsCheckedChangeListener(this, 0)

    init {
        // The reset click handler is set once, here, not on each bind.
        resetButton.setOnClickListener(FormSheetClickListener(this, 23))
    }

    override fun setData(item: ZTipsSnippetDataType1?) {
        // A null item leaves the previous data and views unchanged.
        if (item == null) return
        data = item

        val layoutConfig = item.layoutConfigData ?: LayoutConfigData()
        ViewUtils2.setLayoutConfig(layoutContainer, layoutConfig)
        ViewUtils2.setTextData(titleView, item.titleData)
        ViewUtils2.setTextData(subtitle1View, item.subtitleData)
        ViewUtils2.setTextData(subtitle2View, item.subtitle2Data)
        ViewUtils2.bindTextData(totalView, item.rightTitleData)

        val resetRightButton = item.rightButtonData
        if (resetRightButton != null) {
            resetButtonContainer.visibility = View.VISIBLE
            resetButton.setData(resetRightButton)
        } else {
            // INVISIBLE, not GONE, so the container keeps its space when there is no button.
            resetButtonContainer.visibility = View.INVISIBLE
        }

        // Each colour falls back to the view's current value, so a missing state keeps the colour
        // from an earlier bind instead of resetting it.
        tipOptionsView.defaultBgColor =
            item.unSelectedState?.bgColor ?: tipOptionsView.defaultBgColor
        tipOptionsView.defaultBorderColor =
            item.unSelectedState?.borderColor ?: tipOptionsView.defaultBorderColor
        tipOptionsView.selectedBgColor =
            item.selectedState?.bgColor ?: tipOptionsView.selectedBgColor
        tipOptionsView.selectedBgBorderColour =
            item.selectedState?.borderColor ?: tipOptionsView.selectedBgBorderColour

        // When pillButtons is null, the options view keeps whatever pills it already had.
        item.pillButtons?.let { pills ->
            pills.forEach { it.currency = item.currency }
            tipOptionsView.setData(pills, item.disableDeselect ?: false)
        }

        // A new forwarder is made on each bind, so events carry the item that is bound now rather
        // than an older one.
        tipOptionsView.setListener(TipOptionForwarder(this, item))

        item.tipCheckBoxData?.let { checkBoxData ->
            shouldApplyAlwaysTitleView.visibility = View.VISIBLE
            checkBox.visibility = View.VISIBLE

            val titleData = ZTextData.Companion.createFromTextData(
                12,
                checkBoxData.title,
                textColorRes = R.color.sushi_grey_600
            )
            ViewUtils2.setTextData(shouldApplyAlwaysTitleView, titleData)

            // The change listener is removed before setChecked, so setting the state here does not
            // fire the checkbox callback; a null isChecked counts as checked.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.setChecked(checkBoxData.isChecked ?: true)
            checkBox.setOnCheckedChangeListener(checkBoxListener)

            shouldApplyAlwaysTitleView.setOnClickListener(ActionClickListener(this, 13))
        } ?: run {
            shouldApplyAlwaysTitleView.visibility = View.GONE
            checkBox.visibility = View.GONE
        }

        // A null startShimmer counts as false, which hides the shimmer.
        setShimmerVisible(item.startShimmer == true, keyboardShown)
    }

    fun setShimmerVisible(visible: Boolean, keyboardShown: Boolean) {
        val view = shimmerContainer
        if (visible) {
            view.visibility = View.VISIBLE
            ViewUtils2.runAfterLayout(view, BillboardSnippetCallback(this, 4))
            // The extra callback on the tip options view is scheduled only when the keyboard flag
            // passed in is true.
            if (keyboardShown) {
                tipOptionsView.let { option ->
                    ViewUtils2.runAfterLayout(option, ImageTextType38Supplier(option, 14))
                }
            }
        } else {
            view.visibility = View.GONE
            // Hiding the shimmer also clears any drawables added to the container's overlay.
            view.getOverlay().clear()
        }
        // This is stored last, so the next setData passes this value back in.
        this.keyboardShown = keyboardShown
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    interface TipsSnippetListener {
        fun onTipsSnippetType1Click(pillData: ZTipPillViewData?, id: String?)
        fun onTipsSnippetType1ToggleKeyboard(keyboardShown: Boolean)
        fun onTipsSnippetType1ApplyClicked(pillData: ZTipPillViewData)
        fun onTipsSnippetType1ResetClick(button: ButtonData)
        fun onTipsSnippetType1CheckBoxClick(checked: Boolean, actionItemData: ActionItemData)
    }
}
