package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app's mapper, which in turn names the
 * adapters library's mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elrovio.beautyplus.DataBinderMapperImpl());
  }
}
