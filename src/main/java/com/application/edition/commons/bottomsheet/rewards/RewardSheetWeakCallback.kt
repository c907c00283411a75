/*
 * Passes a weak activity reference to BaseActionHandler and adds no behavior of its own.
 */
package com.application.edition.commons.bottomsheet.rewards

import com.application.edition.commons.base.BaseActionHandler
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

class RewardSheetWeakCallback(reference: WeakReference<FragmentActivity>) : BaseActionHandler(reference)
