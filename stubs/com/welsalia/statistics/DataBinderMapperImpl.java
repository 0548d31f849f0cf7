// Stands in for the data-binding mapper of the library com.welsalia.statistics, which has no layouts bound here.
package com.welsalia.statistics;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
