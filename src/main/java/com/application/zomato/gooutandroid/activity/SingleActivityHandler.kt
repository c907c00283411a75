/*
 * Builds the Intents that start SingleActivity. Each tags the screen to show under
 * FRAGMENT_TO_OPEN and, where that screen needs data, adds a model under
 * SINGLE_ACTIVITY_HANDLER_DATA_TAG or the cart extras. SingleActivity.openFragmentFromIntent reads
 * the same keys back to pick and fill a fragment. Phone verification is the one method that
 * targets LoginActivity instead. The companion constants are the contract between the two classes,
 * so a key or tag changed here must also change where SingleActivity reads it.
 */
package com.application.zomato.gooutandroid.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.edData.GenericListingInitModel
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.gallery.ui.DTGalleryInitModel
import com.application.edition.commons.gallery.ui.SearchListInitModel
import com.application.edition.commons.genericForm.GenericFormListingFragment
import com.application.edition.commons.utils.IntentFactory
import com.application.edition.login.ui.activity.LoginActivity

class SingleActivityHandler : IntentFactory {
  /**
   * The params map is stored as a Serializable extra. SingleActivity casts it back to
   * HashMap<String, String> and copies it for the cart fragment.
   */
  override fun buildParamIntent(
      context: FragmentActivity,
      cartType: String,
      primaryEntityId: String,
      params: HashMap<*, *>,
  ): Intent {
    val intent = Intent(context, SingleActivity::class.java)
    intent.putExtra(FRAGMENT_TO_OPEN, GENERIC_CART_FRAGMENT)
    intent.putExtra(CART_TYPE, cartType)
    intent.putExtra(PRIMARY_ENTITY_ID, primaryEntityId)
    intent.putExtra(DEEPLINK_PARAMS, params)
    return intent
  }

  /**
   * Targets the onboarding branch, which builds its own model, so only the tag is sent.
   */
  override fun getHomeIntent(context: Context): Intent {
    val intent = Intent(context, SingleActivity::class.java)
    intent.putExtra(FRAGMENT_TO_OPEN, ZMONEY_ONBOARDING_FRAGMENT)
    return intent
  }

  /**
   * Carries the same single extra as getCountrySelectorActivity, so both open
   * CountrySelectorFragment.
   */
  override fun getLaunchIntent(context: Context): Intent {
    val intent = Intent(context, SingleActivity::class.java)
    intent.putExtra(FRAGMENT_TO_OPEN, COUNTRY_SELECTOR_FRAGMENT)
    return intent
  }

  /** The country picker branch of SingleActivity; it hands back the picked country as its result. */
  override fun getCountrySelectorActivity(context: Context): Intent {
    val intent = Intent(context, SingleActivity::class.java)
    intent.putExtra(FRAGMENT_TO_OPEN, COUNTRY_SELECTOR_FRAGMENT)
    return intent
  }

  /** Phone verification runs in the login screen, which sends and checks the OTP. */
  override fun getPhoneVerificationActivity(context: Context): Intent =
      Intent(context, LoginActivity::class.java)

  /**
   * A null initModel is still written as an extra. SingleActivity's cast then yields null, and the
   * activity finishes instead of showing the form. The listing, offer wall, gallery and search
   * intents behave the same way.
   */
  override fun getGenericFormIntent(
      context: FragmentActivity,
      initModel: GenericFormListingFragment.InitModel?,
  ): Intent {
    val intent = Intent(context, SingleActivity::class.java)
    intent.putExtra(SINGLE_ACTIVITY_HANDLER_DATA_TAG, initModel)
    intent.putExtra(FRAGMENT_TO_OPEN, GENERIC_FORM_LISTING_FRAGMENT)
    return intent
  }

  override fun getGenericListingIntent(
      context: FragmentActivity,
      initModel: GenericListingInitModel?,
  ): Intent {
    val intent = Intent(context, SingleActivity::class.java)
    intent.putExtra(
        SINGLE_ACTIVITY_HANDLER_DATA_TAG,
        initModel,
    )
    intent.putExtra(
        FRAGMENT_TO_OPEN,
        GENERIC_LISTING_FRAGMENT,
    )
    return intent
  }

  override fun getOfferWallIntent(
      context: FragmentActivity,
      initModel: GenericOfferWallInitModel?,
  ): Intent {
    val intent = Intent(context, SingleActivity::class.java)
    intent.putExtra(
        SINGLE_ACTIVITY_HANDLER_DATA_TAG,
        initModel,
    )
    intent.putExtra(
        FRAGMENT_TO_OPEN,
        GENERIC_OFFER_WALL_FRAGMENT,
    )
    return intent
  }

  override fun getGalleryIntent(
      context: FragmentActivity,
      initModel: DTGalleryInitModel?,
  ): Intent {
    val intent = Intent(context, SingleActivity::class.java)
    intent.putExtra(SINGLE_ACTIVITY_HANDLER_DATA_TAG, initModel)
    intent.putExtra(FRAGMENT_TO_OPEN, DT_GALLERY_FRAGMENT)
    return intent
  }

  /**
   * @return intent to invoke Search List Fragment
   */
  override fun getSearchListIntent(
      context: FragmentActivity,
      initModel: SearchListInitModel?,
  ): Intent {
    val intent = Intent(context, SingleActivity::class.java)
    intent.putExtra(SINGLE_ACTIVITY_HANDLER_DATA_TAG, initModel)
    intent.putExtra(FRAGMENT_TO_OPEN, SEARCH_LIST_FRAGMENT)
    return intent
  }

  /**
   * Tag values are compared as exact strings against SingleActivity's when labels, most of which
   * are literals there. DT_GALLERY_INIT_MODEL names the key inside the gallery fragment's
   * arguments, not an intent extra.
   */
  companion object {
    const val SINGLE_ACTIVITY_HANDLER_DATA_TAG: String = "single_activity_handler_data"
    const val FRAGMENT_TO_OPEN: String = "fragment_to_open"
    const val SEARCH_LIST_FRAGMENT: String = "search_list_fragment"
    const val GENERIC_FORM_LISTING_FRAGMENT: String = "generic_form_listing_fragment"
    const val GENERIC_LISTING_FRAGMENT: String = "generic_listing_fragment"
    const val ZMONEY_ONBOARDING_FRAGMENT: String = "z_money_onboarding_fragment"
    const val DT_GALLERY_FRAGMENT: String = "dt_gallery_fragment"
    const val DT_GALLERY_INIT_MODEL: String = "dt_gallery_init_model"
    const val GENERIC_CART_FRAGMENT: String = "generic_cart_fragment"
    const val PRIMARY_ENTITY_ID: String = "primary_entity_id"
    const val CART_TYPE: String = "cart_type"
    const val DEEPLINK_PARAMS: String = "deeplink_params"
    const val COUNTRY_SELECTOR_FRAGMENT: String = "country_selector_fragment"
    const val GENERIC_OFFER_WALL_FRAGMENT: String = "generic_offer_wall_fragment"
  }
}
