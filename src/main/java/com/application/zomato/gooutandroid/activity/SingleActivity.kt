/*
 * Hosts one fragment at a time, chosen from the launching Intent. openFragmentFromIntent either
 * passes a deeplink URI to handleDeeplink, or reads the FRAGMENT_TO_OPEN tag and, for most
 * branches, a serializable init model, places it in the new fragment's arguments and calls
 * openFragment. Routing runs in onCreate only on a fresh start, and again on every onNewIntent. A
 * blank or unknown tag, or a missing model in a branch that needs one, finishes the activity. Form
 * value changes from a bottom sheet go to the newest fragment that listens for them.
 */
package com.application.zomato.gooutandroid.activity

import android.app.ComponentCaller
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.s
import androidx.core.view.ViewCompat
import com.application.edition.cart.base.BusinessType
import com.application.edition.cart.base.GenericCartFragment
import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheet
import com.application.edition.commons.edData.GenericListingInitModel
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.gallery.ui.DTGalleryFragment
import com.application.edition.commons.gallery.ui.DTGalleryInitModel
import com.application.edition.commons.gallery.ui.SearchListInitModel
import com.application.edition.commons.genericForm.GenericFormListingFragment
import com.application.edition.login.ui.fragment.CountrySelectorFragment
import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.zomato.eduikit.videoutils.setFragmentLifecycleStates
import com.application.zomato.gooutandroid.deeplink.getDeeplinkUri
import com.application.zomato.gooutandroid.genericListing.GenericListingFragment
import com.application.zomato.gooutandroid.home.search.SearchListFragment
import com.application.zomato.gooutandroid.zmoney.ZMoneyFragment
import com.application.zomato.gooutandroid.zmoney.ZMoneyInitModel
import com.zomato.performance.monitoring.fps.FpsMonitoring
import com.zomato.performance.monitoring.models.MonitoredScreen
import ticketnew.android.ui.R

@MonitoredScreen(name = "Single")
@FpsMonitoring(reportJank = true)
open class SingleActivity : SingleActivityHiltBase(), GenericFormBottomSheet.FormActionListener {
  companion object {
    @JvmField
    val scrimColor = Color.argb(128, 27, 27, 27)
  }

  final override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    // Tied to this activity as lifecycle owner, so the callback is removed when the activity is
    // destroyed.
    onBackPressedDispatcher.addCallback(
        this,
        SingleActivityBackHandler(this),
    )
    s.a(this)
    setContentView(R.layout.single_activity_layout)

    lateinit var container: FrameLayout
    container = findViewById(R.id.fragment_container)
    // From Android 10 the container consumes the system window insets, so views inside it receive
    // none.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
        insets.consumeSystemWindowInsets()
      }
    }

    // A non-null bundle means the activity is being recreated, and the fragment manager restores
    // its own fragments, so routing happens only on a first start.
    if (bundle == null) openFragmentFromIntent(intent)

    val fragmentManager = supportFragmentManager
    // Runs on each push or pop of the back stack and passes the whole fragment manager.
    fragmentManager.addOnBackStackChangedListener {
      setFragmentLifecycleStates(fragmentManager)
    }
  }

  /**
   * Routes the new intent without the bundle check, so a reused instance opens the requested
   * screen. The activity's intent property is not replaced here.
   */
  final override fun onNewIntent(
      intent: Intent,
      caller: ComponentCaller,
  ) {
    super.onNewIntent(intent, caller)
    openFragmentFromIntent(intent)
  }

  /**
   * Forwards to the most recently added fragment that implements FormActionListener. If there is
   * none, the values are dropped.
   */
  final override fun onFormValuesChanged(data: HashMap<String, String>) {
    (supportFragmentManager.fragments.lastOrNull { it is GenericFormBottomSheet.FormActionListener }
            as? GenericFormBottomSheet.FormActionListener)
        ?.onFormValuesChanged(data)
  }

  /**
   * A deeplink takes precedence. When a URI is present, the extras go to handleDeeplink and the
   * tag is never read.
   */
  fun openFragmentFromIntent(intent: Intent?) {
    val deeplinkUri = intent?.getDeeplinkUri()
    if (deeplinkUri != null) {
      handleDeeplink(deeplinkUri, intent?.extras)
      return
    }
    val fragmentTag = intent?.extras?.getString(SingleActivityHandler.FRAGMENT_TO_OPEN)
    // A null or blank tag, for example an intent with no extras, finishes the activity before any
    // branch runs.
    val fragment =
        if (fragmentTag.isNullOrBlank()) {
          finish()
          return
        } else {
          intent?.extras?.getString(SingleActivityHandler.FRAGMENT_TO_OPEN) ?: run {
            finish()
          }
        }
    // All branches read their data from the passed intent.
    when (fragment) {
      "generic_form_listing_fragment" -> {
        (intent?.extras?.getSerializable(SingleActivityHandler.SINGLE_ACTIVITY_HANDLER_DATA_TAG)
                    as? GenericFormListingFragment.InitModel)
                ?.let { initModel ->
                  val genericFormFragment = GenericFormListingFragment()
                  // Branch labels are literal strings, and each must equal the
                  // SingleActivityHandler constant the sender wrote, because only an exact match
                  // reaches a branch.
                  genericFormFragment.arguments =
                      Bundle().apply {
                        putSerializable("init_model", initModel)
                      }
                  // Reached only if the as? cast succeeded. Otherwise ?: finish() closes the
                  // activity, as in the listing, offer wall, gallery and search branches.
                  this.openFragment(genericFormFragment)
                } ?: finish()
      }

      "generic_listing_fragment" -> {
        (intent?.extras?.getSerializable(SingleActivityHandler.SINGLE_ACTIVITY_HANDLER_DATA_TAG)
                    as? GenericListingInitModel)
                ?.let {
                  val bundle =
                      Bundle().also { b ->
                        b.putSerializable(
                            "init_model",
                            it,
                        )
                      }
                  val fragment = GenericListingFragment()
                  fragment.arguments = bundle
                  this.openFragment(fragment)
                } ?: finish()
      }

      "z_money_onboarding_fragment" -> {
        // This branch reads nothing from the intent. It builds the model here with page_type
        // onboarding, under "initModel" rather than the "init_model" key the other branches use.
        val bundle =
            Bundle().also { b ->
              b.putSerializable(
                  "initModel",
                  ZMoneyInitModel(
                      hashMapOf("page_type" to "onboarding"),
                  ),
              )
            }
        val fragment = ZMoneyFragment()
        fragment.arguments = bundle
        this.openFragment(fragment)
      }
      "generic_offer_wall_fragment" -> {
        (intent
                ?.getSerializableExtra(SingleActivityHandler.SINGLE_ACTIVITY_HANDLER_DATA_TAG)
                    as? GenericOfferWallInitModel)
                ?.let { initModel ->
                  val genericOfferWallFragment = GenericOfferWallFragment()
                  genericOfferWallFragment.arguments =
                      Bundle().apply {
                        putSerializable("init_model", initModel)
                      }
                  this.openFragment(genericOfferWallFragment)
                } ?: finish()
      }
      "country_selector_fragment" -> {
        this.openFragment((CountrySelectorFragment()))
      }
      SingleActivityHandler.DT_GALLERY_FRAGMENT -> {
        (intent?.getSerializableExtra(SingleActivityHandler.SINGLE_ACTIVITY_HANDLER_DATA_TAG)
                as? DTGalleryInitModel)?.let { initModel ->
          val dtGalleryFragment = DTGalleryFragment()
          // The model goes into the arguments under DT_GALLERY_INIT_MODEL, not under the intent's
          // data key.
          dtGalleryFragment.arguments =
              Bundle().apply {
                putSerializable(SingleActivityHandler.DT_GALLERY_INIT_MODEL, initModel)
              }
          this.openFragment(dtGalleryFragment)
        } ?: finish()
      }
      "search_list_fragment" -> {
        (intent?.getSerializableExtra(SingleActivityHandler.SINGLE_ACTIVITY_HANDLER_DATA_TAG)
                as? SearchListInitModel)?.let { initModel ->
          val fragment =
              SearchListFragment.SearchListCompanion.newInstance(
                  initModel.openSearchData,
                  initModel.shouldOpenKeyboard,
              )
          // The fragment is built by newInstance from openSearchData and shouldOpenKeyboard,
          // rather than by storing the whole model.
          this.openFragment(fragment)
        } ?: finish()
      }

      "generic_cart_fragment" -> {
        // Reads the three extras that SingleActivityHandler.buildParamIntent writes.
        val cartType = intent?.getStringExtra(SingleActivityHandler.CART_TYPE)
        val primaryEntityId =
            intent?.getStringExtra(SingleActivityHandler.PRIMARY_ENTITY_ID)
        val deeplinkParams =
            intent?.getSerializableExtra(SingleActivityHandler.DEEPLINK_PARAMS)
                // Generic types are not checked at runtime, so this cast does not verify that the
                // keys and values are strings.
                as? HashMap<String, String>
        // The params are copied into a new HashMap, and every cart opened here uses
        // BusinessType.GENERIC.
        val fragment =
            GenericCartFragment.newInstance(
                cartType,
                primaryEntityId,
                null,
                BusinessType.GENERIC,
                HashMap(deeplinkParams!!),
            )
        openFragment(fragment)
      }
      else -> finish()
    }
  }
}
