package com.zomato.android.zcommons.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.n2
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.bottomsheet.form.FormBottomSheetProvider
import com.application.edition.commons.bottomsheet.form.FormClickListener
import com.application.edition.login.ui.fragment.SnippetClickHandler
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.setupBlurView
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.TitleButtonListener
import eightbitlab.com.blurview.BlurView
import ticketnew.android.ui.R

/**
 * A full-screen dialog over a blurred copy of the screen behind it, listing the items passed in
 * its arguments ("items": a title, a separator and a horizontal row of image cards). Tapping a
 * card runs its click action and closes the dialog; so do the close icon and a tap outside the list.
 */
class ZBlurDialogFragment : DialogFragment(), TitleButtonListener, ImageTextInteraction {

    lateinit var rv: RecyclerView

    /** Renders the title, separator and card row with this dialog as their interaction. */
    val adapter: UniversalAdapter by lazy { FormBottomSheetProvider(this, 3).invoke() as UniversalAdapter }

    companion object {
        const val DEFAULT_STYLE = DialogFragment.STYLE_NO_TITLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_z_blur, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The blur is drawn from the host screen's content behind the dialog.
        (activity?.window?.decorView as? ViewGroup)?.let {
            view.findViewById<BlurView>(R.id.blur_view)?.setupBlurView(it)
        }
        rv = view.findViewById(R.id.blur_dialog_rv)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        adapter.setData(arguments?.getSerializable("items") as? List<UniversalRvData>)
        // Once measured, the list is capped at 60% of the screen height.
        rv.post(n2(this, 3))
        view.findViewById<View>(R.id.blur_dialog_close)?.setOnClickListener(SnippetClickHandler(this, 8))
        view.findViewById<View>(R.id.blur_dialog_root)?.setOnClickListener(FormClickListener(this, 5))
    }

    /**
     * Closes the dialog; [allowStateLoss] also closes it after the host saved its state, and
     * [finishActivity] finishes the host activity as well.
     */
    fun dismissDialog(allowStateLoss: Boolean, finishActivity: Boolean) {
        if (!isAdded) return
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
        if (finishActivity) activity?.finish()
    }

    override fun fireDeeplink(deeplink: String?) {
        if (deeplink.isNullOrEmpty()) return
        val host = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
        dismissDialog(false, false)
    }

    /** Title rows carry no interaction this dialog acts on. */
    override fun onSnippetInteraction(interaction: SnippetInteraction) {
    }

    override fun onImageTextSnippetType8Clicked(data: ImageTextSnippetDataType8?) {
        val host = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        getClickActionHandler(arguments?.getString("KeyCommonsTag"))?.handleClickAction(data?.clickAction, host)
        dismissDialog(false, false)
    }
}
