/*
 * Shows a year-month selector above a list of leased owner rooms that it gets from a
 * CollectRentingViewModel. onViewCreated builds the view model from the injected factory,
 * registers the row binder, subscribes to the loading, error, list and result events, and then
 * asks for the list. Tapping a row starts the detail activity for a result and passes the month on
 * screen at that moment. When that activity returns RESULT_OK for REQ_DETAIL, the list is
 * requested again. The month label always holds "yyyy-MM" text, which showMonthDialog parses back
 * to preselect the picker.
 */
package me.nereo.smartcommunity.business.community.renting.collect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_renting_registration.*

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class RentingRegistrationFragment : BaseFragment() {

    /**
     * This must be injected before onViewCreated runs, because reading an unset lateinit property
     * there throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CollectRentingViewModel

    /**
     * There is one adapter per fragment instance, and every non-empty list event replaces all of
     * its items.
     */
    private val adapter = MultiTypeAdapter()

    companion object {
        fun newInstance(): RentingRegistrationFragment {
            return RentingRegistrationFragment()
        }

        private val FROMREGISTER = "from_register"
        // onActivityResult compares against this code to tell detail-screen returns apart from
        // other results.
        private var REQ_DETAIL = 0x100
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_renting_registration,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel=ViewModelProviders.of(this,viewModelFactory).get(CollectRentingViewModel::class.java)
        // This starts the label at the current month with a four-digit year and a two-digit month,
        // the shape that showMonthDialog splits on "-".
        month.text= SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date(System.currentTimeMillis()))
        select_month.setOnClickListener {
            showMonthDialog(select_month)
        }
        registration_list.layoutManager= LinearLayoutManager(view.context)
        registration_list.setHasFixedSize(true)
        registration_list.adapter=adapter
        adapter.register(LeasedOwnerRoom::class.java,RentingRegistrationItemBinder(object : OnItemClickListener {
            override fun onClick(view: View, data: LeasedOwnerRoom) {
                // month.text is read when the row is clicked, not when it is bound, so a month
                // picked later is still the one passed along.
                RentingRegistrationDetailActivity.openForResult(this@RentingRegistrationFragment, data,0,month.text.toString(), REQ_DETAIL)
            }
        }))


        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) showLoadingDialog() else dismissLoadingDialog()
        })
        viewModel.showErrorMessage.observe(this, EventObserver {
            requireActivity().showToast(it)
        })
        // An empty list only hides the RecyclerView and shows empty_view, so the adapter keeps its
        // previous items.
        viewModel.showListData.observe(this, EventObserver {
            if (it.isNotEmpty()) {
                empty_view.visibility=View.GONE
                registration_list.visibility=View.VISIBLE
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            } else {
                empty_view.visibility=View.VISIBLE
                registration_list.visibility=View.INVISIBLE
            }
        })

        // This first load uses an empty string argument, and onActivityResult repeats the same
        // call.
        viewModel.getLeasedOwnerRoomList("")
        viewModel.manageResult.observe(this, EventObserver{
            requireActivity().showToast(it)
        })

    }

    /**
     * This opens a year-month picker shown inside content_container, preselected to the displayed
     * month, and writes the chosen date back in the same "yyyy-MM" format.
     */
    private fun showMonthDialog(view: View) {
        val selectedDate = Calendar.getInstance()
        val month=view.findViewById<TextView>(R.id.month)

        // Preselect the month currently shown ("yyyy-MM")
        val monthText=month.text.toString()
        if (monthText.isNotEmpty()) {
            val texts=monthText.split("-")
            val year=texts[0].toInt()
            // The text month is 1-based and Calendar.MONTH is 0-based, so "07" becomes 7 here and
            // is set as 6.
            val monthNumber=maxOf(0,texts[1].toInt())
            selectedDate.set(Calendar.YEAR, year)
            selectedDate.set(Calendar.MONTH, monthNumber-1)
        }
        TimePickerBuilder(view.context, OnTimeSelectListener { date, _ ->
            val format= SimpleDateFormat("yyyy-MM", Locale.CHINA)
            view.findViewById<TextView>(R.id.month).text= format.format(date)
        })
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setDividerColor(ContextCompat.getColor(view.context, R.color.diaglog_select_time))
            .setTextColorCenter(ContextCompat.getColor(view.context, R.color.diaglog_select_time))
            .setCancelColor(ContextCompat.getColor(view.context, R.color.black))
            .setDate(selectedDate)
            .setDecorView(content_container)
            .build().show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass, so a cancelled detail screen or another request code leaves the
        // list as it is.
        if (resultCode== Activity.RESULT_OK&&requestCode== REQ_DETAIL) {
            viewModel.getLeasedOwnerRoomList("")
        }
    }

}
