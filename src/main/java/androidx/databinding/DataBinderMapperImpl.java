package androidx.databinding;

/**
 * The data-binding compiler's root mapper, which DataBindingUtil instantiates: it merges the app's
 * mapper, and through its collectDependencies the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valsato.pk.DataBinderMapperImpl());
    }
}
