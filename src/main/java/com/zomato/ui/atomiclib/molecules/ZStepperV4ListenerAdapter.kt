package com.zomato.ui.atomiclib.molecules

/** The ZStepperV4 listener that forwards to a ZStepper (ResolveLinksApi), under the name some callers use. */
typealias ZStepperV4ListenerAdapter = ResolveLinksApi
