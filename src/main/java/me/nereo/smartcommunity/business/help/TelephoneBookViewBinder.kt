/*
 * Renders each TelephoneBook as a titled card whose nested RecyclerView lists its PhoneDetail
 * entries through a second MultiTypeAdapter. The outer ViewHolder builds that inner adapter once
 * and registers PhoneDetailViewBinder with the same context and delegate, so taps on any phone row
 * reach the delegate given to the outer binder. On bind, the outer binder sets the title, a
 * vertical layout manager and, once per view, a divider decoration, then passes the book's list to
 * initList. Each phone row shows "typeTxt(phone)" with only the number coloured.
 */
package me.nereo.smartcommunity.business.help

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.hyphenate.util.DensityUtil

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.PhoneDetail
import me.nereo.smartcommunity.data.TelephoneBook
import me.nereo.smartcommunity.utils.UniversalItemDecoration

class TelephoneBookViewBinder(val context: Context, val delegate: TelePhoneDelegate): ItemViewBinder<TelephoneBook, TelephoneBookViewBinder.ViewHolder>() {

    /**
     * Inner so it can read the outer binder's context and delegate; the sub adapter lives as long
     * as the holder, so a recycled holder reuses it.
     */
    inner class ViewHolder(override val containerView:View): RecyclerView.ViewHolder(containerView),LayoutContainer{
        private val subAdapter= MultiTypeAdapter()
        init {
            subAdapter.register(PhoneDetail::class.java, PhoneDetailViewBinder(context, delegate))
            containerView.findViewById<RecyclerView>(R.id.phone_list).adapter=subAdapter
        }

        /**
         * An empty list notifies removal of the previous count (3 old items gives range 0 to 2
         * removed) instead of a full refresh; a non-empty list replaces the items and refreshes
         * everything.
         */
        fun initList(list: List<PhoneDetail>) {
            if (list.isEmpty()){
                val oldSize=subAdapter.items.size
                subAdapter.items= emptyList<PhoneDetail>()
                subAdapter.notifyItemRangeRemoved(0,oldSize)
            }else{
                subAdapter.items=list
                subAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view=inflater.inflate(R.layout.recycle_item_telephonebook,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TelephoneBook) {
        holder.containerView.findViewById<TextView>(R.id.label).text=item.title
        // A new LinearLayoutManager is assigned on every bind, replacing the previous one.
        holder.containerView.findViewById<RecyclerView>(R.id.phone_list).layoutManager= LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        // Holders are recycled, so this count check stops the divider from being added again on
        // each bind.
        if (holder.containerView.findViewById<RecyclerView>(R.id.phone_list).itemDecorationCount==0){
            holder.containerView.findViewById<RecyclerView>(R.id.phone_list).addItemDecoration(object : UniversalItemDecoration() {
                // Position and size are ignored, so every row gets the same divider.
                override fun getItemOffsets(position: Int, size: Int): Decoration? {
                    return object : ColorDecoration(){
                        // divider line stops short of the right edge by this margin
                        private val margin=DensityUtil.dip2px(context,12F)
                        /**
                         * Pulls the right edge in by the margin before drawing, so the line ends
                         * 12dp short.
                         */
                        override fun drawItemOffsets(c: Canvas, leftZ: Int, topZ: Int, rightZ: Int, bottomZ: Int) {
                            super.drawItemOffsets(c, leftZ, topZ, rightZ-margin, bottomZ)
                        }
                    }.apply {
                        bottom=2
                        decorationColor=ContextCompat.getColor(context,R.color.splitLine)
                    }
                }
            })

        }
        holder.initList(item.list)

    }

    class PhoneDetailViewBinder(val context: Context, val delegate: TelePhoneDelegate): ItemViewBinder<PhoneDetail, PhoneDetailViewBinder.ViewHolder>() {

        inner class ViewHolder(override val containerView:View): RecyclerView.ViewHolder(containerView),LayoutContainer


        /**
         * Parsed once per binder instance and shared by all rows.
         */
        val phoneColor=Color.parseColor("#02a4f6")
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            val view=inflater.inflate(R.layout.view_telephone_item,parent,false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, item: PhoneDetail) {
            // For typeTxt "Office" and phone "12345" this builds "Office(12345)"; the span starts
            // after '(' and stops before ')', so only 12345 is coloured.
            val spanText=SpannableStringBuilder("${item.typeTxt}(${item.phone})")
            spanText.setSpan(
                ForegroundColorSpan(phoneColor),spanText.indexOf("(")+1,spanText.indexOf(')'),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.containerView.findViewById<TextView>(R.id.label).text=spanText
            // The listener is set again on each bind so it captures the current item.
            holder.containerView.setOnClickListener { delegate.onClick(item)
            }
        }
    }
}
