/*
 * Receives the view model's list data for LandlordListFragment and either shows the empty page,
 * with an add button and the add action restored, or binds the list.
 */
package me.nereo.smartcommunity.business.community.landlord.list

import android.arch.lifecycle.Observer
import android.view.View

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.landlord.add.AddLandlordActivity

// Shows the empty page when the list is empty, otherwise binds the list data.
class LandlordListObserver<T>(
    private val fragment: LandlordListFragment
) : Observer<T> {
    override fun onChanged(value: T?) {
        // T must be a list type, since the value is cast unchecked. A null value changes nothing.
        val data = value as List<Any>?
        if (data != null) {
            if (data.isEmpty()) {
                fragment.resetActionBar()
                fragment.showEmptyUi(
                    R.drawable.icon_landlord_empty,
                    fragment.resources.getString(R.string.add_landlord),
                    View.OnClickListener {
                        // 530 matches the fragment's add request code, so a successful add reloads
                        // the list.
                        AddLandlordActivity.openForResult(fragment, 530)
                    }
                )
            } else {
                fragment.bindListData(data)
            }
        }
    }
}
