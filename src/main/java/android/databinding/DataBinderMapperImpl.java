/*
 * Registers the app package's binding mapper, so the merged mapper can resolve that package's
 * layouts.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new trends.beauty.art.DataBinderMapperImpl());
    }
}
