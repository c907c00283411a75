package com.zomato.android.zcommons.utils

import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import ticketnew.android.ui.R

/**
 * Spacing of one snippet from dimension resources; a side that is not given gets none.
 */
fun createSpacingConfiguration(
    @DimenRes startSpacing: Int = R.dimen.dimen_0,
    @DimenRes topSpacing: Int = R.dimen.dimen_0,
    @DimenRes endSpacing: Int = R.dimen.dimen_0,
    @DimenRes bottomSpacing: Int = R.dimen.dimen_0,
): SpacingConfiguration = NetworkUtilsSpacingConfiguration(startSpacing, endSpacing, topSpacing, bottomSpacing)
