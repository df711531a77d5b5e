package androidx.databinding;

/**
 * Written in place of the class the data binding compiler generates: DataBindingUtil loads it by
 * this name and it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welratro.android.DataBinderMapperImpl());
    }
}
