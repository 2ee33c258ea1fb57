package androidx.databinding;

/**
 * The app's merged mapper, the one DataBindingUtil asks. It holds the app module's mapper, which
 * adds the mappers of the modules it depends on through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obnefen.realitycheck.DataBinderMapperImpl());
  }
}
