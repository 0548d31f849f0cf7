// Stands in for the data-binding mapper of the library com.welsalia.base, which has no layouts bound here.
package com.welsalia.base;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
