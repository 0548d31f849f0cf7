// Stands in for the data-binding mapper of the library com.welsalia.topon, which has no layouts bound here.
package com.welsalia.topon;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
