/*
 * Lets the user pick a district within the last-used city and returns it to the caller as an
 * activity result. A caller starts it through openForResult and may pass the current address.
 * onCreate hands that address to ChangeAreaModel, registers AreaViewBinder on the adapter,
 * observes the model's LiveData and then asks for the data. Tapping a row finishes with RESULT_OK
 * and the Address under EXTRA_RESULT, while the back button finishes with RESULT_CANCELED.
 */
package me.nereo.smartcommunity.business.community.renting.change

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.Address
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class ChangeAreaActivity : BaseActivity() {

    private lateinit var viewModel: ChangeAreaModel

    /**
     * This is read in onCreate, so it must be set by then; reading a lateinit before it is set
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_area)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangeAreaModel::class.java)
        // This is set before pageData so the list-building step can mark the matching district;
        // with no extra it is null and no row is marked.
        viewModel.setLastSelectAddress(intent.getParcelableExtra(EXTRA_ADDRESS))
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        adapter.register(AreaData::class.java, AreaViewBinder(object: OnItemClickDelegate {
            override fun onItemClick(view: View, address: Address) {
                var intent = Intent()
                intent.putExtra(EXTRA_RESULT, address)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }))
        findViewById<RecyclerView>(R.id.area_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.area_list).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.area_list).adapter = adapter

        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
        })
        // The whole list is replaced on each result, so every row is rebound.
        viewModel.listResult.observe(this, Observer {
            it?.apply {
                adapter.items = this
                adapter.notifyDataSetChanged()
            }
        })
        viewModel.cityResult.observe(this, Observer<String> {
            it?.apply {
                findViewById<TextView>(R.id.location_text).text = this
            }
        })

        // This is called after all observers are attached; results come back asynchronously
        // through listResult and cityResult.
        viewModel.pageData()
    }

    companion object {

        private const val EXTRA_ADDRESS = "extra_address"
        const val EXTRA_RESULT = "extra_result"

        /**
         * A null address adds no extra, so the opened screen marks no row as selected.
         */
        fun openForResult(activity: FragmentActivity, address: Address?, requestCode: Int) {
            var intent = Intent(activity, ChangeAreaActivity::class.java)
            address?.apply {
                intent.putExtra(EXTRA_ADDRESS, this)
            }
            activity.startActivityForResult( intent, requestCode)
        }
    }

}
