package me.nereo.smartcommunity.widgets

import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R

/**
 * Bottom sheet that lists Parcelable items, with an optional search box that filters them by the
 * delegate's key. Items and the initial selection live in the arguments bundle; the delegate and
 * the confirm listener are plain fields set by Builder and are not restored, so a restored dialog closes.
 * A single-choice dialog confirms on the first tap; a multi-choice one (setOptions with a list of
 * ids) toggles rows and confirms with the confirm button, in the order of the items.
 */
class BottomSearchDialog : BottomSheetDialogFragment() {
    private val items: List<Parcelable> get() = arguments?.getParcelableArrayList<Parcelable>(ARG_ITEMS) ?: emptyList()
    private val isFormSelect: Boolean get() = arguments?.getBoolean(ARG_MULTI, false) ?: false
    private val hideSearch: Boolean get() = arguments?.getBoolean(ARG_HIDE_SEARCH, false) ?: false
    private val selectedIds: MutableList<String> = mutableListOf()
    private var delegate: ItemViewDelegate<*>? = null
    private var confirmListener: OnResultItemClickListener? = null
    private val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.getStringArrayList(ARG_INIT_IDS)?.let { selectedIds.addAll(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_bottom_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system restores has no delegate to show its items with, so it closes.
        if (delegate == null) {
            dismissAllowingStateLoss()
            return
        }
        @Suppress("UNCHECKED_CAST")
        delegate?.let { register(it as ItemViewDelegate<Parcelable>) }
        val list = view.findViewById<RecyclerView>(R.id.result_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        showItems("")

        view.findViewById<View>(R.id.cancel_btn).setOnClickListener { dismiss() }
        val confirm = view.findViewById<View>(R.id.confirm_btn)
        confirm.visibility = if (isFormSelect) View.VISIBLE else View.GONE
        confirm.setOnClickListener { confirm() }

        val search = view.findViewById<EditText>(R.id.search_input)
        search.visibility = if (hideSearch) View.GONE else View.VISIBLE
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                showItems(s?.toString().orEmpty())
            }
        })
    }

    private fun <T : Parcelable> register(delegate: ItemViewDelegate<T>) {
        val selectDelegate = object : DataSelectDelegate<T> {
            override fun onSingleSelect(data: T) {
                selectedIds.clear()
                selectedIds.add(delegate.getId(data))
                confirm()
            }

            override fun onSelect(data: T) {
                val id = delegate.getId(data)
                if (!selectedIds.remove(id)) {
                    selectedIds.add(id)
                }
                adapter.notifyDataSetChanged()
            }

            override fun contains(dada: T): Boolean = selectedIds.contains(delegate.getId(dada))
        }
        adapter.register(delegate.getClazz(), ResultItemViewBinder(requireContext(), this, selectDelegate, delegate, isFormSelect))
    }

    /** Keeps the items whose key contains the query; an empty query shows them all. */
    private fun showItems(query: String) {
        adapter.items = items.filter { query.isEmpty() || keyOf(it).contains(query) }
        adapter.notifyDataSetChanged()
    }

    private fun confirm() {
        confirmListener?.onSelect(this, items.filter { selectedIds.contains(idOf(it)) })
    }

    @Suppress("UNCHECKED_CAST")
    private fun idOf(item: Parcelable): String = (delegate as ItemViewDelegate<Parcelable>).getId(item)

    @Suppress("UNCHECKED_CAST")
    private fun keyOf(item: Parcelable): String = (delegate as ItemViewDelegate<Parcelable>).getKey(item)

    open class Builder(private val manager: FragmentManager) {
        private var items: ArrayList<Parcelable> = ArrayList()
        private var initIds: ArrayList<String> = ArrayList()
        private var isFormSelect = false
        private var hideSearch = false
        private var delegate: ItemViewDelegate<*>? = null
        private var confirmListener: OnResultItemClickListener? = null

        /** Single choice: initId is the id shown as selected. */
        fun <T : Parcelable> setOptions(initId: String, items: List<T>, delegate: ItemViewDelegate<T>): Builder {
            return setOptions(listOf(initId), items, delegate, false)
        }

        /** Multi choice: initIds (may be null) are the ids shown as selected. */
        fun <T : Parcelable> setOptions(initIds: List<String>?, items: List<T>, delegate: ItemViewDelegate<T>): Builder {
            return setOptions(initIds.orEmpty(), items, delegate, true)
        }

        private fun <T : Parcelable> setOptions(initIds: List<String>, items: List<T>, delegate: ItemViewDelegate<T>, isFormSelect: Boolean): Builder {
            this.items = ArrayList(items)
            this.initIds = ArrayList(initIds)
            this.delegate = delegate
            this.isFormSelect = isFormSelect
            return this
        }

        fun hideSearch(hide: Boolean): Builder {
            this.hideSearch = hide
            return this
        }

        fun setOnConfirmClick(listener: OnResultItemClickListener): Builder {
            this.confirmListener = listener
            return this
        }

        /**
         * Shows the dialog at once under the tag "BottomSearchDialog".
         */
        fun build() {
            val dialog = BottomSearchDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARG_ITEMS, items)
            bundle.putStringArrayList(ARG_INIT_IDS, initIds)
            bundle.putBoolean(ARG_MULTI, isFormSelect)
            bundle.putBoolean(ARG_HIDE_SEARCH, hideSearch)
            dialog.arguments = bundle
            dialog.delegate = this.delegate
            dialog.confirmListener = this.confirmListener
            dialog.show(manager, "BottomSearchDialog")
        }
    }

    companion object {
        private const val ARG_ITEMS = "arg_items"
        private const val ARG_INIT_IDS = "arg_init_ids"
        private const val ARG_MULTI = "arg_multi"
        private const val ARG_HIDE_SEARCH = "arg_hide_search"
    }
}
