/*
 * Banner view that inflates a layout with a text container and an action button, then fills both
 * from BottomActionBannerData in setData. setData rebuilds the label views, gives the button
 * default styling, attaches the click listener and paints the background. setInteraction only
 * stores the callback.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.app_theme.AppThemeClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class BottomActionBannerSnippet @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(ctx, attributeSet, defStyleAttr, defStyleRes) {

    private val context = ctx
    private val actionButton: ZButton
    var bannerData: BottomActionBannerData? = null
    var callback : BottomActionBannerCallback? = null
    private val textLayout : LinearLayout

    companion object {
        const val defaultCode = 0
    }

    fun interface BottomActionBannerCallback {
        fun onInteraction(source : Any?)
    }

    init {
        // The layout must be inflated before findViewById, because the two non-null vals are
        // assigned only in this block.
        View.inflate(context, R.layout.bottom_action_banner, this)
        actionButton = findViewById(R.id.actionButton)
        textLayout = findViewById(R.id.textLayout)
    }

    fun setData(data: BottomActionBannerData?) {
        // Null data is ignored, so the previous labels, button and bannerData stay as they were.
        data ?: return
        bannerData = data
        // Clearing first keeps labels from an earlier setData call from piling up when the view is
        // rebound.
        textLayout.removeAllViews()
        bannerData?.labels?.forEach {
            val textView = ZTextView(context)
            ViewUtils2.setTextData(textView, ZTextData.createFromTextData(
                textData = it,
                textType = 23,
                textColorId = R.color.sushi_yellow_900
            ))
            textLayout.addView(textView)
        }

        val buttonData = bannerData?.actionableButton?.buttonData
        // The Elvis keeps a type sent in the data, and only a null type becomes "outline". The
        // default is written into the data's own button object, so it stays in bannerData.
        buttonData?.type = buttonData?.type ?: "outline"
        buttonData?.size = buttonData?.size ?: "small"
        ZButton.setButtonData(actionButton, buttonData)

        // The callback is read at click time, so setInteraction may be called before or after
        // setData; it gets the button's action.
        actionButton.setOnClickListener(AppThemeClickListener(this, 8))
        // With no backgroundColor the banner falls back to yellow 100. If resolveColor returns
        // null, the background is left unchanged.
        val backgroundColor = bannerData?.backgroundColor ?: ColorData("yellow", "100")
        ViewUtils2.resolveColor(context, backgroundColor)?.let {
            setBackgroundColor(it.toInt())
        }
    }

    fun setInteraction(bottomActionBannerCallback : BottomActionBannerCallback) {
        callback = bottomActionBannerCallback
    }
}
