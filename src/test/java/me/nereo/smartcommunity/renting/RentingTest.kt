package me.nereo.smartcommunity.renting

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import com.google.gson.Gson
import com.yalantis.ucrop.UCrop
import me.nereo.multi_image_selector.MultiImageSelector
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.community.CommunityScreens
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.setting.ServerConfigPreferences
import me.nereo.smartcommunity.utils.DigestUtils
import me.nereo.smartcommunity.widgets.FormInputField
import me.nereo.smartcommunity.widgets.FormOptionField
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import javax.imageio.ImageIO

/**
 * What the renting job tests share: landlords with approved rooms and their tenants made through the backend, and the
 * user's taps, typing, date picks and photo picks on the screens.
 */
@Config(shadows = [CommunityScreens.FaceEngine::class])
abstract class RentingTest : AppTest() {

    /** A room a landlord registered for rent, approved by the property manager. */
    data class Listing(val landlord: String, val token: String, val guid: String, val communityId: String,
                       val roomName: String, val address: String, val price: String)

    /** The community the test class lists its rooms in; classes use different ones so their rooms do not run out. */
    protected open val community = "1001"

    private val listings = mutableListOf<Listing>()

    /** The landlords end their tenants' leases and withdraw their rooms, so the next test finds them free. */
    @After
    fun withdrawRooms() {
        for (listing in listings) {
            for (lease in api.getRentingInfoList(listing.token, "", 1, 100).blockingFirst().data)
                if (lease.rentState == "1" && lease.state != -1) api.unrentRoom(listing.token, lease.id).blockingFirst()
            api.quitLandlord(listing.token, listing.guid).blockingFirst()
        }
    }

    protected fun token(phone: String): String =
            api.login(phone, DigestUtils.md5("secret1"), 1, "").blockingFirst().data.token

    /** A new landlord registers the first free room of [communityId] (rent type 1 long, 2 short); the manager approves it. */
    protected fun listedRoom(leaseType: String, price: String, communityId: String = community): Listing {
        val phone = register()
        val token = token(phone)
        for (b in api.getBuildingList(token, communityId).blockingFirst().data)
            for (u in api.getUnitList(token, b.id).blockingFirst().data)
                for (r in api.getRoomList(token, u.id).blockingFirst().data) {
                    val reply = api.addLandlordInfo(token, communityId, b.id, u.id, r.id, leaseType, price, "朝南，近地铁",
                            null, "", "", "320102198001011234", "0", "王房东", 3.5, 0.8, 2.5, 1000.0, 10.0, 50.0).blockingFirst()
                    if (reply.status != 0) continue
                    check(BackendServer.approve(reply.data.Guids, 1))
                    return Listing(phone, token, reply.data.Guids, communityId, r.name, r.address, price).also { listings += it }
                }
        throw AssertionError("no free room in $communityId")
    }

    /** The landlord registers a long-term tenant of his room from today for six months; returns the lease guid. */
    protected fun tenantOf(listing: Listing, tenantPhone: String, name: String = "李租客"): String {
        val reply = api.saveLongRenting(listing.token, name, "320102199202021234", "0", tenantPhone, "", "",
                day(0), day(180), listing.guid).blockingFirst()
        check(reply.status == 0) { reply.message }
        return reply.data.guid
    }

    /** The city the user chose on the login screen, kept as GlobalRepo.updateLastCityServer keeps it. */
    protected fun chooseNanjing() {
        ServerConfigPreferences(Gson(), app.getSharedPreferences("api-server-config.pref", Context.MODE_PRIVATE))
                .saveServer(CityServer("C320100", "南京市", "320100", server))
    }

    /** yyyy-MM-dd of today plus [days]. */
    protected fun day(days: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_YEAR, days)
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.time)
    }

    /** A plain screen to start the renting screens from, as their callers do. */
    protected fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // ---------------------------------------------------------------- what the user sees and does

    /** Where the user stands: location on (the phone's position in 玄武区, 南京市) and the city chosen at login. */
    protected fun inNanjing() {
        chooseNanjing()
        app.getSharedPreferences("tencent-location.pref", Context.MODE_PRIVATE).edit()
                .putString("latitude", "32.0610").putString("longitude", "118.7970").putString("nation", "中国")
                .putString("province", "江苏省").putString("city", "南京市").putString("district", "玄武区")
                .putString("address", "江苏省南京市玄武区玄武大道88号").commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Like waitUntil, but the main looper's clock moves on too, so delayed work (debounce, postDelayed) runs. */
    protected fun await(seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(50)
        }
    }

    /** The windows on screen, topmost first: the shown dialogs, then the activity; each laid out at the screen's size. */
    protected fun windows(activity: Activity): List<View> {
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() +
                activity.window.decorView
        val metrics = activity.resources.displayMetrics
        for (root in roots) {
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        return roots
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The shown text view whose text is [text] (or contains it), in the topmost window that has one. */
    protected fun text(activity: Activity, text: String, whole: Boolean = true): TextView? {
        for (root in windows(activity)) {
            val found = find(root) { it is TextView && if (whole) it.text.toString() == text else it.text.contains(text) }
            if (found != null) return found as TextView
        }
        return null
    }

    protected fun shows(activity: Activity, text: String): Boolean = text(activity, text, whole = false) != null

    /** Waits until [text] is on screen; when it never comes, says what is. */
    protected fun awaitText(activity: Activity, text: String) {
        try {
            await { shows(activity, text) }
        } catch (e: AssertionError) {
            val seen = mutableListOf<String>()
            for (root in windows(activity)) find(root) { if (it is TextView && it.text.isNotEmpty()) seen += it.text.toString(); false }
            throw AssertionError("\"$text\" never showed; on screen: $seen; last toast: ${lastToast()}")
        }
    }

    /** Taps the shown [text] as a finger would: the view itself when it reacts to taps, else the row holding it. */
    protected fun tap(activity: Activity, text: String, whole: Boolean = true) {
        var view: View? = text(activity, text, whole) ?: throw AssertionError("\"$text\" is not on screen")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "\"$text\" does not react to taps" }.performClick()
    }

    protected fun tap(activity: Activity, id: Int) {
        check(activity.findViewById<View>(id).performClick()) { "nothing reacted" }
    }

    /** Types into a form field (FormInputField or a plain EditText). */
    protected fun type(activity: Activity, id: Int, value: String) {
        when (val v = activity.findViewById<View>(id)) {
            is FormInputField -> v.findViewById<EditText>(R.id.input_field).setText(value)
            is EditText -> v.setText(value)
            else -> throw AssertionError("not a text field: $v")
        }
    }

    /** Taps a form option field (FormOptionField). */
    protected fun option(activity: Activity, id: Int) {
        activity.findViewById<FormOptionField>(id).findViewById<View>(R.id.input_field).performClick()
    }

    private fun listItem(activity: Activity, text: String): Pair<ListView, Int>? {
        for (root in windows(activity)) {
            val list = find(root) { it is ListView } as ListView? ?: continue
            val position = (0 until list.adapter.count).firstOrNull { list.adapter.getItem(it).toString() == text } ?: continue
            return list to position
        }
        return null
    }

    /** Chooses [text] in the list dialog on screen (an AlertDialog's items), once it is there. */
    protected fun choose(activity: Activity, text: String) {
        await { listItem(activity, text) != null }
        val (list, position) = listItem(activity, text)!!
        list.performItemClick(null, position, list.adapter.getItemId(position))
    }

    /** In the date dialog on screen (DatePickerDialog), sets [date] (yyyy-MM-dd) and confirms. */
    protected fun setDate(date: String) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        val (y, m, d) = date.split("-").map { it.toInt() }
        dialog.updateDate(y, m - 1, d)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The screen [from] started for a result, started as the system would; pass it to [returnFrom] when it is done. */
    protected fun followForResult(from: Activity): Pair<Activity, ShadowActivity.IntentForResult> {
        val started = nextStartedForResult(from)
        val type = Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, started.intent).setup().get() to started
    }

    /** Hands the result of the finished [child] back to [to], as the system does. */
    protected fun returnFrom(child: Pair<Activity, ShadowActivity.IntentForResult>, to: Activity) {
        await { child.first.isFinishing }
        shadowOf(to).receiveResult(child.second.intent, shadowOf(child.first).resultCode, shadowOf(child.first).resultIntent)
    }

    protected fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** In the date picker on screen, turns the wheels to [date] (yyyy-MM-dd or yyyy-MM) and confirms. */
    protected fun pickDate(date: String) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val pickers = mutableListOf<NumberPicker>()
        fun collect(v: View) {
            if (v is NumberPicker) pickers += v else if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(dialog.window!!.decorView)
        date.split("-").map { it.toInt() }.forEachIndexed { i, n -> pickers[i].value = n }
        var confirm: View? = null
        fun button(v: View) {
            if (v is Button && v.text == "确定") confirm = v else if (v is ViewGroup) for (i in 0 until v.childCount) button(v.getChildAt(i))
        }
        button(dialog.window!!.decorView)
        confirm!!.performClick()
    }

    /**
     * Picks a photo from the gallery for the image field the user tapped ([open] taps it): the gallery option in the
     * sheet that opens, a picture in the gallery, then the crop screen's result.
     */
    protected fun pickPhoto(activity: Activity, open: () -> Unit) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        open()
        await { text(activity, activity.getString(R.string.picture1)) != null }
        tap(activity, activity.getString(R.string.picture1))
        val picture = photo(activity)
        val gallery = nextStartedForResult(activity)
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, arrayListOf(picture.absolutePath)))
        val crop = nextStartedForResult(activity)
        val output = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        picture.copyTo(File(output.path!!), overwrite = true)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
    }

    private fun nextStartedForResult(activity: Activity): ShadowActivity.IntentForResult {
        var next: ShadowActivity.IntentForResult? = null
        await { next = shadowOf(activity).nextStartedActivityForResult; next != null }
        shadowOf(activity).nextStartedActivity // the same start, in the list of all starts
        return next!!
    }

    /** A picture on the phone: a face-like drawing. */
    private fun photo(context: Context): File {
        val file = File(context.cacheDir, "photo-${System.nanoTime()}.jpg")
        val image = BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(0xF0, 0xE0, 0xD0)
        g.fillRect(0, 0, 120, 160)
        g.color = Color(0xE0, 0xB0, 0x90)
        g.fillOval(20, 30, 80, 100)
        g.color = Color.DARK_GRAY
        g.fillOval(40, 60, 12, 8)
        g.fillOval(68, 60, 12, 8)
        g.dispose()
        ImageIO.write(image, "jpg", file)
        return file
    }
}
