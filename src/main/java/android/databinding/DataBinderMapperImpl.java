package android.databinding;

/**
 * Stand-in for the generated root mapper that DataBindingUtil instantiates: it hands every lookup
 * on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new me.nereo.smartcommunity.DataBinderMapperImpl());
    }
}
