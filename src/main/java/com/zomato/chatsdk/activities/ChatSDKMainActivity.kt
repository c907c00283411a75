package com.zomato.chatsdk.activities

import android.os.Bundle
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity

/**
 * The chat screen, opened by [com.zomato.chatsdk.init.ChatSdkGlobals.createIntent]. It hosts
 * [ChatMainWindowFragment]; the intent's extras become the fragment's arguments, and the
 * "query_params" map is the payload api vars the conversation is started with.
 */
class ChatSDKMainActivity : BaseAppCompactActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the chat window itself.
        if (savedInstanceState == null) {
            val args = Bundle(intent?.extras ?: Bundle()).apply {
                putSerializable("ARG_PAYLOAD_API_VARS", intent?.getSerializableExtra("query_params"))
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChatMainWindowFragment().apply { arguments = args })
                .commit()
        }
    }

    @Suppress("DEPRECATION")
    private fun superOnBackPressed() = super.onBackPressed()

    companion object {
        /** Runs the activity's inherited back handling, bypassing any back handling of its own. */
        @JvmStatic
        fun callSuperOnBackPressed(activity: ChatSDKMainActivity) {
            activity.superOnBackPressed()
        }
    }
}
