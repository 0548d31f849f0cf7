// Stands in for the data-binding mapper of the library com.welsalia.libweather, which has no layouts bound here.
package com.welsalia.libweather;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
