// Stands in for the data-binding mapper of the library com.welsalia.common, which has no layouts bound here.
package com.welsalia.common;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
