package com.zomato.cartkit.genericcartV2;

import kotlin.jvm.functions.Function0;

/**
 * Variant 0 asks the fragment to build its repository. Any other variant wraps the repository from
 * the delegate with the cart id and init data.
 */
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
            return genericCartFragment.createRepository();
        }
        default: {
            GenericCartFragment.Companion companion2 = GenericCartFragment.Companion;
            // Reading repositoryDelegate here resolves that delegate, so this branch depends on it
            // producing a GenericCartRepository.
            return new GenericCartRepositoryImpl(genericCartFragment.cartId, (GenericCartRepository) genericCartFragment.repositoryDelegate.getValue(), genericCartFragment.initData);
        }
        }
    }
}
