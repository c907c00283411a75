/*
 * Renders one checkbox form row: a markdown title with links, an optional grey subtitle, and a
 * checkbox shown either leading or trailing. The constructor inflates the layout and caches the
 * four child views. setData fills those views from a CheckBoxModel and picks which checkbox to
 * show. It then syncs both checkboxes to the model's checked state, attaches a change listener to
 * the visible one, and styles padding and background, applying the model's layout config last.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type1

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

import com.application.edition.login.ui.fragment.MultiActionClickListener
import com.application.edition.login.ui.fragment.TaggedClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.textfield.FormFieldInteraction

import ticketnew.android.ui.R

class CheckBoxSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT,
    formFieldInteraction: FormFieldInteraction? = null
) : LinearLayout(context, attrs, defStyle), DataBindable<CheckBoxModel> {

    companion object {
        /**
         * Used as the default defStyle, so no default style attribute is applied.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * Mutable so it can be set after construction; it starts with the constructor argument.
     */
    var formFieldInteraction: FormFieldInteraction? = formFieldInteraction
    /**
     * Holds the last non-null model passed to setData, which reads all its values back through
     * this field.
     */
    var model: CheckBoxModel? = null
    val checkBox: ZCheckBox
    val trailingCheckBox: ZCheckBox
    val subtitleView: ZTextView
    val titleView: ZTextView

    /**
     * The child lookups below must follow inflate, since the views exist only once
     * form_field_checkbox is inflated into this layout.
     */
    init {
        View.inflate(context, R.layout.form_field_checkbox, this)
        // Makes the row span the full width and wrap its height when it sits in a flexbox list.
        layoutParams = FlexboxLayoutManager.LayoutParams(
            FlexboxLayoutManager.LayoutParams.MATCH_PARENT,
            FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
        )
        checkBox = findViewById(R.id.checkbox)
        trailingCheckBox = findViewById(R.id.checkbox_trailing)
        subtitleView = findViewById(R.id.subtitle)
        titleView = findViewById(R.id.title)

        // During construction this view has no parent yet, so rootView resolves to this view
        // itself.
        rootView.setOnClickListener(
            MultiActionClickListener(
                this,
                10
            )
        )
        titleView.setOnClickListener(TaggedClickListener(this, 8))

    }

    /**
     * An empty state set matches every state, so each checkbox gets one colour for both checked
     * and unchecked. That colour is the resolved ColorData, or the theme's themeColor500 when
     * colorData is null or does not resolve.
     */
    private fun setCheckBoxButtonTint(colorData: ColorData?) {
        val defaultColor = colorData?.run {
            ViewUtils.getColorOrNull(context, this)
        } ?: ViewUtils.getThemeAttrColor(R.attr.themeColor500, context)
        val states = arrayOf(intArrayOf())
        val colors = intArrayOf(defaultColor)
        val myList = ColorStateList(states, colors)
        checkBox.buttonTintList = myList
        val states2 = arrayOf(intArrayOf())
        val colors2 = intArrayOf(defaultColor)
        val myList2 = ColorStateList(states2, colors2)
        trailingCheckBox.buttonTintList = myList2
    }

    /**
     * A null model returns early and leaves the previous binding on screen.
     */
    override fun setData(model: CheckBoxModel?) {
        if (model == null) {
            return
        }
        this.model = model
        val textData = this.model?.title
        textData?.run {
            with(titleView) {
                // LinkMovementMethod makes links in the markdown title respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = ViewUtils.getMarkdownText(
                    context, this@run.text, true,
                    this@run.markDownVersion
                )
                ViewUtils.setMaxLinesAndEllipsize(
                    this,
                    this@run.maxLines,
                    TextUtils.TruncateAt.END
                )
                // Title visibility is reset to VISIBLE on every bind, because a previous bind with
                // no title may have hidden it.
                isScrollable = false
                visibility = View.VISIBLE
                // Falls back to sushi_grey_900 when the title colour cannot be resolved.
                val textColor = context?.let {
                    ViewUtils.getTextColorOrNull(it, this@run.color
                    )
                } ?: ContextCompat.getColor(context, R.color.sushi_grey_900)
                setTextColor(textColor)
            }
        } ?: run {
            titleView.visibility = View.GONE

        }
        val subtitleData = this.model?.subtitle
        subtitleData?.run {
            // Wraps the raw subtitle in ZTextData with sushi_grey_600 as its colour.
            val subTitleTextData = ZTextData.create(
                12,
                this,
                colorId = R.color.sushi_grey_600
            )
            ViewUtils.setTextData(subtitleView, subTitleTextData)
        } ?: run {
            subtitleView.visibility = View.GONE
        }

        // Exactly one checkbox is visible at a time. Both checkboxes get the checked state; only the
        // visible one gets the listener below.
        if (this.model?.isTrailing == true) {
            checkBox.visibility = View.GONE
            trailingCheckBox.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.VISIBLE
            trailingCheckBox.visibility = View.GONE
        }

        setCheckBoxButtonTint(model.color)
        // Listeners are cleared before isChecked is set, so restoring the model's state does not
        // fire a listener left over from an earlier bind.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = this.model?.isChecked ?: false
        trailingCheckBox.setOnCheckedChangeListener(null)
        trailingCheckBox.isChecked = this.model?.isChecked ?: false
        (if (this.model?.isTrailing == true) trailingCheckBox else checkBox)
            .setOnCheckedChangeListener(CheckBoxCheckedChangeListener(model, this))

        // With an inside border, all four paddings take paddingStart when it is set. They are
        // resolved from dimen resource ids to pixel offsets before being passed to setPadding.
        if (this.model?.insideborder != null) {
            val left = this.model?.layoutConfigData?.paddingStart ?: R.dimen.sushi_spacing_macro
            val top = this.model?.layoutConfigData?.paddingStart ?: R.dimen.sushi_spacing_page_side
            val right = this.model?.layoutConfigData?.paddingStart ?: R.dimen.sushi_spacing_femto
            val bottom =
                this.model?.layoutConfigData?.paddingStart ?: R.dimen.sushi_spacing_page_side
            // An unset (0) paddingStart gives no padding.
            fun px(res: Int) = if (res == 0) 0 else resources.getDimensionPixelOffset(res)
            // For example, with paddingStart unset the fallbacks give left = sushi_spacing_macro,
            // top = sushi_spacing_page_side, and so on, each resolved through px.
            this.setPadding(px(left), px(top), px(right), px(bottom))
            val bgColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            // Both branches use the same surface colour and sushi_spacing_extra corner radius;
            // only padding and stroke differ.
            val cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
            // The first colour in insideborder.colors sets the stroke, with sushi_grey_300 as the
            // fallback.
            val strokeColor = (ViewUtils.getColorOrNull(
                context,
                this.model?.insideborder?.colors?.let { ListUtils.getItemOrNull(0, it) }
            ) ?: resources.getColor(R.color.sushi_grey_300))

            // The border width goes through toInt before dpToPx. With no width, sushi_spacing_pico
            // is used.
            val strokeWidth = this.model?.insideborder?.width?.run {
                ViewUtils.dpToPx(this.toInt())
            } ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            ViewUtils.setRoundedBackground(this, bgColor, cornerRadius, strokeColor, strokeWidth, null)
        } else {
            // Without an inside border, each side reads its own field, and setPaddingDimens
            // receives the dimen ids directly.
            val left = this.model?.layoutConfigData?.paddingStart ?: R.dimen.sushi_spacing_mini
            val top = this.model?.layoutConfigData?.paddingTop ?: R.dimen.sushi_spacing_femto
            val right = this.model?.layoutConfigData?.paddingEnd ?: R.dimen.sushi_spacing_mini
            val bottom =
                this.model?.layoutConfigData?.paddingBottom ?: R.dimen.sushi_spacing_femto
            ViewUtils.setPaddingDimens(this, left, top, right, bottom)
            val bgColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            val cornerRadius =
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
            // A transparent zero-width stroke keeps the rounded surface background with no visible
            // border.
            val strokeColor = resources.getColor(R.color.color_transparent)
            val strokeWidth = 0
            ViewUtils.setRoundedBackground(this, bgColor, cornerRadius, strokeColor, strokeWidth, null)
        }

        // This runs after either branch, so it clears whichever background was just set.
        if (this.model?.shouldRemoveBGColorAndStroke == true) {
            background = null
        }

        ViewUtils.setLayoutConfig(this, this.model?.layoutConfigData)

    }
}
