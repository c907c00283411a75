package com.zomato.chatsdk.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.chatsdk.activities.fragments.ChatGenericListingFragment

/**
 * Hosts one support listing page. The intent's extras (the payload variables and the action that
 * opened the page) become the page fragment's arguments.
 */
class ChatGenericListingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChatGenericListingFragment().apply { arguments = intent?.extras })
                .commit()
        }
    }
}
