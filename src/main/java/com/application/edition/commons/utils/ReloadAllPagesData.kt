/*
 * Wraps a no-content view state in a data class with value equality.
 */
package com.application.edition.commons.utils

import com.application.zomato.eduikit.ncv.NoContentView

data class ReloadAllPagesData(val state: NoContentView.NCVState)
