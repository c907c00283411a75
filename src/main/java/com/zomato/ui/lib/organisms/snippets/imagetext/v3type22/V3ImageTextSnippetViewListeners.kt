package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.view.View
import com.airbnb.lottie.LottieListener

/*
 * The click and failure handlers of [V3ImageTextSnippetView]. Each reads the view's data at the
 * time it runs, so one instance serves every later bind. The "provider" ones give the data that a
 * tracked click reports; the others forward the click to the interaction.
 */

/** A tap on the card. */
class V3ImageTextContainerClickListener(val view: V3ImageTextSnippetView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.interaction?.onV3ImageTextSnippetType24Click(view.snippetData)
    }
}

/** The data a tap on the left button reports: the button. */
class V3ImageTextLeftButtonFailureListener(val view: V3ImageTextSnippetView) : () -> Any? {
    override fun invoke(): Any? = view.snippetData?.leftButton
}

/** A tap on the left button. */
class V3ImageTextLeftButtonClickListener(val view: V3ImageTextSnippetView) : () -> Unit {
    override fun invoke() {
        view.interaction?.onV3ImageTextSnippetType24LeftButtonClick(view.snippetData)
    }
}

/** The data a tap on the right button reports: the button. */
class V3ImageTextRightButtonSuccessListener(val view: V3ImageTextSnippetView) : () -> Any? {
    override fun invoke(): Any? = view.snippetData?.rightButton
}

/** A tap on the right button. */
class V3ImageTextRightButtonClickHandler(val view: V3ImageTextSnippetView) : () -> Unit {
    override fun invoke() {
        view.interaction?.onV3ImageTextSnippetType24RightButtonClick(view.snippetData)
    }
}

/** The data a tap on the bottom strip reports: the strip. */
class V3ImageTextBottomContainerClickHandler(val view: V3ImageTextSnippetView) : () -> Any? {
    override fun invoke(): Any? = view.snippetData?.bottomContainerData
}

/** A tap on the bottom strip goes to the interaction with the strip's action. */
class V3ImageTextBottomContainerClickListener(val view: V3ImageTextSnippetView) : () -> Unit {
    override fun invoke() {
        view.interaction?.onV3ImageTextSnippetType24BottomButtonClick(view.snippetData?.bottomContainerData?.clickAction)
    }
}

/** A centre animation that fails to load is hidden instead of leaving an empty space. */
class V3ImageTextCenterLottieFailureHandler(val view: V3ImageTextSnippetView) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        view.centerLottie.visibility = View.GONE
    }
}
