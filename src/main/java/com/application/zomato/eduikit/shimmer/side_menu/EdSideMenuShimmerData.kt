package com.application.zomato.eduikit.shimmer.side_menu

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The placeholder of the profile menu's header while the profile loads. */
class EdSideMenuShimmerData : DTBaseSnippetData(), UniversalRvData
