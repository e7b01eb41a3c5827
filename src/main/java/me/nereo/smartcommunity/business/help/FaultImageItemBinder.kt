/*
 * Binds an image address string to a rounded thumbnail row. The string is turned into a loadable
 * URL, loaded through Glide with a placeholder, and that same URL is passed to the listener when
 * the thumbnail is tapped.
 */
package me.nereo.smartcommunity.business.help

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import java.io.File

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

class FaultImageItemBinder(val context: Context, val delegate: OnImageClickListener) : ItemViewBinder<String, FaultImageItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_fault_info_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        var fixedUrl = ""
        // Bare host paths that are neither URLs nor local files get an http scheme
        if (URLUtil.isNetworkUrl(item) || File(item).exists() || URLUtil.isFileUrl(item)) {
            fixedUrl = item
        } else {
            fixedUrl = "http://" + item
        }
        holder.containerView.findViewById<RoundedImageView>(R.id.image).setOnClickListener {
            delegate?.onClick(it, fixedUrl)
        }
        // Glide is given the application instance rather than the row's context, so the load
        // follows the application's lifecycle instead of a screen's.
        Glide.with(MyApplication.instance)
            .load(fixedUrl)
            .placeholder(R.drawable.ease_default_image)
            .into(holder.containerView.findViewById<RoundedImageView>(R.id.image))
    }

    inner class ViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer

}
