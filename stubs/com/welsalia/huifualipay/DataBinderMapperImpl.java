// Stands in for the data-binding mapper of the library com.welsalia.huifualipay, which has no layouts bound here.
package com.welsalia.huifualipay;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
