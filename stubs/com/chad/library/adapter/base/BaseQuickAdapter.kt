// Stand-in for BaseRecyclerViewAdapterHelper 3.x com.chad.library.adapter.base.BaseQuickAdapter (3.x is not served; only the members called).
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    lateinit var context: Context
        private set

    protected abstract fun convert(holder: VH, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = createBaseViewHolder(view)
        // Unlike the library, which sets this listener only when an item listener already exists
        // at creation, every item view gets one here, so items are always clickable and a listener
        // set later still fires.
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, position)
        }
        for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { v -> b(holder, this, v) }
        }
        return holder
    }

    /** Creates VH through its (View) constructor. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        var cls: Class<*>? = javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is java.lang.reflect.ParameterizedType) {
                // Unlike the library, only the second type argument is checked and only a (View)
                // constructor is tried, so an inner-class holder throws here.
                val arg = type.actualTypeArguments.getOrNull(1)
                if (arg is Class<*> && BaseViewHolder::class.java.isAssignableFrom(arg)) {
                    return arg.getDeclaredConstructor(View::class.java).also { it.isAccessible = true }.newInstance(view) as VH
                }
            }
            cls = cls.superclass
        }
        return BaseViewHolder(view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, getItem(position))

    /**
     * No header, footer or empty view is counted, unlike the library, so positions here equal data
     * indices.
     */
    override fun getItemCount(): Int = data.size

    open fun getItem(position: Int): T = data[position]

    /** Keeps the given list itself as the data. */
    open fun setNewInstance(list: MutableList<T>?) {
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    open fun addData(item: T) {
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, data.size - position)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    fun addChildClickViewIds(vararg viewIds: Int) {
        childClickViewIds.addAll(viewIds.toList())
    }

    companion object {
        /** Child-view click: hands the holder's position to the adapter's child-click listener. */
        @JvmStatic
        fun b(holder: BaseViewHolder, adapter: BaseQuickAdapter<*, *>, view: View) {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) adapter.onItemChildClickListener?.onItemChildClick(adapter, view, position)
        }
    }
}
