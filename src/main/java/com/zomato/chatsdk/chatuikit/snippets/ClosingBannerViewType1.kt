package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.crystal.ui.ClickActionListener
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.chatsdk.chatuikit.data.ClosingBannerType1ViewData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Banner shown when a session closes (closing cta type 1): a title and a list of buttons, each
 * with a line of text under it. A tapped button's action goes to [interaction].
 */
class ClosingBannerViewType1 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(ctx, attributeSet, defStyleAttr, defStyleRes) {

    interface ClosingBannerInteraction {
        fun onButtonClicked(button: ActionableButton)
    }

    /** Read at click time, so it may be set before or after [setData]. */
    @JvmField
    var interaction: ClosingBannerInteraction? = null

    private val titleView: ZTextView
    private val buttonsContainer: LinearLayout

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.closing_banner_view_type_1, this)
        titleView = findViewById(R.id.closing_banner_title)
        buttonsContainer = findViewById(R.id.closing_banner_buttons_container)
    }

    fun setData(data: ClosingBannerType1ViewData?) {
        // A null argument leaves the banner as it was.
        data ?: return
        ViewUtils2.setTextData(titleView, ZTextData.create(23, data.title))
        // Cleared first so a later update replaces the buttons instead of adding to them.
        buttonsContainer.removeAllViews()
        data.buttons?.forEach { buttonWithSubtitle ->
            val button = ZButton(context)
            ZButton.setButtonData(button, buttonWithSubtitle.actionButton?.buttonData)
            // The listener hands the button's ActionableButton to interaction; a button without
            // one does nothing when tapped.
            button.setOnClickListener(ClickActionListener(3, buttonWithSubtitle, this))
            buttonsContainer.addView(button)
            val subtitleView = ZTextView(context)
            ViewUtils2.setTextData(subtitleView, ZTextData.create(12, buttonWithSubtitle.subtitle))
            buttonsContainer.addView(subtitleView)
        }
    }

    fun setInteraction(closingBannerInteraction: ClosingBannerInteraction?) {
        interaction = closingBannerInteraction
    }
}
