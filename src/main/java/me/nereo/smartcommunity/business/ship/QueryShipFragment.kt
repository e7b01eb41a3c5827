/*
 * Shows a list of ShipData rows whose detail sections expand and collapse in place, plus two
 * buttons that switch which of two indicators is visible. onViewCreated registers
 * ShipItemViewBinder with the MultiTypeAdapter and fills it with seven generated items. A click on
 * a row's toggle comes back through ToggleMoreListener to toggleItem. toggleItem locates the row
 * by id, flips its expand flag and redraws only that row.
 */
package me.nereo.smartcommunity.business.ship

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment

class QueryShipFragment: BaseFragment() {

    /**
     * Lives as long as the fragment; findPos and toggleItem read and change its items list.
     */
    private  val adapter = MultiTypeAdapter()

    companion object {
        fun newInstance(): QueryShipFragment {
            return QueryShipFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ship_query, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btn1= view.findViewById<View>(R.id.sj_query)
        val btn2 = view.findViewById<View>(R.id.jj_query)
        val indicator1 = view.findViewById<View>(R.id.sj_indicator)
        val indicator2 = view.findViewById<View>(R.id.jj_indicator)
        btn1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                indicator1.visibility = View.VISIBLE
                indicator2.visibility = View.INVISIBLE
            }
        })
        btn2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                indicator1.visibility = View.INVISIBLE
                indicator2.visibility = View.VISIBLE
            }
        })

        val recyclerView = view.findViewById<RecyclerView>(R.id.ship_list)
        // The listener routes each row's toggle click to toggleItem.
        adapter.register(ShipData::class.java, ShipItemViewBinder(object : ToggleMoreListener{
            override fun onToggle(item: ShipData) {
               toggleItem(item)
            }
        }))
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        mockData()

    }

    private fun mockData() {
        val data = listOf(ShipData(), ShipData(),ShipData(),ShipData(),ShipData(),ShipData(),ShipData())
        adapter.setItems(data)
        adapter.notifyDataSetChanged()
    }

    private fun toggleItem(item: ShipData) {
        val index = findPos(item)
        // -1 means the item is no longer in the list, so nothing is flipped. Example: clicking the
        // third row gives index 2, its expand goes from false to true, and only row 2 is rebound.
        if(index != -1) {
            val dataItem = adapter.items[index] as? ShipData
            dataItem?.let{
                it.expand = !it.expand
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Matches by id rather than by data-class equality, so a row is found whatever its expand
     * value. Returns -1 when the list is empty or holds no match.
     */
    private fun findPos(item: ShipData):Int {
        val itemList = adapter.items
        if(itemList.isNotEmpty()) {
            itemList.forEachIndexed { index, any ->
                if(any is ShipData && any.id == item.id) {
                    return index
                }
            }
        }
        return -1
    }


}
