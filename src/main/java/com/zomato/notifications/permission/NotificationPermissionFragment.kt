/*
 * Shows a non-cancelable dialog asking the user to enable notifications, with its text and
 * tracking source read from a serializable argument under DATA_ARG_KEY. On view creation it fills
 * the message, switches to settings wording below API 33, records that permission was asked, and
 * logs a shown event. Dismissal logs close events. The permission launcher's result goes to a
 * FragmentResultCallback, and both button listeners receive this fragment.
 */
package com.zomato.notifications.permission

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.application.edition.cart.base.FragmentResultCallback
import com.application.edition.cart.base.ClickListener
import com.application.zomato.eduikit.imagetext.type16.SnippetClickDispatcher
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.library.zomato.jumbo2.tables.JumboEventFactory.JumboRecordBuilder
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.notifications.NotificationKitHolder
import com.zomato.notifications.utils.NotificationTrackingHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class NotificationPermissionFragment : DialogFragment() {
    var fragmentData: NotificationPermissionFragmentData? = null
    /**
     * Registered in init because activity result registration must happen before the fragment is
     * created; each Boolean result is handed to a FragmentResultCallback built with this fragment
     * and 1.
     */
    val permissionRequestLauncher: ActivityResultLauncher<String>
    var messageTextView: ZTextView? = null
    var positiveButton: ZButton? = null

    init {
        this.permissionRequestLauncher = registerForActivityResult<String, Boolean>(ActivityResultContracts.RequestPermission()) { FragmentResultCallback(this, 1).onActivityResult(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps then do not dismiss the dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_notification_permission, container, false)
        // A transparent window background lets the rounded background set in onViewCreated show
        // its corners; the no-title feature has to be requested before the dialog's content is
        // set.
        dialog?.let (block = { dialog ->
            dialog.window?.let (block = { window ->
                window.setBackgroundDrawable(ColorDrawable(0))
                window.requestFeature(Window.FEATURE_NO_TITLE)
            })
        })
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Both close events are sent only when a kit is present, whereas the visible event in
        // onViewCreated is sent regardless.
        if (NotificationKitHolder.getKit() != null) {
            val jfBuilder: JumboRecordBuilder = JumboEventFactory.create()
            jfBuilder.eventName = "enable_notification_close"
            Jumbo.trackEventRecord(jfBuilder.build())

            NotificationTrackingHelper.trackPermissionEvent(NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST_POP_UP_DISMISS)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageTextView = view.findViewById<ZTextView?>(R.id.message_box)
        val headerImageView: ImageView? = view.findViewById<ImageView?>(R.id.permission_dialog_header_icon)
        positiveButton = view.findViewById<ZButton?>(R.id.positive_button)

        val bundle: Bundle? = getArguments()

        if (bundle != null) {
            val data: Any? = bundle.getSerializable(DATA_ARG_KEY)
            // A value of any other type sets fragmentData to null.
            this.fragmentData = if (data is NotificationPermissionFragmentData) data else null
        }

        // The layout's message is replaced only when a non-empty subtitle was passed; null data or
        // a null or empty subtitle keeps the default text.
        if (!fragmentData?.dialogSubTitleValue.isNullOrEmpty()) {
            messageTextView?.setText(fragmentData?.dialogSubTitleValue.toString())
        }

        // Below API 33 there is no runtime notification permission, so the button points to
        // settings. An enable-notifications line is appended to both the stored subtitle and the
        // shown text, e.g. "Stay updated" becomes "Stay updated\n" plus that string.
        if (Build.VERSION.SDK_INT < 33) {
            positiveButton?.setText(R.string.permission_dialog_gotosetting)
            this.fragmentData?.let ({ data ->
                data.dialogSubTitleValue =
                    messageTextView?.getText().toString() + '\n' + ResourceUtils.getString(R.string.permission_dialog_enablenotif)
            })
            messageTextView?.setText(messageTextView?.getText().toString() + '\n' + ResourceUtils.getString(R.string.permission_dialog_enablenotif))
        }

        // This runs on every view creation, including recreation, so the timestamp holds the
        // latest showing in milliseconds.
        BasePreferencesManager.putBoolean("push_permission_asked", true)
        BasePreferencesManager.putLong(System.currentTimeMillis(), "push_permission_asked_ts")

        if (NotificationKitHolder.getKit() != null) {
            val jfBuilder: JumboRecordBuilder = JumboEventFactory.create()
            jfBuilder.eventName = "enable_notification_shown"
            Jumbo.trackEventRecord(jfBuilder.build())
        }

        NotificationTrackingHelper.trackPermissionEvent(
            NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST_POP_UP_VISIBLE,
            source = if (fragmentData == null || fragmentData?.source == null) {
                NotificationTracking.NotificationEventSourceType.TYPE_UNSPECIFIED
            } else {
                fragmentData?.source!!
            }
        )

        view.setBackground(
            ViewUtils.createRoundedBackground(
                40.0f,
                ViewUtils.getColorFromToken(this.getContext(), ColorToken.COLOR_BACKGROUND_PRIMARY),
                view
            )
        )

        positiveButton?.setOnClickListener(SnippetClickDispatcher(this, 9))
        view.findViewById<View>(R.id.negative_button).setOnClickListener(ClickListener(this, 9))
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        val transtaction = fragmentManager.beginTransaction()
        // The commit runs asynchronously, so the dialog is not attached when show returns. The add
        // can be lost if the activity is restored from a state saved before it.
        transtaction.add(this, tag)
        // Committed allowing state loss, unlike the base show().
        transtaction.commitAllowingStateLoss()
    }

    companion object {
        // Arguments key under which the dialog data is passed
        const val DATA_ARG_KEY: String = "NotificationPermission"
    }
}
