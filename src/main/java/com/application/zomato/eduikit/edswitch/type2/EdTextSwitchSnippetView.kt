/*
 * Shows a title, an action button and a rounded container of icon switch items built from
 * EdTextSwitchSnippetDataType2. onViewInflated looks up the child views and wires the button once,
 * so it must run before setData can fill anything. setData stores the data in snippetData,
 * rebuilds one ZIconFontTextView per switch entry and routes taps to Interaction. styleSwitchItem
 * picks each entry's colors from its selected flag, and the renderer also calls it to restyle
 * existing items. Taps never change selection here; the look changes only on a later setData or
 * restyle.
 */
package com.application.zomato.eduikit.edswitch.type2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.setBackgroundWithCornerRadius
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setPaddingRes
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithBorder
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.resetBackground
import com.zomato.ui.lib.utils.setRoundedBackgroundColorRes
import ticketnew.android.ui.R

class EdTextSwitchSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSwitchSnippetDataType2> {

    /**
     * Corner radius shared by the container background and every item background.
     */
    private val looseSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose).toFloat()

    private var titleView : StaticTextView? = null
    private var button : ZButton? = null
    /**
     * Public so the renderer can walk its children during a payload restyle.
     */
    var switchContainer: LinearLayout? = null

    /**
     * Last data bound. Click handlers and the renderer read it when they run, so they follow
     * rebinding without being set again.
     */
    @JvmField var snippetData : EdTextSwitchSnippetDataType2? = null

    override fun getLayoutId(): Int {
        return R.layout.text_toggle_snippet_type_2
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        titleView = view.findViewById(R.id.title)
        button = view.findViewById(R.id.button)
        switchContainer = view.findViewById(R.id.switch_container)

        // The lambdas read snippetData when invoked, so this one listener set at inflation serves
        // every later binding. With no button action, nothing is sent to interaction.
        button?.setTrackingClickListener(
            { snippetData?.button },
            {
                snippetData?.button?.clickAction?.let { interaction?.onActionClicked(it) }
            }
        )
    }

    override fun setData(data: EdTextSwitchSnippetDataType2?) {

        // Null data returns early and leaves the previous content on screen.
        data ?: return

        this.snippetData = data

        AtomicViewBinder.bindStaticTextView(titleView, data.title)
        AtomicViewBinder.bindButton(button, data.button)

        // Old items are cleared first so a rebind never stacks new switches onto the previous
        // ones.
        switchContainer?.removeAllViews()

        snippetData?.switch?.let { switchList ->
            switchContainer?.visibility = VISIBLE
            resetBackground(switchContainer)
            if (switchList.isNotEmpty()) {
                switchContainer?.visibility = VISIBLE

                val defaultBackgroundColor = resources.getColor(R.color.color_transparent)
                val defaultBorderColor = context.getColorFromToken(ColorToken.COLOR_BORDER_SUBTLE)
                val defaultBorderSize = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                val defaultRadius = looseSpacing
                // The eight radii are one x/y pair for each of the four corners, all equal to
                // looseSpacing.
                switchContainer.setRoundedBackgroundWithBorder(defaultBackgroundColor, floatArrayOf(defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius), defaultBorderColor, defaultBorderSize, null, null)
                switchContainer.setRoundedBackgroundColorRes(R.color.sushi_grey_050, looseSpacing)
                switchContainer?.removeAllViews()

                switchList.forEachIndexed { index, switchData ->
                    val switchItem = ZIconFontTextView(switchContainer?.context!!)
                    switchItem.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    switchItem.gravity = Gravity.CENTER
                    switchItem.setPaddingRes(R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_mini)
                    styleSwitchItem(switchData, switchItem)

                    // Only items after the first get the mini margin, so three switches carry two
                    // margins.
                    if (index != 0) {
                        ViewUtils2.setMarginRes(switchItem, R.dimen.sushi_spacing_mini)
                    }

                    switchContainer?.addView(switchItem)

                    // View tracking for each item's selectedConfig fires on every setData, and
                    // only when AtomicContextHolder has a communicator.
                    val trackingProvider = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
                    trackingProvider?.trackView(switchData.selectedConfig)

                    switchItem.setTrackingClickListener(
                        { switchData.selectedConfig },
                        {
                            // The tap only reports the item and the snippet identity; the host
                            // must rebind or send a payload for the selection look to change.
                            interaction?.onSwitchChanged(switchData, snippetData?.identity)
                        }
                    )
                }

            } else {
                // An empty list hides the container the same way a null list does below.
                switchContainer?.visibility = GONE
                switchContainer?.removeAllViews()
            }
        } ?: run {
            switchContainer?.visibility = GONE
            switchContainer?.removeAllViews()
        }

    }

    fun styleSwitchItem(switchData : EdSwitchData, view: View) {

        // Selected items take background and icon colors from selectedConfig, with white and grey
        // 900 used when that lookup gives nothing.
        if (switchData.isSelected) {
            val backgroundColor = switchContainer?.context?.let { context ->
                context.getColorFromData(switchData.selectedConfig?.bgColor)
            } ?: run {
                resources.getColor(R.color.sushi_white)
            }

            (view as? ZIconFontTextView)?.setIconData(switchData.icon)
            (view as? ZIconFontTextView)?.setTextColor(switchContainer?.context?.let { context ->
                context.getColorFromData(switchData.selectedConfig?.iconColor)
            } ?: run {
                resources.getColor(R.color.sushi_grey_900)
            })
            // Views that are not ZIconFontTextView still get the rounded background, but no icon
            // or text color.
            setBackgroundWithCornerRadius(looseSpacing, backgroundColor, view)
        } else {
            // Unselected items always get a transparent background, with the icon color from
            // unselectedConfig or grey 200.
            val backgroundColor = resources.getColor(R.color.color_transparent)

            (view as? ZIconFontTextView)?.setIconData(switchData.icon)
            (view as? ZIconFontTextView)?.setTextColor(switchContainer?.context?.let { context ->
                context.getColorFromData(switchData.unselectedConfig?.iconColor)
            } ?: run {
                resources.getColor(R.color.sushi_grey_200)
            })
            setBackgroundWithCornerRadius(looseSpacing, backgroundColor, view)
        }

    }

    /**
     * Implemented by the host: onSwitchChanged receives the tapped entry, and onActionClicked
     * receives the button's click action.
     */
    interface Interaction {

        fun onSwitchChanged(data: EdSwitchData, identificationData: EdIdentificationData?)

        fun onActionClicked(data: ActionItemData?)

    }

    companion object {
        /** Read by EdSwitchClickListener only to load this class. */
        @JvmField
        val initTrigger = 0
    }

}
