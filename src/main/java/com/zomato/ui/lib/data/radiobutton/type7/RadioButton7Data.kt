package com.zomato.ui.lib.data.radiobutton.type7

/** The network model of radio button type 7 is the same class the snippet renders. */
typealias RadioButton7Data = ZRadioButton7Data
