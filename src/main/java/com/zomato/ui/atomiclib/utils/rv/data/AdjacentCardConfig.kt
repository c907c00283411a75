package com.zomato.ui.atomiclib.utils.rv.data

import java.io.Serializable

/** How a card sits next to its neighbours, as the server's layout data sends it; nothing reads its fields yet. */
class AdjacentCardConfig : Serializable
