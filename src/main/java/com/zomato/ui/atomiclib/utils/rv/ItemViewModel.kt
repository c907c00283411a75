package com.zomato.ui.atomiclib.utils.rv

import androidx.databinding.BaseObservable

/** An observable view model of one list item; the bound view hands it each item through setItem. */
abstract class ItemViewModel<T> : BaseObservable(), ItemBinder<T>
