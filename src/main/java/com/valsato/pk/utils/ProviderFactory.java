/*
 * Dagger factory that hands out one shared factory instance through a lazily loaded holder class,
 * while each get or provide call constructs a new AppHelper with no arguments.
 */
package com.valsato.pk.utils;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ProviderFactory implements dagger.internal.Factory<AppHelper> {

    public static ProviderFactory create() {
        return SingletonHolder.instance;
    }

    @Override
    public AppHelper get() {
        return provide(
        );
    }

    public static AppHelper provide(

    ) {
        return new AppHelper(
        );
    }

    //region Singleton holder
    private static final class SingletonHolder {
        static final ProviderFactory instance = new ProviderFactory();
    }
    //endregion
}
