package com.application.edition.commons.bottomsheet.rewards

import com.application.edition.commons.base.BaseActionHandler
import java.lang.ref.WeakReference

/**
 * Holds its target only weakly, so the handler does not keep it from being collected.
 */
class RewardSheetWeakCallback(reference: WeakReference<*>) : BaseActionHandler(reference)
