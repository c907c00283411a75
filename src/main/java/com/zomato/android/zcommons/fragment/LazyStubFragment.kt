/*
 * Defers inflating a fragment's real layout until the fragment is visible to the user.
 * onCreateView returns a placeholder whose ViewStub points at the subclass layout. The stub is
 * inflated by onViewCreated or by setUserVisibleHint, whichever first sees a true hint with
 * nothing inflated. On inflation, StubInflateListener stores the view, builds the binding, and
 * calls onStubInflated and then onVisibleAgain.
 */
package com.zomato.android.zcommons.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.application.edition.commons.databinding.PlaceholderBinding
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.webview.ui.ZPLWebFragment
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.ui.lib.utils.LiveBooleanProvider
import com.zomato.android.zcommons.fragment.helper.FragmentHelperListener

abstract class LazyStubFragment : BaseFragment() {
    private var stubHashCode: Long = 0
    private var invalidateRequired = false
    private var stub: ViewStub? = null
    private var stubView: View? = null
    private var binding: ViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments ?: savedInstanceState)?.let {
            // Arguments take priority over saved state, and a missing key leaves the value at 0.
            stubHashCode = it.getLong(STUB_HASH_CODE_KEY, 0)
        }
        c_2.a.logMessage("Setting stubHashCode for $stubHashCode ${javaClass.simpleName}")
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        c_2.a.logDebug(javaClass.simpleName)
        val placeholderBinding = PlaceholderBinding.inflate(inflater)
        stub = placeholderBinding.viewStub
        // Reset on every view creation, so a recreated view hierarchy inflates its new stub
        // instead of keeping the old view.
        stubView = null
        stub?.apply {
            layoutInflater = inflater
            layoutResource = getLayoutResId()
            // The listener keeps this call's saved state, so onStubInflated still receives it when
            // inflation happens later from setUserVisibleHint.
            setOnInflateListener(StubInflateListener(savedInstanceState))
        }
        return placeholderBinding.root
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a restored fragment without arguments get the same value back in onCreate.
        outState.putLong(STUB_HASH_CODE_KEY, stubHashCode)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        c_2.a.logDebug(javaClass.simpleName)
        inflateStubIfVisible()
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : ViewBinding> getBinding() = binding as? T

    protected fun inflateStubIfVisible() {
        // The stubView check stops a second inflate, since a ViewStub can be inflated only once.
        // The hint check keeps hidden pages uninflated.
        if (stubView == null && userVisibleHint) {
            c_2.a.logDebug(javaClass.simpleName)
            // stub is null before onCreateView, so a visibility hint that arrives earlier does
            // nothing here.
            stub?.inflate()
        }
    }

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    protected open fun onVisibleAgain() = Unit

    protected abstract fun createBinding(inflatedView: View): ViewBinding

    /**
     * Called from [ViewStub.OnInflateListener.onInflate]
     *
     * @param inflated The inflated view
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state
     * as per [Fragment.onViewCreated]
     */
    protected abstract fun onStubInflated(inflated: View, savedInstanceState: Bundle?)

    protected open fun isNotWebFragment(): Boolean = this !is ZPLWebFragment

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        c_2.a.logMessage(javaClass.simpleName + "isVisibleToUser " + isVisibleToUser)

        if (isVisibleToUser) {
            // Once inflated, the subclass is only told it is shown again. Otherwise inflating now
            // reaches onVisibleAgain through the listener.
            if (stubView != null) {
                c_2.a.logMessage(javaClass.simpleName + "checkIfInvalidateRequired " + invalidateRequired)

                if (invalidateRequired)
                    invalidateRequired = false

                onVisibleAgain()
            } else {
                inflateStubIfVisible()
            }
        }

        // This runs for every hint, true or false. Non-web fragments call onHelperStop when the
        // host's live state is false, while web fragments call onHelperStart when it is true. A
        // null state triggers neither.
        if(isNotWebFragment()) {
            val visible = findHostOf(LiveBooleanProvider::class.java)?.getLiveState()?.value

            if(visible == false) {
                findHostOf(FragmentHelperListener::class.java)?.onHelperStop()
            }
        } else{
            val visible = findHostOf(LiveBooleanProvider::class.java)?.getLiveState()?.value

            if(visible == true) {
                findHostOf(FragmentHelperListener::class.java)?.onHelperStart()
            }
        }
    }

    private inner class StubInflateListener(private val savedState: Bundle?): ViewStub.OnInflateListener {
        override fun onInflate(viewStub: ViewStub?, inflated: View?) {
            stubView = inflated
            // The binding is set before onStubInflated, so subclasses can call getBinding there.
            binding = createBinding(inflated!!)
            onStubInflated(inflated, savedState)
            c_2.a.logDebug(javaClass.simpleName)
            // The first inflation counts as becoming visible, so onVisibleAgain runs for the first
            // showing too.
            onVisibleAgain()
        }
    }

    companion object {
        private const val STUB_HASH_CODE_KEY = "STUB_HASH_CODE_KEY"
    }
}
