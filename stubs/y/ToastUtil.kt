// Stand-in for the vendor toast helper y.ToastUtil: the same helper as util.ToastUtil under another name.
package y

typealias ToastUtil = util.ToastUtil
