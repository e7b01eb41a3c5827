/*
 * Lays out a grid of ModuleView cells built from a list of Model. setModels replaces all children,
 * and each cell fills its grid slot and shows one model. A tap forwards that cell's model to the
 * listener. The listener is read at tap time, so it may be set before or after setModels.
 */
package me.nereo.smartcommunity.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import me.nereo.smartcommunity.data.Model

class HomeModelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?=null,
        defStyleAttr: Int=0)
    : SplitGridLayout(context, attrs, defStyleAttr) {

    fun setModels(models: List<Model>){
        removeAllViews()
        models.forEach {
            addView(createItemView(it))
        }
    }

    private fun createItemView(model: Model): ModuleView {
        val mv = ModuleView(context)
        mv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mv.setData(model)
        mv.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(model)
            }
        }
        return mv
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    public fun setOnItemClickListener(listener: OnItemClickListener){
        this.mOnItemClickListener = listener
    }

    interface OnItemClickListener{
        fun onItemClick(model: Model)
    }
}
