/*
 * A marker data type with no fields of its own, used to select the default footer renderer.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.default_

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class DTDefaultPagingFooterData : DTBaseSnippetData(), UniversalRvData
