package com.zomato.ui.lib.data.pulltorefresh

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** List item of a pull_refresh_snippet_type_1: marks where a list offers pull to refresh. */
class PullToRefreshSnippetType1Data : BaseSnippetData(), UniversalRvData
