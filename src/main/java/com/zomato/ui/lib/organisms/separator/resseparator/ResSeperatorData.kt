/*
 * Configures ResSeparatorView: flags for extra top and bottom spacing, an optional bottom dimen
 * resource id, the height as a dimen resource id and a raw visibility int. A non-null
 * spacingConfiguration turns off the view's two-sided indentation.
 */
package com.zomato.ui.lib.organisms.separator.resseparator

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

class ResSeperatorData(
    var topPaddingEnabled: Boolean = true,
    var bottomPaddingEnabled: Boolean = true,
    var bottomCustomPadding: Int? = null,
    var customHeight: Int = R.dimen.sushi_spacing_pico,
    var visiblity: Int = 0,
    override val spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder
