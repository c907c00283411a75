package com.zomato.android.zcommons.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * setData ignores its input, so whatever FooterData arrives leaves this view unchanged.
 */
class GenericFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), DataBindable<UniversalFooterViewRenderer.FooterData> {

    init {
        // The layout is inflated with this view as its root, so the result is attached to this view.
        View.inflate(context, R.layout.layout_generic_footer_v_fouteeen, this)
    }

    override fun setData(data: UniversalFooterViewRenderer.FooterData?) {}
}
