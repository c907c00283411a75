/*
 * Passes each received map of tab-based configs, keyed by string, to the fragment's header
 * configuration update.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.quavaren.snippetregistrykt.protos.HomeResponse

class TabConfigMapCollector(private val fragment: HomeListFragment) {
    suspend operator fun invoke(tabConfigMap: Map<String, HomeResponse.TabBasedConfig>) {
        fragment.updateHeaderConfig(tabConfigMap)
    }
}
