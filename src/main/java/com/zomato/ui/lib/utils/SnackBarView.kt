/*
 * A horizontal snackbar row that inflates its layout, then binds ZSnackBarData into a title with
 * an optional prefix image and a right button. setData stores the data and fires a view-tracking
 * event once per data object. It also paints a rounded dark background whose radius comes from the
 * data, or from a spacing dimension when the data has none.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.rewards.RewardsBindingSupplier
import com.application.zomato.eduikit.collapsibleView.CollapsibleClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageWithTextView
import ticketnew.android.ui.R

class SnackBarView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ActionItemCallback? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZSnackBarData> {

    /**
     * This must run before the findViewById property initializers below, because Kotlin runs
     * initializers in declaration order; otherwise titleView and rightButton would be looked up
     * before the layout exists.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.snackbar_view, this)
    }

    var snackBarData: ZSnackBarData? = null
    private val titleView = findViewById<ZImageWithTextView?>(R.id.title)
    private val rightButton = findViewById<ZButton?>(R.id.right_button)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Clips children to the outline so content follows the rounded background set in setData.
        clipToOutline = true
        setPadding(
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side), 0,
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side), 0
        )
        rightButton?.let {
            ViewUtils2.makeClickable(
                it,
                RewardsBindingSupplier(this, 10),
                CollapsibleClickListener(this, 20)
            )
        }
    }

    /**
     * A null argument is ignored, and the previously bound data stays in place.
     */
    override fun setData(data: ZSnackBarData?) {
        if (data == null) {
            return
        }
        this.snackBarData = data
        // isTracked is set even when the tracking call is skipped, so a rebind of the same data
        // object never tracks it later.
        if (data.isTracked.not()) {
            if (co.touchlab.kermit.h_2.b != null) {
                AtomicInitConfig.trackingProvider.trackView(data)
            }
            this.snackBarData?.isTracked = true
        }
        val bgColor = ViewUtils2.resolveColor(
            context,
            ColorData(null, null, null, null, null, 0.9, BucketData(ColorToken.COLOR_BASE_GREY_900))
        ) ?: ViewUtils2.resolveAttrColor(R.attr.color_base_grey_900, context)
        // The data's cornerRadius wins; the spacing dimension applies only when cornerRadius is
        // null.
        val radius = this.snackBarData?.cornerRadius ?: resources.getDimension(R.dimen.sushi_spacing_macro)
        ViewUtils2.setRoundedBackground(radius, bgColor, this)
        titleView?.bindText(
            ZTextData.create(13, this.snackBarData?.titleData, textColor = R.color.sushi_white),
            this.snackBarData?.titleData?.prefixImage,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        )
        rightButton?.setData(this.snackBarData?.rightButton, R.dimen.dimen_0)
    }

}
