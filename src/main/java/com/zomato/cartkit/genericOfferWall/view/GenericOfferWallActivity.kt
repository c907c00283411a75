/*
 * Hosts the offer wall fragment, passes it the init model taken from the launching intent, and
 * finishes when the fragment asks to close.
 */
package com.zomato.cartkit.genericOfferWall.view

import android.os.Bundle
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.kits.zcommonscore.base.views.activities.BaseCommonsActivity
import ticketnew.android.ui.R

class GenericOfferWallActivity : BaseCommonsActivity(), GenericOfferWallFragment.Callback {

  private var genericPromoInitModel: GenericPromoInitModel? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing or wrongly typed extra leaves the model null, and it is still handed to the
    // fragment's arguments as null.
    genericPromoInitModel =
        intent.extras?.getSerializable("dining_promo_init_model") as? GenericPromoInitModel
    setContentView(R.layout.activity_generic_offer_wall)
    // After recreation the system restores the fragment under this tag, so this check stops a
    // second copy being added to the container.
    if (supportFragmentManager.findFragmentByTag("DiningOfferWallFragment") == null) {
      val diningOfferWallFragment = GenericOfferWallFragment()
      diningOfferWallFragment.arguments = Bundle().apply {
        putSerializable("dining_promo_init_model", genericPromoInitModel)
      }
      supportFragmentManager
        .beginTransaction()
        .add(
          R.id.fragment_container,
          diningOfferWallFragment,
          "DiningOfferWallFragment"
        )
        .commit()
    }
  }

  /** The offer wall closes with its screen. */
  override fun onCloseRequested() {
    finish()
  }
}
