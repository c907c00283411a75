/*
 * Draws one side panel entry as a horizontally centred vertical stack of tag, image, title and
 * icon, and keeps the bound entry in sidePanelData. setData chooses the image and background by
 * the entry's selected flag and falls back to the unselected ones when a selected one is missing.
 * The click listener is set once, in init, and serves every later bind.
 */
package com.zomato.android.zcommons.v2_filters.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.BottomSheetClickHandler
import com.zomato.android.zcommons.v2_filters.data.V3FiltersSidePanelData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * One entry of the V3 filters sheet's side panel: the section's tag, image (the selected or the
 * unselected one), title and icon, on the selected or the plain background. A tap on an entry that
 * is not selected yet marks it selected and hands it to [listener] (BottomSheetClickHandler kind 6).
 */
class V3FiltersSidePanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: OnItemClickListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V3FiltersSidePanelData> {

    /**
     * Gets the tapped view and its entry's data; the renderer turns it into a plain data callback.
     */
    interface OnItemClickListener {
        fun onSidePanelItemClick(view: View, data: V3FiltersSidePanelData)
    }

    private val tagView = ZTag(context)
    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val icon = ZIconFontTextView(context)
    /**
     * Set before setData's null check, so a null bind still replaces the stored entry while the
     * child views keep what they last showed.
     */
    var sidePanelData: V3FiltersSidePanelData? = null

    /**
     * The children are added once, in this top-to-bottom order, and setData only refills them. The
     * title spans the full width, so its centred gravity also centres text that wraps.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        title.gravity = Gravity.CENTER
        addView(tagView)
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(icon)
        setOnClickListener(BottomSheetClickHandler(this, 6))
    }

    override fun setData(data: V3FiltersSidePanelData?) {
        sidePanelData = data
        data ?: return
        // A null isSelected counts as not selected.
        val selected = data.isSelected == true
        tagView.setTagData(data.topRightTag)
        // For example, a selected entry with no selectedImage shows unSelectedImage, and an
        // unselected entry always shows unSelectedImage.
        ViewUtils2.setImageData(image, if (selected) data.selectedImage ?: data.unSelectedImage else data.unSelectedImage)
        ViewUtils2.setTextData(title, data.title)
        ViewUtils2.setIconData(icon, data.suffixIcon)
        // The background follows the same fallback as the image: selectedBgColor, else bgColor. A
        // color that can't be resolved gives a transparent background, so a rebound row never
        // keeps its previous color.
        setBackgroundColor(
            ViewUtils2.getColorFromData(context, if (selected) data.selectedBgColor ?: data.bgColor else data.bgColor)
                ?: Color.TRANSPARENT
        )
    }
}
