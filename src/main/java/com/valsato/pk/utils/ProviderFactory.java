package com.valsato.pk.utils;

@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class ProviderFactory implements dagger.internal.h_2<AppHelper> {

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
        /**
         * The holder defers creation until the first create call; JVM class initialization makes
         * that thread-safe.
         */
        static final ProviderFactory instance = new ProviderFactory();
    }
    //endregion
}
