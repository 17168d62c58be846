package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: it merges the mappers of the app's
 * modules, each named as a feature module's is, and each module's mapper brings the mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.pribenex.splash");
        addMapper("com.pribenex.home");
        addMapper("com.pribenex.course");
        addMapper("com.pribenex.emba");
        addMapper("com.pribenex.me");
    }
}
