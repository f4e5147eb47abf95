/*
 * Registers the app's generated binding mapper with the merged mapper, so its layouts resolve.
 */
package androidx.databinding;

/**
 * The mapper that the data binding runtime creates by this name: it adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alsazo.DataBinderMapperImpl());
    }
}
