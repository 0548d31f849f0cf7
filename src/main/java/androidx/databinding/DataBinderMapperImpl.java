package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads: the app's own layouts and those of its libraries. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.jalvilin.checkfortrafficviolations.DataBinderMapperImpl());
    }
}
