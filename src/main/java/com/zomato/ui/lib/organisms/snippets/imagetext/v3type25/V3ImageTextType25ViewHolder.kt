package com.zomato.ui.lib.organisms.snippets.imagetext.v3type25

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.form.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

/**
 * The v3 image-text type-25 grid item: a subtitle, and, when the data carries a radio dropdown, a
 * row showing the chosen option that opens the dropdown below this view. A tap on the item reports
 * its data.
 */
class V3ImageTextType25ViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: Type25ClickListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType25> {

    companion object {
        /** Read by the item listeners only to load the class; it carries no state. */
        @JvmField
        val staticMarker: Int = 0
    }

    @JvmField
    var currentData: ZV3ImageTextSnippetDataType25? = null

    /** Shows the chosen dropdown option; the option listener writes the new choice into it. */
    @JvmField
    var dropdownText: ZTextView? = null

    /** The dropdown row; the options take its measured width. */
    var anchorView: View? = null

    /** Padding around each dropdown option. */
    val itemPadding: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

    /** Width of an option row when there is no anchor to measure. */
    val defaultItemWidth: Int = LayoutParams.WRAP_CONTENT

    private var subtitle3: ZTextView? = null

    init {
        orientation = VERTICAL
        val view = View.inflate(context, R.layout.layout_v3_image_text_snippet_type_25, this)
        subtitle3 = view.findViewById(R.id.subtitle3)
        anchorView = view.findViewById(R.id.dropdown_container)
        dropdownText = view.findViewById(R.id.dropdown_text)
        setOnClickListener(com.application.zomato.eduikit.billboardsnippets.type1.ClickDispatcher(this, 14))
        anchorView?.setOnClickListener(ClickDispatcher(this, 18))
    }

    override fun setData(data: ZV3ImageTextSnippetDataType25?) {
        currentData = data
        data ?: return

        subtitle3.setTextData(ZTextData.create(12, data.subtitle3Data))

        // An inactive item stays visible but dimmed and takes no taps.
        isEnabled = data.isInactive != true
        alpha = if (data.isInactive == true) 0.5f else 1f
        isSelected = data.isSelected == true

        ViewUtils2.setRoundedCornerBackground(
            this,
            ViewUtils2.getColorFromData(context, data.bgColor),
            ViewUtils2.dpToPxFloat(data.topRadius ?: 0f, context),
            ViewUtils2.dpToPxFloat(data.bottomRadius ?: 0f, context)
        )

        val dropdown = data.interactiveSnippetData?.radioDropdownObject
        if (dropdown == null) {
            anchorView?.visibility = GONE
            return
        }
        anchorView?.visibility = VISIBLE
        // The row shows the selected option, or the dropdown's own title before any choice.
        val selectedTitle = dropdown.options?.firstOrNull { it.isSelected == true }?.title ?: dropdown.title
        dropdownText.setTextData(ZTextData.create(13, selectedTitle))
    }
}
