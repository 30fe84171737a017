/*
 * Registers the app's generated mapper with the merged mapper, so layout lookups reaching this
 * class go on to it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: data binding generates it to hand each layout on
 * to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elvodor.foresight.DataBinderMapperImpl());
  }
}
