package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: the app's mapper and, through its dependencies, those of
 * the base library and the data-binding adapters. Written by hand in the generated shape.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.branozo.joytogether.DataBinderMapperImpl());
    }
}
