// Stands in for the data-binding mapper of the library com.rainy.dialog, which has no layouts bound here.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
