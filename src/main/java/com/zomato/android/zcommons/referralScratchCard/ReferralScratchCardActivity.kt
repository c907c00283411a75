package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity

/**
 * Hosts the rewards list ([ReferralScratchCardFragment]); the intent's extras become the
 * fragment's arguments (page type, request params, kit tag).
 */
class ReferralScratchCardActivity : BaseAppCompactActivity() {

    /** Which rewards page is shown; the new-user rewards page centres its title under the back arrow. */
    enum class PageType { NU_REWARDS }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ReferralScratchCardFragment.newInstance(intent?.extras))
                .commit()
        }
    }
}
