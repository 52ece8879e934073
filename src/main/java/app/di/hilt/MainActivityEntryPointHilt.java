package app.di.hilt;

/**
 * Entry point under ActivityComponent; the string must match MainActivity's generated injector
 * name.
 */
@ae.a(entryPoints = "com.valsato.pk.screens.activities.home.MainActivity_GeneratedInjector",
    components = {"dagger.hilt.android.components.ActivityComponent"})
public class MainActivityEntryPointHilt {
}
