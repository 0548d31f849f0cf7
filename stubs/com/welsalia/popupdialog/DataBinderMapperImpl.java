// Stands in for the data-binding mapper of the library com.welsalia.popupdialog, which has no layouts bound here.
package com.welsalia.popupdialog;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
