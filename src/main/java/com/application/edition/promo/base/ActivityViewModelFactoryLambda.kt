package com.application.edition.promo.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's default factory for activity-scoped view models.
class ActivityViewModelFactoryLambda(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
     /**
      * Invoked lazily, so the activity is resolved only when the factory is first needed.
      */
     override fun invoke(): ViewModelProvider.Factory {
          // Throws IllegalStateException if the fragment is not attached to an activity at call
          // time.
          return fragment.requireActivity().defaultViewModelProviderFactory
     }
}
