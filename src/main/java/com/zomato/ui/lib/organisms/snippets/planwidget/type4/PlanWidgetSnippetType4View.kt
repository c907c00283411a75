package com.zomato.ui.lib.organisms.snippets.planwidget.type4

/** The plan widget as click listeners name it: its holder, which keeps the data and interaction. */
typealias PlanWidgetSnippetType4View = PlanWidgetSnippetViewHolder
