/*
 * Hosts the dining res page fragment, built from an init model carried in the launching intent.
 * createIntent stores the model under the key that onCreate reads back, and the lazily built
 * fragment takes that model on first access. Results from activities started through
 * resultLauncher run tabSnippetCallback on RESULT_OK.
 */
package com.jalmevel.dining.respage

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.application.zomato.eduikit.tabsnippet.type3.SelectionOrActionRunner
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.ResPageV2InitModel
import ticketnew.android.ui.R

class EdResPageActivity : ResPageHostActivity(), ResPageV2Fragment.ParentListener {

    var tabSnippetCallback: SelectionOrActionRunner? = null
    /**
     * Reads initModel when first accessed, so touching it before onCreate sets the model builds
     * the fragment with null.
     */
    val lazyFragment: Lazy<EdResPageFragment> = lazy {
        EdResPageFragment.getInstance(initModel)
    }

    var initModel: ResPageV2InitModel? = null

    /** The fragment hands its back click here; the page closes, as it does without a parent. */
    override fun onPageRefresh() {
        if (!isFinishing && !isDestroyed) onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A missing extra, or a value of another type, leaves initModel null.
        initModel = intent.extras?.getSerializable("init_model") as? ResPageV2InitModel
        setContentView(R.layout.activity_ed_res_page_activity)

        // Adds the fragment on first creation only; on recreation the fragment manager restores it.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_container, lazyFragment.value, "EdResPageFragment")
            commit()
        }
    }

    /**
     * Registered during construction, as registerForActivityResult must be called before the
     * activity is started.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                tabSnippetCallback?.invoke()
            }
        }

    companion object {
        fun createIntent(context: Context, initModel: ResPageV2InitModel?): Intent =
            Intent(context, EdResPageActivity::class.java).putExtra("init_model", initModel)
    }
}
