package com.library.edition.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.init.ChatSdkGlobals
import java.util.HashMap

/**
 * Pass-through screen: it reads the launch extras, opens the chat SDK screen and closes once that
 * screen returns a qualifying result.
 */
class ChatInitHelper : AppCompatActivity() {

    companion object {
        const val RESULT_NONE = 0
    }

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChatResultHandler(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the launch parameters from the intent extras
        val extras = intent.extras

        var source = ""
        var type = ""
        var tabId = ""
        var uri: Uri? = null

        if (extras != null) {
            // Missing or absent extras fall back to empty strings, so the SDK intent always gets
            // non-null tabId and source.
            source = if (extras.containsKey("source")) {
                extras.getString("source", "")
            } else ""
            type = if (extras.containsKey("type")) {
                extras.getString("type", "")
            } else ""
            tabId = if (extras.containsKey("tab_id")) {
                extras.getString("tab_id", "")
            } else ""
            uri = if (extras.containsKey("uri")) {
                Uri.parse(extras.getString("uri"))
            } else null
        }

        val queryParams: HashMap<String, String> = uri?.let { with(ChatUtils) { it.toQueryParamMap() } } ?: HashMap()
        val serviceTypeInParams = queryParams["service_type"]
        // The "type" extra is copied to "service" only when service_type is missing or empty. For
        // example, a uri with ?service_type=x leaves "service" unset.
        if (!queryParams.containsKey("service_type") || serviceTypeInParams == null || serviceTypeInParams.toString().isEmpty()) {
            queryParams["service"] = type
        }

        // Launching from an activity that is already finishing would open chat with nothing left
        // to receive its result.
        // On recreation the chat screen is already open and its result comes back to the launcher.
        if (savedInstanceState == null && !this.isFinishing && !this.isDestroyed) {
            val intent = ChatSdkGlobals.createIntent(
                context = this,
                tabId = tabId,
                source = source,
                queryParams = queryParams
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // SINGLE_TOP reuses the chat screen if it is already on top instead of stacking a
            // second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // Start the chat screen; its result is handled by ChatResultHandler.
            resultLauncher.launch(intent)
        }
    }
}
