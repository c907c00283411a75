package com.zomato.ui.atomiclib.utils.rv.helper

import androidx.recyclerview.widget.DiffUtil

/**
 * Item diff for lists of T: subclasses say when two items are the same item and when their
 * contents are unchanged.
 */
abstract class UniversalDiffCallback<T : Any> : DiffUtil.ItemCallback<T>()
