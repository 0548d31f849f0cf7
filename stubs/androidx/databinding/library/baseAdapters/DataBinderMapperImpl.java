// Stands in for the Android data-binding runtime's base-adapters mapper (androidx.databinding:databinding-adapters), which no registry here serves.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
