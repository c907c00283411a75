package com.zomato.sushilib.atoms.views

/** Marks a view drawn with rounded corners (it clips or draws its own rounded background). */
interface RoundedView
