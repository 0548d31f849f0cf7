// Stands in for the data-binding mapper of the library com.welsalia.huifuwepay, which has no layouts bound here.
package com.welsalia.huifuwepay;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
