package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of a type-1 coupon snippet; offsets come from [BaseSnippetData]. */
class CouponSnippetType1Data : BaseSnippetData(), UniversalRvData, Serializable
