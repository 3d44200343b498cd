/*
 * Supplies the data-binding library with one merged mapper, built in its constructor, through
 * which every layout's binding is found.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It hands every layout lookup to the app's
 * mapper, which also adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.meldaza.app.DataBinderMapperImpl());
  }
}
