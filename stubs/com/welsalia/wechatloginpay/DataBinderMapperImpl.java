// Stands in for the data-binding mapper of the library com.welsalia.wechatloginpay, which has no layouts bound here.
package com.welsalia.wechatloginpay;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
