/*
 * Integer ids of data-binding variables, numbered from 1 in alphabetical order of their names,
 * with _all fixed at 0. A binding's setVariable compares the id it is given against these to pick
 * a setter, and ActivityVideoBindingImpl's onFieldChange reacts only when fieldId is _all, the id
 * an observed LiveData change arrives with.
 */
package com.jalvilin.checkfortrafficviolations;

/** Binding variable ids, the same values as DataBinderMapperImpl.InnerBrLookup. */
public class BR {
    public static final int _all = 0;
    public static final int email = 1;
    public static final int imgRs = 2;
    public static final int isAuditing = 3;
    public static final int isEdit = 4;
    public static final int item = 5;
    public static final int loadMoreState = 6;
    public static final int log = 7;
    public static final int onClickBack = 8;
    public static final int onClickCancel = 9;
    public static final int onClickClose = 10;
    public static final int onClickConfirm = 11;
    public static final int onClickJump = 12;
    public static final int onClickListener = 13;
    public static final int onItemClickListener = 14;
    public static final int page = 15;
    public static final int position = 16;
    public static final int region = 17;
    public static final int title = 18;
    public static final int url = 19;
    public static final int viewModel = 20;
    public static final int viewModule = 21;
    public static final int vipViewModel = 22;
    public static final int vm = 23;
}
