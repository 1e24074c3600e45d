package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: it merges the app's mapper, which brings in the mappers
 * it depends on (the base adapters) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.pridetix.tribeinfluencer.DataBinderMapperImpl());
  }
}
