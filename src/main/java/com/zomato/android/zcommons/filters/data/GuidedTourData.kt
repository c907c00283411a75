package com.zomato.android.zcommons.filters.data

import java.io.Serializable

/** The on-screen tour a pill may start; pill listeners receive it with the pill's view. */
class GuidedTourData : Serializable
