/*
 * Binds an EMGroup into the group info card: name and announcement rows, a leave-or-dissolve
 * button and a notification switch. Row and button taps go to GroupDelegate. The switch keeps its
 * state in the disabled-groups list of DemoHelper's model. The group is stored on the switch
 * view's R.id.open tag, and initNotify and the switch's tap handler both read it from there, so
 * the tag must be set before either runs.
 */
package me.nereo.smartcommunity.im.group.detail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.widgets.SettingItemView

class EMGroupItemBinder(
    val delegate: GroupDelegate
) : ItemViewBinder<EMGroup, EMGroupItemBinder.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, item: EMGroup) {
        initGroup(holder, item)
    }

    private fun initGroup(holder: ViewHolder, group: EMGroup) {

        with(holder) {
            containerView.findViewById<SettingItemView>(R.id.group_name_item).setValue(group.groupName)
            containerView.findViewById<SettingItemView>(R.id.annouce_item).setValue(group.announcement)

            // Compares the group owner with the user signed in to EMClient; the owner gets
            // "dissolve", every other member gets "withdraw".
            if (group.owner == EMClient.getInstance().currentUser) {
                containerView.findViewById<Button>(R.id.reject_button).setText(containerView.resources.getString(R.string.dissolve_group_chat))
                containerView.findViewById<Button>(R.id.reject_button).setOnClickListener {
                    delegate?.onShowCancelGroup()
                }
            } else {
                containerView.findViewById<Button>(R.id.reject_button).setText(containerView.resources.getString(R.string.withdrawal_from_group_chat))
                containerView.findViewById<Button>(R.id.reject_button).setOnClickListener {
                    delegate?.onShowQuitGroup()
                }
            }

            // Stores the bound group on the switch so initNotify and the click handler below read
            // the group of the current bind.
            containerView.findViewById<ImageView>(R.id.notify_new_btn).setTag(R.id.open, group)
            val notify_new_btn : ImageView = containerView.findViewById(R.id.notify_new_btn)
            initNotify(notify_new_btn)

            containerView.findViewById<SettingItemView>(R.id.group_name_item).setOnClickListener {
                delegate?.onNameClick()
            }

            containerView.findViewById<SettingItemView>(R.id.annouce_item).setOnClickListener {
                delegate?.onAnnouceClick()
            }

            containerView.findViewById<SettingItemView>(R.id.find_log_btn).setOnClickListener {
                delegate?.onSearchClick()
            }

            // Toggles whether notifications for this group are disabled
            containerView.findViewById<ImageView>(R.id.notify_new_btn).setOnClickListener { view ->
                view.getTag(R.id.open)?.let {
                    it as EMGroup
                    val grouId = it.groupId
                    // A null list or a missing id means notifications are on, so the tap disables
                    // them by adding the id; otherwise it enables them by removing it. For
                    // example, with ["g1"], tapping g1 leaves [] and tapping g2 gives ["g1",
                    // "g2"].
                    if(null == DemoHelper.getInstance().getModel().getDisabledGroups() || !DemoHelper.getInstance().getModel().getDisabledGroups().contains(grouId)){
                        var groups = DemoHelper.getInstance().getModel().getDisabledGroups() ?: ArrayList<String>()
                        groups.add(grouId)
                        // The edited list is handed back to the model so that later initNotify
                        // calls see the change.
                        DemoHelper.getInstance().getModel().setDisabledGroups(groups)
                    }else{
                        var groups = DemoHelper.getInstance().getModel().getDisabledGroups() ?: ArrayList<String>()
                        groups.remove(grouId)
                        DemoHelper.getInstance().getModel().setDisabledGroups(groups)
                    }
                }
                // Redraws the icon from the model's list after the change, so the switch shows the
                // stored state.
                initNotify(view as ImageView)
            }
        }

    }


    /**
     * Shows the "off" icon when the tagged group's id is in the disabled list and "on" otherwise;
     * it does nothing if no group is tagged.
     */
    private fun initNotify(notify_new_btn: ImageView) {
        notify_new_btn.getTag(R.id.open)?.let {
            it as EMGroup
            if (null != DemoHelper.getInstance().getModel().getDisabledGroups() &&
                    DemoHelper.getInstance().getModel().getDisabledGroups().contains(it.groupId)
            ) {
                notify_new_btn.setImageResource(R.drawable.icon_setting_off)
            } else {
                notify_new_btn.setImageResource(R.drawable.icon_setting_on)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val root = inflater.inflate(R.layout.recycle_item_group_info, parent, false);
        return ViewHolder(root);
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
