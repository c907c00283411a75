package com.zomato.dining.zomatoPayV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One section of the payment success page, parsed by [ZomatoPaySuccessItemDeserializer] into the
 * class its "type" names. Nothing reads a section's own fields yet, so each holds only its type.
 */
abstract class ZomatoPaySuccessItem(
    @SerializedName("type") @Expose val type: String? = null
) : Serializable

/** The "ZOMATO_PAY_RATING_SECTION" section. */
class ZomatoPayRatingSection : ZomatoPaySuccessItem()

/** The "ZOMATO_PAY_USER_SECTION" section. */
class ZomatoPaySuccessUserPaySection : ZomatoPaySuccessItem()

/** The "ZOMATO_PAY_RES_SECTION" section. */
class ZomatoPaySuccessResInfoSection : ZomatoPaySuccessItem()

/** The "ZOMATO_PAY_ACTION_BUTTONS" section. */
class ZomatoPayActionButton : ZomatoPaySuccessItem()
