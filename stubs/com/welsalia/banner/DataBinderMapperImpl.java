// Stands in for the data-binding mapper of the library com.welsalia.banner, which has no layouts bound here.
package com.welsalia.banner;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
