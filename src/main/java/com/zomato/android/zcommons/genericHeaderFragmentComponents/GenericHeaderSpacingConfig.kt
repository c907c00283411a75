/*
 * Configures list spacing by handing the base provider fixed pixel values wrapped in
 * IntValueFunction, plus three predicates that cast DefaultLambdaFunction(1) results to Boolean.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.application.zomato.eduikit.utils.DefaultLambdaFunction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Defaults are resolved through ResourceUtils at construction, so the spacing and both macro
 * values stay fixed pixel offsets for the life of the provider.
 */
class GenericHeaderSpacingConfig(
    spacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter?,
    macroSpacingStart:Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
    macroSpacingEnd:Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

) : BaseSpacingConfigurationProvider(
    IntValueFunction(spacing),
    { DefaultLambdaFunction(1).invoke(it) as Boolean },
    { DefaultLambdaFunction(1).invoke(it) as Boolean },
    { DefaultLambdaFunction(1).invoke(it) as Boolean },
    IntValueFunction(macroSpacingStart),
    IntValueFunction(macroSpacingEnd),
) {
    companion object {
        const val NO_SPACING: Int = 0
    }
}
