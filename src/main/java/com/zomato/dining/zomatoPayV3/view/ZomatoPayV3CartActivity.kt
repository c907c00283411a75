package com.zomato.dining.zomatoPayV3.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.application.edition.commons.genericListing.GenericListingSupplier
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import com.zomato.kits.zcommonscore.base.views.activities.BaseCommonsActivity
import ticketnew.android.ui.R

/**
 * Hosts the pay-at-restaurant cart: the cart fragment, opened with the init model this activity
 * was started with under "init_model".
 */
class ZomatoPayV3CartActivity : BaseCommonsActivity() {

    var initModel: ZomatoPayV3InitModel? = null

    /** The cart fragment for [initModel]. */
    private val fragmentLazy = lazy(GenericListingSupplier(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
        initModel = intent.extras?.getSerializable("init_model") as? ZomatoPayV3InitModel
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_holder_container, fragmentLazy.value as Fragment)
                .commitAllowingStateLoss()
        }
    }
}
