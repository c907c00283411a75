/*
 * Shows a rounded card with a bold title, a secondary bottom line and a themed switch, all filled
 * from ToggleSnippetDataType1 in setData. setData stores the data in snippetData, and
 * updateBottomTitle then reads it from there; the renderer also reads it to set isToggledManually
 * before it changes toggleSwitch. While the checked state is set from data the switch listener is
 * detached, and it is attached again afterwards. Pending handler work is cleared when the view is
 * detached.
 */
package com.zomato.ui.lib.organisms.snippets.toggle.type1

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.graphics.ColorUtils

import com.application.edition.commons.filters.ClickActionHandler
import com.application.edition.commons.scratchCard.ScratchCardSupplier
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.atom.ZSwitch
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

import ticketnew.android.ui.R

class ToggleSnippetView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    val interaction: ToggleInteraction? = null)
    : LinearLayout(context, attrs, defStyleAttr), DataBindable<ToggleSnippetDataType1>, ViewRenderer {
    /**
     * Public so the renderer can mark the bound item; it becomes null after setData(null).
     */
    var snippetData: ToggleSnippetDataType1? = null
    private val titleView: StaticTextView?
    val toggleSwitch: ZSwitch?
    val mHandler: Handler = Handler(Looper.getMainLooper())
    private val bottomTitleView: StaticTextView?
    private val rndArray= ViewUtils2.getDimension(R.dimen.dimen_12,context).let { rndRadius ->
        floatArrayOf(
            rndRadius,rndRadius,rndRadius,rndRadius,rndRadius,rndRadius,rndRadius,rndRadius
        )
    }

    /**
     * Thumb color for both the checked and unchecked states, read once at construction.
     */
    private val whiteTopTintColor: Int= ViewUtils2.getColor(context, ColorToken.COLOR_BASE_WHITE)

    /**
     * Callbacks passed in through the renderer's constructor, with one hook for the toggle and one
     * for a title click.
     */
    interface ToggleInteraction{
        fun onToggleSnippetType1Toggled(data: ToggleSnippetDataType1?)
        fun onToggleSnippetTittleClicked(actionData: ActionItemData?)
    }
    init {
        // Inflates into this view and attaches the result, so the findViewById lookups below can
        // find the layout's children; they must run after this call.
        LayoutInflater.from(context).inflate(
            R.layout.toggle_snippet_type_1, this,true
        )
        titleView= findViewById(R.id.title)
        toggleSwitch= findViewById(R.id.toggle_switch)
        bottomTitleView= findViewById(R.id.bottom_title)
        findViewById<LinearLayout>(R.id.bottom_container)
        // Click handlers are attached only when the layout has a title view.
        titleView?.let { ViewUtils2.setClickHandlers(it, ScratchCardSupplier(this,12), ClickActionHandler(this,16)) }
        orientation=VERTICAL
    }

    /**
     * Picks the bottom line from the switch data. When the toggle is not selected, the
     * bottom_container title wins over the subtitle; when it is selected, only the subtitle is
     * used. With nothing to show the view is hidden, for example when the toggle is selected and
     * the subtitle is null.
     */
    fun updateBottomTitle(){
        val toggleButtonData = snippetData?.toggleButtonData
        // A null toggleButtonData counts as not selected.
        val showing = toggleButtonData!=null&& toggleButtonData.isSelected
        if (!showing) {

            if (snippetData?.bottomContainer?.titleData!=null) {
                StaticViewUtils.bindText(
                    bottomTitleView,

                    ZTextData.Factory.createFromTextData(
                        11, snippetData?.bottomContainer?.titleData,
                        colorToken = R.attr.color_text_secondary,
                    ))
            }
            else if (snippetData?.subTitleData!=null) {

                StaticViewUtils.bindText(
                    bottomTitleView,

                    ZTextData.Factory.createFromTextData(
                        11, snippetData?.subTitleData,
                        colorToken = R.attr.color_text_secondary,
                    ))
            }
            else{
                bottomTitleView?.visibility=GONE
            }
        }
        else {
            if (snippetData?.subTitleData!=null) {

                StaticViewUtils.bindText(
                    bottomTitleView,

                    ZTextData.Factory.createFromTextData(
                        11, snippetData?.subTitleData,
                        colorToken = R.attr.color_text_secondary,
                    ))
            }
            else{
                bottomTitleView?.visibility=GONE
            }
        }
    }


    override fun onAttachToWindow() {
    }

    override fun onDetachFromWindow() {
        // A null token removes every pending callback and message, so no queued work runs after
        // detach.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun setData(data: ToggleSnippetDataType1?) {
        snippetData=data
        // With null data the field is cleared, but the views keep their previous contents.
        if (data == null) return
        snippetData?.let { snippetData1 ->
            StaticViewUtils.bindText(
                titleView,
                ZTextData.Factory.createFromTextData(
                    12, snippetData1.titleData,
                ),
                isBold = true,
            )
            // Runs after snippetData is assigned, because it reads that field rather than a
            // parameter.
            updateBottomTitle()

            toggleSwitch?.apply {
                // Detached first so that setting isChecked below does not reach the previous
                // listener.
                setOnCheckedChangeListener(null)
                setHighlightColor(
                    ThemeColorUtils.getColorFromAttr(
                        R.attr.themeColor600,
                        context
                    )
                )
                thumbTintList= ColorStateList(arrayOf(
                    intArrayOf(
                        android.R.attr.state_checked),
                    intArrayOf()),
                    intArrayOf(whiteTopTintColor,whiteTopTintColor))
                // The checked track uses themeColor500; the unchecked track uses the primary text
                // color with alpha 50 of 255, about 20 percent.
                trackTintList=ColorStateList(arrayOf(
                    intArrayOf(
                        android.R.attr.state_checked),
                    intArrayOf()),
                    intArrayOf(
                        ThemeColorUtils.getColorFromAttr(
                            R.attr.themeColor500,
                            context
                        ),
                        ColorUtils.setAlphaComponent(ThemeColorUtils.getColorFromAttr(
                            R.attr.color_text_primary,
                            context
                        ), 50)
                    ))

                setShowText(false)
                // A null toggleButtonData or an isSelected that is not true leaves the switch
                // unchecked.
                isChecked= snippetData1.toggleButtonData?.isSelected==true
                // Reattached only after the state is set, so later user taps and renderer payloads
                // reach it.
                setOnCheckedChangeListener(ToggleCheckedListener(this@ToggleSnippetView))
            }

        }


        // bg view
        ViewUtils2.setRoundedBackground(this,
            ViewUtils2.resolveColor(context, snippetData?.bgColor) ?: Color.TRANSPARENT,
            rndArray,
            ViewUtils2.resolveColor(context, ColorData(bucketData = BucketData(ColorToken.COLOR_BORDER_INTENSE), alpha = 0.4))
                ?:Color.TRANSPARENT,resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )
    }

}
