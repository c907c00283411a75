package com.zomato.dining.home

/** The dining home spacing rules by position, under the names the spacing providers use. */
typealias HomeSpacingFunction = HomeSpacingFunction1

typealias HomeBetweenSpacingFunction = HomeSpacingFunction1

/** The dining home placeholder-card rule, under the name the home spacing provider uses. */
typealias HomeSpacingPairFunction = HomeSpacingPairFunction5
