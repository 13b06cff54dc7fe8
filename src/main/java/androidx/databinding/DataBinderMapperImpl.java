package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler would generate it: the app module's
 * mapper and, through its dependencies, the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new shawn.cxwl.com.hlj.DataBinderMapperImpl());
    }
}
