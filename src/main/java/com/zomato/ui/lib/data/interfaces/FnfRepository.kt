package com.zomato.ui.lib.data.interfaces

/** Extra data that a snippet may carry beside its own fields; callers only pass it along. */
interface FnfRepository
