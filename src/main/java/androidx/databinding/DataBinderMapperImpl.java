/*
 * Adds the app module's binding mapper as the only mapper this merged one consults.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new biz.valsanor.assettracker.DataBinderMapperImpl());
  }
}
