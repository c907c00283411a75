package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * One item of a type 6 pager page: an image over a title and a subtitle. Setting [data] binds it;
 * a null item leaves the slot empty but keeps its space, so a lone last item stays half width.
 */
class ZViewPagerType6Item @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    var data: ViewPagerSnippetType6ItemData? = null
        set(value) {
            field = value
            visibility = if (value == null) INVISIBLE else VISIBLE
            ViewUtils.setImageData(image, ZImageData.createFromImageData(value?.image), null)
            ViewUtils.bindTextData(title, ZTextData.createFromTextData(23, value?.titleData))
            ViewUtils.bindTextData(subtitle, ZTextData.createFromTextData(13, value?.subtitleData))
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(image)
        addView(title)
        addView(subtitle)
    }
}
