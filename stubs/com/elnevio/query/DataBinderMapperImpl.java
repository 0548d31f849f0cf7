// Stands in for the data-binding mapper of the library com.elnevio.query, which has no layouts bound here.
package com.elnevio.query;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
