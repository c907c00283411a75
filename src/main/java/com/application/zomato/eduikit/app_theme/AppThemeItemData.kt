/*
 * Carries one selectable theme row for a recycler list; it is serializable so the whole row can be
 * passed along as one object.
 */
package com.application.zomato.eduikit.app_theme

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * isSelected is mutable and nullable, and the view treats only true as checked, so null reads as
 * unselected.
 */
data class AppThemeItemData(
    val title: ZTextData? = null,
    val appThemeType: AppThemeType? = null,
    var isSelected: Boolean? = null
) : DTBaseSnippetData(), Serializable, UniversalRvData
