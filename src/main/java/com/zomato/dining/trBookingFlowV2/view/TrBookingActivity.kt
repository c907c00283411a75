package com.zomato.dining.trBookingFlowV2.view

import android.os.Bundle
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity

/** Hosts the booking flow page, handing it the init model it was opened with. */
open class TrBookingActivity : BaseAppCompactActivity() {

    /** The init model the page was opened with: the "init_model" extra, read as onCreate reads it. */
    val initModel: TrBookingInitModel?
        get() = intent.extras?.getSerializable(INIT_MODEL) as? TrBookingInitModel

    /** The kind of booking the page is for; [pageType] is sent as the page_type param. */
    enum class TrBookingPageType(val pageType: String) {
        TR_BOOKING("tr_booking"),
        EXPERIENCE_BOOKING("experience_booking"),
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val initModel = intent.extras?.getSerializable(INIT_MODEL) as? TrBookingInitModel
            val fragment = TrBookingFragment().apply {
                arguments = Bundle().apply { putSerializable(INIT_MODEL, initModel) }
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, FRAGMENT_TAG)
                .commit()
        }
    }

    companion object {
        const val INIT_MODEL = "init_model"
        const val FRAGMENT_TAG = "TrBookingFragment"

        /** Read by EdOfferDetailsLambda before its branch runs; it carries no meaning. */
        const val INIT_MARKER = 0
    }
}
