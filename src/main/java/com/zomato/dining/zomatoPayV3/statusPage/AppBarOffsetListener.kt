/*
 * Switches the dining status header between an expanded look and a collapsed look as the app bar
 * scrolls, and blends the collapsing toolbar background between the expanded and collapsed header
 * colours. All views, the header data in viewModel's loadingLD and lastPosition come from the
 * fragment and its companion object. lastPosition makes alpha and icon colour changes run once per
 * state flip, while the background blend and the status bar colour are set on every offset
 * callback.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.graphics.Color
import com.google.android.material.appbar.AppBarLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import ticketnew.android.ui.R
import kotlin.math.abs

class AppBarOffsetListener(
    private val fragment: ZPayDiningStatusFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        fragment.apply {
            with(ZPayDiningStatusFragment) {
                val mVerticalOffset = appBarLayout.totalScrollRange
                val abs = abs(i)
                // The offset is zero or negative, so its absolute value gives collapse progress;
                // for example a 300 px scroll range at offset -150 gives 0.5.
                val percentage: Float = (abs.toFloat() / mVerticalOffset)
                // The header counts as expanded until the offset reaches the full scroll range, so
                // any partial scroll keeps the expanded look.
                if (abs < mVerticalOffset) {
                    // A lastPosition of 0 marks the expanded state; checking it first skips
                    // repeating these view updates on every scroll frame.
                    if (lastPosition != 0) {
                        lastPosition = 0
                        toolbarTitle?.alpha = 0f
                        toolbarSubtitle?.alpha = 0f
                        // The bottom container is shown only when the expanded header data has a
                        // bottomContainer.
                        if (viewModel?.loadingLD?.value?.expandedHeader?.bottomContainer!==null) {
                            bottomContainerFrame?.alpha = 1f
                            bottomContainerItem?.alpha = 1f
                        } else {
                            bottomContainerFrame?.alpha = 0f
                            bottomContainerItem?.alpha = 0f
                        }
                        if (viewModel?.loadingLD?.value?.expandedHeader!==null) {
                            expandedToolbar?.alpha = 1f
                            backgroundImage?.alpha = 1f
                        } else {
                            expandedToolbar?.alpha = 0f
                            backgroundImage?.alpha = 0f
                        }
                        // The icon takes the colour from iconData, or the white resource when no
                        // colour is resolved, including when context is null.
                        toolbarIcon?.let{it.setTextColor(context?.let { ctx -> ViewUtils2.getColorFromData(ctx,
                            viewModel?.loadingLD?.value?.iconData?.color) } ?: ResourceUtils.getColorFromContext(context,R.color.sushi_white))}
                        // Each item is coloured from the collapsed header icon at the same index,
                        // or white when that icon or its colour is absent.
                        for (index in items.indices) {
                            ViewUtils3.getListItemOrNull(index, items)?.let {
                                it.setTextColor(
                                    context?.let { ctx -> ViewUtils2.getColorFromData(ctx,
                                        ViewUtils3.getListItemOrNull(index, viewModel?.loadingLD?.value?.collapsedHeader?.icons)?.color) } ?: Color.WHITE)
                            }
                        }
                    }
                } else {
                    // A lastPosition of 1 marks the fully collapsed state, where only the title
                    // and subtitle stay visible.
                    if (lastPosition != 1) {
                        lastPosition = 1
                        toolbarTitle?.alpha = 1f
                        toolbarSubtitle?.alpha = 1f
                        bottomContainerFrame?.alpha = 0f
                        bottomContainerItem?.alpha = 0f
                        expandedToolbar?.alpha = 0f
                        backgroundImage?.alpha = 0f
                        // In the collapsed state the toolbar icon and every item share
                        // iconColorData, falling back to the default icon colour token.
                        toolbarIcon?.let{it.setTextColor(context?.let { ctx -> ViewUtils2.getColorFromData(ctx,
                            viewModel?.loadingLD?.value?.collapsedHeader?.iconColorData) } ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_ICON_DEFAULT))}
                        for (index in items.indices) {
                            ViewUtils3.getListItemOrNull(index, items)?.let {
                                it.setTextColor(
                                    context?.let { ctx -> ViewUtils2.getColorFromData(ctx,
                                        viewModel?.loadingLD?.value?.collapsedHeader?.iconColorData) } ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_ICON_DEFAULT))
                            }
                        }
                    }
                }
                val opacity =
                    Math.abs(i).toFloat() / appBarLayout.totalScrollRange
                val firstZomatoGradientColor = context?.let { ctx -> ViewUtils2.getColorFromData(ctx,
                    viewModel?.loadingLD?.value?.expandedHeader?.bgColor) } ?: ResourceUtils.getColorFromContext(context,R.color.sushi_white)
                val defaultZomatoGradientColor = context?.let { ctx -> ViewUtils2.getColorFromData(ctx,
                    viewModel?.loadingLD?.value?.collapsedHeader?.bgColor) } ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                // Blend the expanded and collapsed background colours by scroll progress
                val alpha1 = Color.alpha(firstZomatoGradientColor)
                val red1 = Color.red(firstZomatoGradientColor)
                val green1 = Color.green(firstZomatoGradientColor)
                val blue1 = Color.blue(firstZomatoGradientColor)
                val alpha2 = Color.alpha(defaultZomatoGradientColor)
                val red2 = Color.red(defaultZomatoGradientColor)
                val green2 = Color.green(defaultZomatoGradientColor)
                val blue2 = Color.blue(defaultZomatoGradientColor)
                // Each channel is blended linearly, so a red of 255 expanded and 0 collapsed at
                // opacity 0.25 gives 255 × 0.75 = 191.25, stored as 191.
                val resultColor = Color.argb(
                    (alpha1 * (1 - opacity) + alpha2 * opacity).toInt(),
                    (red1 * (1 - opacity) + red2 * opacity).toInt(),
                    (green1 * (1 - opacity) + green2 * opacity).toInt(),
                    (blue1 * (1 - opacity) + blue2 * opacity).toInt()
                )

                collapsingToolbar?.setBackgroundColor(resultColor)

                // The status bar switches to the collapsed colour at 65% collapse; with a 300 px
                // range this happens from offset -195 on.
                if(percentage<0.65f){
                    applyStatusBarColor(viewModel?.loadingLD?.value?.expandedHeader?.bgColor)
                } else {
                    applyStatusBarColor(viewModel?.loadingLD?.value?.collapsedHeader?.bgColor)
                }

            }

        }
    }
}
