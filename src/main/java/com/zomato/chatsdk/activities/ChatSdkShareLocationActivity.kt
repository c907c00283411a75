/*
 * Lets the user pick a point on a map and send it to the chat. onCreate reads the screen data, the
 * reply and the draft text from the intent, attaches or reuses the map fragment, builds the view
 * model and hooks the buttons and the map image stream to handler objects built with this
 * activity. The map is requested in onStart; once onMapReady stores it, the camera moves to the
 * last known location. Without the permission a dialog is shown, and the grant is picked up either
 * in onRequestPermissionsResult or, after a trip to the app settings, in onResume.
 */
package com.zomato.chatsdk.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.EditText
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.application.edition.cart.base.UiActionHandler
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetClickListener
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionClickListener
import com.application.zomato.eduikit.gallerysnippet.type1.GalleryClickListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.quavaren.location.LocationHelper
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.network.service.LocationImageApi
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.location.ui.ChatCustomMapFragment
import com.zomato.chatsdk.location.ui.MapReadyForwarder
import com.zomato.chatsdk.repositories.ShareLocationRepo
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.LocationPermissionListener
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.chatsdk.viewmodels.ShareLocationVM
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.io.Serializable
import ticketnew.android.ui.R

/**
 * Screen to share a location in the chat: a map centred on the user's location, which the user can
 * move, a text to send with it and a send button. Sending asks for the map image of the point at
 * the centre of the map; the result goes back to the chat.
 */
class ChatSdkShareLocationActivity : BaseAppCompactActivity(), ShareLocationMapCallback, ShareLocationPermissionListener {

    /**
     * A public field without accessors; it stays null until onMapReady, so the map calls below do
     * nothing before then.
     */
    @JvmField
    var googleMap: GoogleMap? = null

    @JvmField
    var viewModel: ShareLocationVM? = null

    /**
     * Assigned in onCreate; reading one of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sendLocationButton: ZButton
    lateinit var shareLocationProgressBar: ProgressBar
    lateinit var bottomSheetEditText: EditText
    var backButton: ZIconFontTextView? = null
    var myLocationButton: ZIconFontTextView? = null
    var mapFragment: ChatCustomMapFragment? = null

    var shareLocationData: ShareLocationData? = null
    var replyData: ReplyData? = null

    /** Set when the user went to the app settings to grant the location permission. */
    var awaitingPermissionFromSettings = false

    /**
     * Created on its first use in requestLocationUpdates and reused after that.
     */
    val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }

    /** Texts of the screen, passed by the chat that opens it. */
    data class ShareLocationData(
        val shareLocationButton: ButtonData?,
    ) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_sdk_share_location)
        sendLocationButton = findViewById(R.id.send_location_button)
        shareLocationProgressBar = findViewById(R.id.share_location_progress_bar)
        bottomSheetEditText = findViewById(R.id.bottom_sheet_edit_text)
        backButton = findViewById(R.id.back_arrow)
        myLocationButton = findViewById(R.id.my_location_button)

        // as? turns a missing or mistyped extra into null instead of throwing.
        shareLocationData = intent.getSerializableExtra(DATA) as? ShareLocationData
        replyData = intent.getSerializableExtra(REPLY_DATA) as? ReplyData
        // getStringExtra gives null when the chat passed no draft.
        bottomSheetEditText.setText(intent.getStringExtra(INITIAL_INPUT_TEXT))
        sendLocationButton.setButtonData(shareLocationData?.shareLocationButton)

        // After a recreation the fragment manager restores the map fragment itself.
        mapFragment =
            (supportFragmentManager.findFragmentById(R.id.map_container) as? ChatCustomMapFragment)
                ?: ChatCustomMapFragment().also {
                    // commit is asynchronous, so the new fragment's view does not exist yet when
                    // onCreate ends.
                    supportFragmentManager.beginTransaction().replace(R.id.map_container, it).commit()
                }

        // Null on a finishing or destroyed activity; the uses below go through ?., so no observer
        // is registered in that case.
        viewModel =
            if (!isFinishing && !isDestroyed) {
                ViewModelProvider(
                    this,
                    ShareLocationVM.Factory(ShareLocationRepo(RetrofitHelper.createService(LocationImageApi::class.java, "CHAT"))),
                )[ShareLocationVM::class.java]
            } else {
                null
            }

        backButton?.setOnClickListener(AccordionSnippetClickListener(this, 5))
        myLocationButton?.setOnClickListener(EdAccordionClickListener(this, 7))
        sendLocationButton.setOnClickListener(GalleryClickListener(this, 5))
        viewModel?.locationImageLiveData?.observeWithOwner(this) { UiActionHandler(this, 9).invoke(it) }
    }

    override fun onStart() {
        super.onStart()
        // The map view exists only once the fragment's view has been created, which happens by
        // the time the activity is started.
        if (googleMap == null) {
            // A null mapView requests nothing, and because googleMap is still null the next
            // onStart tries again. MapReadyForwarder is handed this activity, whose onMapReady
            // then receives the map.
            mapFragment?.let { fragment -> fragment.mapView?.getMapAsync(MapReadyForwarder(fragment, this)) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared only once the permission is there, so while it is still missing each
        // later resume checks again; no dialog is shown from here.
        if (awaitingPermissionFromSettings && LocationHelper.hasLocationPermission(this)) {
            awaitingPermissionFromSettings = false
            requestLocationUpdates(false)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Only this first request may show the permission dialog; later requests, made after a
        // grant, pass false.
        requestLocationUpdates(true)
    }

    /**
     * Moves the map to the user's last known location. Without the location permission it is asked
     * for through the permission dialog, when [showPermissionDialog] is set.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(showPermissionDialog: Boolean) {
        if (LocationHelper.hasLocationPermission(this)) {
            // The permission has just been checked, which is why MissingPermission is suppressed
            // on this method.
            googleMap?.isMyLocationEnabled = true
            // lastLocation returns the cached fix without starting updates; it can be null, in
            // which case the camera stays where it is.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), DEFAULT_ZOOM),
                    )
                }
            }
        } else if (showPermissionDialog) {
            // Whether the user has denied for good picks the header text and the primary button
            // label, and it is also passed on to showPermissionDialog.
            val isPermanentlyDenied =
                PermissionUtils.isPermissionPermanentlyDenied(this, Manifest.permission.ACCESS_FINE_LOCATION)
            PermissionUtils.showPermissionDialog(
                this,
                buildPermissionDialogData(isPermanentlyDenied),
                isPermanentlyDenied,
                LocationPermissionListener(this, this),
            )
        }
    }

    /**
     * The dialog has no icon, and both buttons use the chat UI kit's accent color.
     */
    private fun buildPermissionDialogData(isPermanentlyDenied: Boolean): PermissionUtils.PermissionDialogData =
        PermissionUtils.PermissionDialogData(
            iconData = null,
            headerData = ZTextData.Companion.createFromTextData(
                14,
                TextData(if (isPermanentlyDenied) ChatSdkConfigs.locationDenied else ChatSdkConfigs.locationNotGiven),
            ),
            rightButtonData = ButtonData().apply {
                text = AtomicContextHolder.getString(
                    if (isPermanentlyDenied) {
                        R.string.chat_sdk_permission_dialog_primary_button_is_denied
                    } else {
                        R.string.chat_sdk_permission_dialog_primary_button
                    },
                )
                color = ChatUiKitInitializer.accentColorData
            },
            leftButtonData = ButtonData().apply {
                text = AtomicContextHolder.getString(R.string.chat_sdk_permission_dialog_secondary_button)
                color = ChatUiKitInitializer.accentColorData
            },
        )

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the one LocationPermissionListener asks with.
        if (requestCode == 1 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            // grantResults is empty when the request is cancelled, so firstOrNull gives null and
            // nothing happens; passing false keeps a second dialog from following.
            requestLocationUpdates(false)
        }
    }

    override fun onPrimaryClick(isSettings: Boolean) {
        // True records a trip to the app settings for onResume to check; false clears any earlier
        // one.
        awaitingPermissionFromSettings = isSettings
    }

    /**
     * The secondary button requests nothing, so the map stays where it is.
     */
    override fun onSecondaryClick() {
    }

    /**
     * DATA, REPLY_DATA and INITIAL_INPUT_TEXT are the intent extra keys read in onCreate;
     * DEFAULT_ZOOM is the camera zoom used for the last known location.
     */
    companion object {
        const val DATA = "DATA"
        const val REPLY_DATA = "REPLY_DATA"
        const val INITIAL_INPUT_TEXT = "INITIAL_INPUT_TEXT"
        const val DEFAULT_ZOOM = 16f
    }
}
