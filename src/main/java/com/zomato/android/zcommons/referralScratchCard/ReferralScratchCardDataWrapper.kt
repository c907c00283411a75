package com.zomato.android.zcommons.referralScratchCard

import java.io.Serializable

/**
 * The body the scratch card and rewards endpoints answer with. Its callers only pass it on
 * whole, so it reads no keys of its own.
 */
class ReferralScratchCardDataWrapper : Serializable
