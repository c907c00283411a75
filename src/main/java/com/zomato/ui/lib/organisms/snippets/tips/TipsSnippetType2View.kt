/*
 * Renders a tips snippet with a title, subtitle and right-side title above a row of tip pills, and
 * passes pill events on to an optional TipsSnippetType2Interaction. The constructor inflates the
 * layout and gives the pill row starting colours for its selected and unselected styles. setData
 * fills the texts, replaces those colours from the data's states where values exist, hands the
 * pills to TipOptionViewHolder and then installs a listener tied to that data. The listener
 * forwards the keyboard-toggle, tip-selected and apply callbacks to interaction and ignores the
 * rest.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import ticketnew.android.ui.R

class TipsSnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: TipsSnippetType2Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<TipsSnippetDataType2> {

    /**
     * Holds the last non-null value given to setData, and only setData writes it.
     */
    var data: TipsSnippetDataType2? = null
        private set
    private val titleView: ZTextView
    val subtitleView: ZTextView
    val rightTitleView: ZTextView
    private val tipOptionsView: TipOptionViewHolder
    /**
     * Receives the forwarded pill events and may be replaced at any time; while it is null, those
     * events are dropped.
     */
    var interaction: TipsSnippetType2Interaction? = null

    interface TipsSnippetType2Interaction {
        fun onTipsSnippetType2ToggleKeyboard(showKeyboard: Boolean)

        fun onTipsSnippetType2TipClicked(
            tipPill: ZTipPillViewData,
            snippetId: String?
        )

        fun onTipsSnippetType2ApplyClicked(tipPill: ZTipPillViewData)
    }

    init {
        this.interaction = interaction
        View.inflate(context, R.layout.tip_snippet_type_2, this)
        titleView = findViewById<ZTextView>(R.id.title)
        subtitleView = findViewById<ZTextView>(R.id.subtitle)
        rightTitleView = findViewById<ZTextView>(R.id.right_title)
        tipOptionsView = findViewById(R.id.cart_tip_options_view)

        // These are only starting colours, and setData replaces each one for which a state entry
        // supplies a value.
        tipOptionsView.selectedBgColor = ColorData(color = "blue", shade = "050")
        tipOptionsView.selectedBgBorderColour = ColorData(color = "blue", shade = "300")

        tipOptionsView.defaultBgColor =
            ColorData(color = "white", shade = "500", bucketData = BucketData(colorToken = ColorToken.COLOR_SURFACE_PRIMARY))
        tipOptionsView.defaultBorderColor = ColorData(color = "grey", shade = "200")

    }

    /**
     * Replaces the pill row's listener on each bind. The object keeps tipsData, so a tip click
     * reports the id from that bind's identificationData, or null when that is absent.
     */
    private fun setTipOptionViewListener(tipsData: TipsSnippetDataType2) {
        tipOptionsView.setListener(object : TipOptionViewHolder.TipOptionListener {
            override fun toggleKeyboard(view: View, show: Boolean) {
                interaction?.onTipsSnippetType2ToggleKeyboard(show)
            }

            override fun applyTip(tipPill: ZTipPillViewData) {
                interaction?.onTipsSnippetType2ApplyClicked(tipPill)
            }

            override fun onPillDeselected(tipPill: ZTipPillViewData) {}

            // The reViewDisplay flag is not passed on.
            override fun onTipSelected(tipPill: ZTipPillViewData, reViewDisplay: Boolean) {
                interaction?.onTipsSnippetType2TipClicked(tipPill, tipsData.identificationData?.id)
            }

            override fun onPillDismissed(data: ZTipPillViewData) {}

            override fun onPillDataChanged(
                tipPill: ZTipPillViewData?,
                updateUI: Boolean
            ) {
            }

            override fun onPillStateChanged(
                tipPill: ZTipPillViewData,
                updateUI: Boolean
            ) {
            }
        })
    }

    override fun setData(data: TipsSnippetDataType2?) {
        // A null bind returns before anything changes, so the previous texts, colours and listener
        // stay in place.
        if (data == null) return
        this.data = data
        ViewUtils.setTextData(
            titleView,
            ZTextData.createFromTextData(
                24,
                data.titleData,
                colorResId = R.attr.color_text_default
            )
        )
        ViewUtils.setTextData(
            subtitleView,
            ZTextData.createFromTextData(
                12,
                data.subtitleData,
                textColorResId = R.color.sushi_grey_600
            )
        )
        ViewUtils.bindTextData(
            rightTitleView,
            ZTextData.createFromTextData(
                14,
                data.rightContainer?.titleData,
                colorResId = R.attr.color_text_default
            )
        )

        // The selected style comes from the first state entry, the unselected style from the second.
        val selectedState = data.states?.let { ListUtils.getOrNull(0, it) }?.selected
        val unselectedState = data.states?.let { ListUtils.getOrNull(1, it) }?.unselected

        // A missing colour keeps whatever the pill row holds now, which may come from an earlier
        // bind rather than from init. For example, binding states with a custom selected
        // background and then binding states with no first entry leaves that custom background in
        // place.
        tipOptionsView.defaultBgColor = unselectedState?.bgColor ?: tipOptionsView.defaultBgColor
        tipOptionsView.defaultBorderColor = unselectedState?.borderColor ?: tipOptionsView.defaultBorderColor
        tipOptionsView.selectedBgColor = selectedState?.bgColor ?: tipOptionsView.selectedBgColor
        tipOptionsView.selectedBgBorderColour = selectedState?.borderColor ?: tipOptionsView.selectedBgBorderColour

        if (data.pillButtons != null) {
            tipOptionsView.visibility = View.VISIBLE
            // Each pill gets the snippet's currency before binding, which overwrites any value the
            // pill already held.
            data.pillButtons.forEach {
                it.currency = data.currency
            }
            // An absent disableDeselect counts as true.
            tipOptionsView.setData(data.pillButtons, data.disableDeselect ?: true)
        } else {
            // Only a null pillButtons hides the row, while an empty list still shows it.
            tipOptionsView.visibility = GONE
        }
        setTipOptionViewListener(data)
    }
}
