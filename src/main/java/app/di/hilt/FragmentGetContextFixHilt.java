package app.di.hilt;

/**
 * This Hilt flags module is listed under SingletonComponent, not a per-screen component.
 */
@ae.a(
    modules = {
      "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule"
    },
    components = {"dagger.hilt.components.SingletonComponent"}
)
public class FragmentGetContextFixHilt {
}
