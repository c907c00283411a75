package com.zomato.ui.atomiclib.animation

/**
 * Animates a copy of a view in place of the view itself. The cart fragment only creates one; no
 * first-commit line calls into it, so it has no members yet.
 */
class DuplicateViewAnimatorImpl
