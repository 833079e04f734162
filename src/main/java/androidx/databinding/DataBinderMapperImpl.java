package androidx.databinding;

/** The app's merged mapper: the app's own layouts, then the libraries' (what the build would generate). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorvirix.games.onebooster.DataBinderMapperImpl());
    }
}
