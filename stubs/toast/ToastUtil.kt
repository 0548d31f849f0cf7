// Stand-in for the vendor toast helper toast.ToastUtil: the same helper as util.ToastUtil under another name.
package toast

typealias ToastUtil = util.ToastUtil
