/*
 * Builds the cart repository for a fragment. Variant 0 returns a GenericCartRepository made from
 * the fragment's commons kit tag and init model. Any other variant builds a new variant-0
 * repository and wraps it in a GenericCartRepositoryImpl with the same tag and init model.
 */
package com.zomato.cartkit.genericcartV2;

import kotlin.jvm.functions.Function0;

public final class GenericCartProviderFunction implements Function0 {
    public final int variant;
    public final GenericCartFragment cartFragment;

    public GenericCartProviderFunction(GenericCartFragment genericCartFragment, int i) {
        this.variant = i;
        this.cartFragment = genericCartFragment;
    }

    @Override
    public final Object invoke() {
        GenericCartFragment genericCartFragment = this.cartFragment;

        switch (this.variant) {
        case 0: {
            GenericCartFragment.Companion companion = GenericCartFragment.Companion;
            // Each call creates a new repository; nothing is cached between calls.
            return new GenericCartRepository(genericCartFragment.getCommonsKitTag(), genericCartFragment.getGenericCartInitModel());
        }
        // Because a new variant-0 provider is created on every call, two calls here yield two
        // separate inner repositories.
        default: {
            GenericCartFragment.Companion companion2 = GenericCartFragment.Companion;
            // The wrapped repository is the one variant 0 builds.
            return new GenericCartRepositoryImpl(genericCartFragment.getCommonsKitTag(), (GenericCartRepository) new GenericCartProviderFunction(genericCartFragment, 0).invoke(), genericCartFragment.getGenericCartInitModel());
        }
        }
    }
}
