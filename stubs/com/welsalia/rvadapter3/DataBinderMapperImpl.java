// Stands in for the data-binding mapper of the library com.welsalia.rvadapter3, which has no layouts bound here.
package com.welsalia.rvadapter3;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
