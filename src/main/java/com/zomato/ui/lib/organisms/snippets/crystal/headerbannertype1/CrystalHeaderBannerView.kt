/*
 * Shows one header banner. The constructor inflates a fixed layout and sets up click handling
 * once, and setData later binds a CrystalHeaderBannerDataType1 to the child views. The click
 * handlers and setData share the data field, so a click runs the action from the data bound most
 * recently.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class CrystalHeaderBannerView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: CrystalHeaderBannerType1Listener? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CrystalHeaderBannerDataType1> {

    private val image: ZRoundedImageView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val button: ZButton
    private val iconView: ZIconFontTextView

    /**
     * The click suppliers read this field when a click happens, not when the handlers are set up
     * in init.
     */
    @JvmField internal var data: CrystalHeaderBannerDataType1? = null

    init {
        View.inflate(context, R.layout.layout_crystal_header_banner_snippet_type_1, this)
        image = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        button = findViewById(R.id.button)
        iconView = findViewById(R.id.icon)
        button?.let {
            // The button, the whole view and the icon all resolve to the same actionItemData, and
            // each has an empty extra listener.
            ViewUtils2.setupClickAction(it, supplier = { data?.actionItemData }, clickListener = { })
        }
        ViewUtils2.setupClickAction(this, supplier = { data?.actionItemData }, clickListener = { })
        iconView?.let {
            ViewUtils2.setupClickAction(it, supplier = { data?.actionItemData }, clickListener = { })
        }
    }

    override fun setData(data: CrystalHeaderBannerDataType1?) {
        // Stored before binding, so later clicks use the new action. A null argument clears the
        // action, but the views keep showing their earlier content.
        this.data = data

        data?.let {
            ViewUtils2.setImageSize(image, data.imageData, R.dimen.size_32, R.dimen.size_32)
            ViewUtils2.loadImage(image, data.imageData)
            // The title and the subtitle are built the same way, with the same type number and
            // sushi_grey_900 passed as colorResId.
            ViewUtils2.setTextData(
                titleView,
                ZTextData.Companion.createFromTextData(
                    21,
                    data.titleData, colorResId = R.color.sushi_grey_900
                )
            )
            ViewUtils2.setTextData(
                subtitleView,
                ZTextData.Companion.createFromTextData(
                    21,
                    data.subtitleData, colorResId = R.color.sushi_grey_900
                )
            )
            // The button and the icon receive their data even when it is null.
            // ZButton.setButtonData and ViewUtils2.setIconData decide how a null is shown.
            ZButton.setButtonData(
                button, data.buttonData,
            )
            ViewUtils2.setIconData(iconView, data.iconData)
        }
    }
}
