/*
 * Binds aerobar data into a second layout variant: a two-line title, a prefix image, an optional
 * top title strip with a rounded info background, and a right icon drawn from an icon code. It
 * extends AeroBarView, runs the parent's bindData first and then overrides parts of what that set,
 * and supplies its own layout id and background colour token through overrides. The view lookups
 * in the property initializers run after the AeroBarView constructor, so they find their views
 * only if that constructor has already inflated the layout.
 */
package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.atom.staticviews.bindZIcon
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenFloat
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.setMarginsRes
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.showView
import ticketnew.android.ui.R

class AeroBarV2ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AeroBarView(context, attrs, defStyleAttr) {

    val titleView: ZTextView = findViewById(R.id.tv_title_aerobar)

    val titlePrefixImage: ZRoundedImageView = findViewById(
        R.id.title_prefix_image)

    val topTitleContainer: FrameLayout = findViewById(R.id.top_title_container)

    val aerobarInfoContainer: ConstraintLayout = findViewById(R.id.aerobar_info_container)

    val topTitle: StaticTextView = findViewById(R.id.top_title)

    @JvmField
    val rightIconAction2: StaticIconView = findViewById(R.id.icon_right_aerobar)

    init {
        // This margin holds only until the first bind, because bindData sets the bottom margin
        // again from a different spacing resource.
        compoundButtonContainer.setMarginsRes(
            bottom = R.dimen.sushi_spacing_femto
        )
    }

    override fun bindData(data: AeroBarData) {
        // The parent binds first so that every setting below overrides what it applied to the
        // shared views.
        super.bindData(data)

        titleView.applyTextData(
            data = ZTextData.Companion.createFromTextData(
                font = 32,
                text = data.getTitle(),
                textColorAttr = R.attr.color_text_primary,
                maxLines = 2
            )
        )

        // The prefix image is made visible on every bind, whatever getImageData returns, and
        // loaded with aspect ratio 1.8.
        with(titlePrefixImage) {
            visibility = View.VISIBLE
            loadImageData(
                imageData = data.getImageData(),
                aspectRatio = 1.8f
            )
        }

        val topTitleData: TextData? = data.getTopTitleData()

        // The strip and the rounded info background are applied together only when a top title
        // exists.
        if (topTitleData != null) {
            topTitleContainer.showView()
            val strokeColor = getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            aerobarInfoContainer.setRoundedBackground(
                strokeColor,
                getDimenFloat(R.dimen.sushi_spacing_extra, context)
            )
            topTitle.bindText(
                ZTextData.Companion.createFromTextData(
                    font = 11,
                    zTextData = topTitleData
                )
            )
        } else {
            // Only the strip is hidden here; the info container keeps any rounded background set
            // by an earlier bind, since nothing resets it.
            topTitleContainer.hideView()
        }

        // The right action text is used as an icon code. When present, the inherited icon is
        // hidden and the second icon shows that code in the tertiary icon colour; when absent,
        // only the second icon is hidden and the parent's icon stays as super.bindData left it.
        data.getRightActionText()
            ?.let {
                rightIconAction.hideView()
                rightIconAction2.bindZIcon(
                    data = ZIconData.Companion.create(
                        data = IconData(
                            code = it,
                            color = ColorData(bucket = BucketData(ColorToken.COLOR_ICON_TERTIARY))
                        )
                    )
                )
            }
            ?: run {
                rightIconAction2.hideView()
            }

        // Runs on every bind, replacing the margin set in init.
        compoundButtonContainer.setMarginsRes(
            bottom = R.dimen.sushi_spacing_micro
        )
    }

    override fun getLayoutId(): Int
        = R.layout.layout_feature_aerobar_v2

    override val aerobarBgColorToken: ColorToken
        get() = ColorToken.COLOR_SURFACE_INSET_INTENSE
}
