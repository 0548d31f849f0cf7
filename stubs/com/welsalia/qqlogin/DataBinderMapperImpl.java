// Stands in for the data-binding mapper of the library com.welsalia.qqlogin, which has no layouts bound here.
package com.welsalia.qqlogin;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
