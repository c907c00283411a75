/*
 * Builds the spacing setup for a generic form list by passing the base provider six function
 * objects. All of them except ConstantIntFunction are built on the same adapter.
 */
package com.zomato.android.zcommons.genericForm

import com.application.zomato.eduikit.utils.appupdate.AppUpdateStarter
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * defaultSpacing falls back to the sushi_spacing_base dimension in pixels, and both
 * ConstantIntFunction and AppUpdateStarter receive it.
 */
class GenericFormSpacingConfig(
    defaultSpacing: Int = ResourceUtils.getDimensionPixelOffset(
        R.dimen.sushi_spacing_base
    ), adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    ConstantIntFunction(defaultSpacing),
    AdapterDecorationFunction(adapter, defaultMode),
    AdapterItemSpacingFunction(adapter, defaultMode),
    ItemDecorationFunction(adapter, defaultMode) as (Int) -> Boolean,
    AppUpdateStarter(adapter, defaultSpacing),
    SpacingDimensionFunction(adapter, defaultMode)

) {
    companion object{
        /**
         * Every function that takes a mode gets 0. ItemDecorationFunction then answers its Boolean
         * mode 0 check, which matches the (Int) -> Boolean cast above, and
         * SpacingDimensionFunction uses its mode 0 branch.
         */
        const val defaultMode = 0
    }
}
