/*
 * Builds the app's picker and message dialogs. Plain pickers fill an AlertDialog single-choice
 * list, check the row whose id or label matches the caller's value, and hand the tapped item or
 * label to an OnItemClick listener. Search pickers configure BottomSearchDialog with an
 * ItemViewDelegate that returns each item's id and key text, binds a row, and names the item class
 * and row layout. Their confirm callback forwards the chosen data to the listener and dismisses
 * the dialog. Message dialogs ignore back, other keys and outside taps, so only their buttons
 * close them.
 */
package me.nereo.smartcommunity.widgets

import android.app.Dialog
import android.content.Context
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.Building
import me.nereo.smartcommunity.data.IdCardType
import me.nereo.smartcommunity.data.LongAddress
import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.data.Unit
import me.nereo.smartcommunity.data.UserCommunity

/**
 * Shows buildings as a single-choice AlertDialog. The building whose id equals initId starts
 * checked, and a tap dismisses the dialog before passing that Building to listener.
 */
fun createBuildingDialog(buildingList : List<Building>, initId : String, context: Context, listener: OnItemClick<Building>){
    val buildingNames = ArrayList<String>()
    // -1 leaves no row checked. That happens when initId matches no building or the list is empty.
    var selectIdx = -1
    buildingList.forEachIndexed { index, building ->
        if(initId == building.id)
            // There is no break, so with duplicate ids the last match wins. For example, ids a, b,
            // a with initId a give selectIdx 2.
            selectIdx = index
        buildingNames.add(building.name)
    }
    val builder = AlertDialog.Builder(context)
    // i indexes buildingNames, which was filled in the same order as buildingList, so
    // buildingList[i] is the tapped building.
    builder.setSingleChoiceItems(buildingNames.toTypedArray(), selectIdx) { di, i ->
        di.dismiss()
        listener.onSelect(buildingList[i])
    }.show()
}

/**
 * Bottom-sheet picker for buildings. The delegate gives each building's id and name to
 * BottomSearchDialog and binds rows of recycle_item_search_result, and the confirm callback
 * forwards one Building.
 */
fun createBuildingSearchDialog(manager: FragmentManager, buildingList : List<Building>, initId : String, listener: OnItemClick<Building>){
    BottomSearchDialog.Builder(manager)
            .setOptions(initId, buildingList, object : ItemViewDelegate<Building> {
                override fun getId(item: Building): String {
                    return item.id
                }

                // The name is the key text; the id plays no part in it.
                override fun getKey(item: Building): String {
                    return item.name
                }

                override fun convert(holder: ResultItemViewBinder<Building>.ViewHolder, item: Building, isSelected : Boolean) {
                    holder.containerView.findViewById<TextView>(R.id.content_text).text = item.name
                    // Both branches set the icon's visibility, because a view holder may be
                    // rebound from a selected item to an unselected one and would otherwise keep
                    // the old icon.
                    if (isSelected) {
                        // 选中状态显示图标
                        holder.containerView.findViewById<ImageView>(R.id.content_icon).visibility = View.VISIBLE
                    } else {
                        holder.containerView.findViewById<ImageView>(R.id.content_icon).visibility = View.GONE
                    }
                }

                // A class token is returned because generic type arguments are erased at runtime.
                override fun getClazz(): Class<Building> {
                    return Building::class.java
                }

                override fun getItemViewLayoutId(): Int {
                    return R.layout.recycle_item_search_result
                }
            })
            .setOnConfirmClick(object : OnResultItemClickListener {
                override fun onSelect(dialog: BottomSearchDialog, data: List<Any>) {
                    if (listener != null) {
                        // Only the first element of data is used. The cast needs it to be a
                        // Building, and data must hold at least one element.
                        val builing = data[0] as Building
                        listener.onSelect(builing)
                        dialog?.dismiss()
                    }
                }
            }).build()
}


/**
 * Same list logic as createBuildingDialog, over units. Unit here is the imported data class, not
 * kotlin.Unit, which is why the Context extension at the end spells out kotlin.Unit.
 */
fun createUnitDialog(buildingList : List<Unit>, initId: String, context: Context, listener: OnItemClick<Unit>){
    val buildingNames = ArrayList<String>()
    var selectIdx = -1
    buildingList.forEachIndexed { index, unit ->
        if(initId == unit.id)
            selectIdx = index
        buildingNames.add(unit.name)
    }
    val builder = AlertDialog.Builder(context)
    builder.setSingleChoiceItems(buildingNames.toTypedArray(), selectIdx) { di, i ->
        di.dismiss()
        listener.onSelect(buildingList[i])
    }.show()
}

/**
 * Unit counterpart of createBuildingSearchDialog, with the same key, row binding and confirm
 * handling.
 */
fun createUnitSearchDialog(manager: FragmentManager, list : List<Unit>, initId : String, listener: OnItemClick<Unit>){
    BottomSearchDialog.Builder(manager)
            .setOptions(initId, list, object : ItemViewDelegate<Unit> {
                override fun getId(item: Unit): String {
                    return item.id
                }

                override fun getKey(item: Unit): String {
                    return item.name
                }

                override fun convert(holder: ResultItemViewBinder<Unit>.ViewHolder, item: Unit, isSelected : Boolean) {
                    holder.containerView.findViewById<TextView>(R.id.content_text).text = item.name
                    if (isSelected) {
                        // 选中状态显示图标
                        holder.containerView.findViewById<ImageView>(R.id.content_icon).visibility = View.VISIBLE
                    } else {
                        holder.containerView.findViewById<ImageView>(R.id.content_icon).visibility = View.GONE
                    }
                }

                override fun getClazz(): Class<Unit> {
                    // Because of the import, this resolves to the data class Unit, not
                    // kotlin.Unit.
                    return Unit::class.java
                }

                override fun getItemViewLayoutId(): Int {
                    return R.layout.recycle_item_search_result
                }
            })
            .setOnConfirmClick(object : OnResultItemClickListener {
                override fun onSelect(dialog: BottomSearchDialog, data: List<Any>) {
                    if (listener != null) {
                        // Takes the first element only, which must be a Unit; any further elements
                        // are ignored.
                        val obj = data[0] as Unit
                        listener.onSelect(obj)
                        dialog?.dismiss()
                    }
                }
            }).build()
}

/**
 * Same list logic as createBuildingDialog, over rooms. The checked row is found by room id, and
 * the listener gets the Room object, not its name.
 */
fun createRoomDialog(buildingList : List<Room>, initId: String, context: Context, listener: OnItemClick<Room>){
    val buildingNames = ArrayList<String>()
    var selectIdx = -1
    buildingList.forEachIndexed { index, room ->
        if(initId == room.id)
            selectIdx = index
        buildingNames.add(room.name)
    }
    val builder = AlertDialog.Builder(context)
    builder.setSingleChoiceItems(buildingNames.toTypedArray(), selectIdx) { di, i ->
        di.dismiss()
        listener.onSelect(buildingList[i])
    }.show()
}

/**
 * Room counterpart of createBuildingSearchDialog, allowing a single pick by id and name.
 */
fun createRoomSearchDialog(manager: FragmentManager, list : List<Room>, initId : String, listener: OnItemClick<Room>){
    BottomSearchDialog.Builder(manager)
            .setOptions(initId, list, object : ItemViewDelegate<Room> {
                override fun getId(item: Room): String {
                    return item.id
                }

                override fun getKey(item: Room): String {
                    return item.name
                }

                override fun convert(holder: ResultItemViewBinder<Room>.ViewHolder, item: Room, isSelected : Boolean) {
                    holder.containerView.findViewById<TextView>(R.id.content_text).text = item.name
                    if (isSelected) {
                        // 选中状态显示图标
                        holder.containerView.findViewById<ImageView>(R.id.content_icon).visibility = View.VISIBLE
                    } else {
                        holder.containerView.findViewById<ImageView>(R.id.content_icon).visibility = View.GONE
                    }
                }

                override fun getClazz(): Class<Room> {
                    return Room::class.java
                }

                override fun getItemViewLayoutId(): Int {
                    return R.layout.recycle_item_search_result
                }
            })
            .setOnConfirmClick(object : OnResultItemClickListener {
                override fun onSelect(dialog: BottomSearchDialog, data: List<Any>) {
                    if (listener != null) {
                        // Takes the first element only, which must be a Room.
                        val room = data[0] as Room
                        listener.onSelect(room)
                        dialog?.dismiss()
                    }
                }
            }).build()
}

/**
 * Multi-select room picker. initId is a nullable list of ids, rows use recycle_item_room_result,
 * search is hidden, and confirm passes the whole selection to an OnFormClick listener.
 */
fun createMultiRoomDialog(manager: FragmentManager, list : List<Room>, initId : List<String>?, context: Context, listener: OnFormClick<Room>){
    BottomSearchDialog.Builder(manager)
            .setOptions(initId, list, object : ItemViewDelegate<Room> {
                override fun getId(item: Room): String {
                    return item.id
                }

                override fun getKey(item: Room): String {
                    return item.name
                }

                override fun convert(holder: ResultItemViewBinder<Room>.ViewHolder, item: Room, isSelected : Boolean) {
                    holder.containerView.findViewById<TextView>(R.id.content_text).text = item.name
                    // Selection is shown by swapping the text's background and colour rather than
                    // an icon. Both states are set so that a rebound holder does not keep the
                    // highlight.
                    if (isSelected) {
                        // 选中状态高亮显示
                        holder.containerView.findViewById<TextView>(R.id.content_text).setBackgroundResource(R.drawable.bg_rect_round_blue)
                        // context is needed here only for these colour lookups.
                        // Resources.getColor(Int) is the form without a theme argument.
                        holder.containerView.findViewById<TextView>(R.id.content_text).setTextColor(context.resources.getColor(R.color.white))
                    } else {
                        holder.containerView.findViewById<TextView>(R.id.content_text).setBackgroundResource(R.drawable.bg_rect_round)
                        holder.containerView.findViewById<TextView>(R.id.content_text).setTextColor(context.resources.getColor(R.color.dark_text))
                    }
                }

                override fun getClazz(): Class<Room> {
                    return Room::class.java
                }

                override fun getItemViewLayoutId(): Int {
                    return R.layout.recycle_item_room_result
                }
            })
            .hideSearch(true)
            .setOnConfirmClick(object : OnResultItemClickListener {
                override fun onSelect(dialog: BottomSearchDialog, data: List<Any>) {
                    if (listener != null) {
                        // Because of type erasure this cast is unchecked, so the elements are not
                        // verified here and the listener gets the list as it came.
                        listener.onSelect(data as List<Room>)
                        dialog?.dismiss()
                    }
                }
            }).build()
}

/**
 * Single pick of a LongAddress by id and name. Unlike the building picker, search is hidden,
 * through hideSearch(true) called after the confirm listener is set.
 */
fun createAddressSearchDialog(manager: FragmentManager, list : List<LongAddress>, initId : String, listener: OnItemClick<LongAddress>){
    BottomSearchDialog.Builder(manager)
            .setOptions(initId, list, object : ItemViewDelegate<LongAddress> {
                override fun getId(item: LongAddress): String {
                    return item.id
                }

                override fun getKey(item: LongAddress): String {
                    return item.name
                }

                override fun convert(holder: ResultItemViewBinder<LongAddress>.ViewHolder, item: LongAddress, isSelected : Boolean) {
                    holder.containerView.findViewById<TextView>(R.id.content_text).text = item.name
                    if (isSelected) {
                        // 选中状态显示图标
                        holder.containerView.findViewById<ImageView>(R.id.content_icon).visibility = View.VISIBLE
                    } else {
                        holder.containerView.findViewById<ImageView>(R.id.content_icon).visibility = View.GONE
                    }
                }

                override fun getClazz(): Class<LongAddress> {
                    return LongAddress::class.java
                }

                override fun getItemViewLayoutId(): Int {
                    return R.layout.recycle_item_search_result
                }
            })
            .setOnConfirmClick(object : OnResultItemClickListener {
                override fun onSelect(dialog: BottomSearchDialog, data: List<Any>) {
                    if (listener != null) {
                        // Takes the first element only, which must be a LongAddress.
                        val obj = data[0] as LongAddress
                        listener.onSelect(obj)
                        dialog?.dismiss()
                    }
                }
            }).hideSearch(true).build()
}


/**
 * 选择用户的小区
 */
fun createUserCommunityDialog(manager: FragmentManager, list : List<UserCommunity>, initId : String, listener: OnItemClick<UserCommunity>){
    // Matching and display use communityID and address instead of id and name, so initId has to be
    // a community id.
    BottomSearchDialog.Builder(manager)
            .setOptions(initId, list, object : ItemViewDelegate<UserCommunity> {
                override fun getId(item: UserCommunity): String {
                    return item.communityID
                }

                override fun getKey(item: UserCommunity): String {
                    // The address serves both as the key and as the row text.
                    return item.address
                }

                override fun convert(holder: ResultItemViewBinder<UserCommunity>.ViewHolder, item: UserCommunity, isSelected : Boolean) {
                    holder.containerView.findViewById<TextView>(R.id.content_text).text = item.address
                    if (isSelected) {
                        // 选中状态显示图标
                        holder.containerView.findViewById<ImageView>(R.id.content_icon).visibility = View.VISIBLE
                    } else {
                        holder.containerView.findViewById<ImageView>(R.id.content_icon).visibility = View.GONE
                    }
                }

                override fun getClazz(): Class<UserCommunity> {
                    return UserCommunity::class.java
                }

                override fun getItemViewLayoutId(): Int {
                    return R.layout.recycle_item_search_result
                }
            })
            .setOnConfirmClick(object : OnResultItemClickListener {
                override fun onSelect(dialog: BottomSearchDialog, data: List<Any>) {
                    if (listener != null) {
                        // Takes the first element only, which must be a UserCommunity.
                        val obj = data[0] as UserCommunity
                        listener.onSelect(obj)
                        dialog?.dismiss()
                    }
                }
            }).hideSearch(true).build()
}


/**
 * 选择租用类型
 */
fun createRentingType(type : String, context: Context, listener: OnItemClick<String>){

    // The labels are read through MyApplication.context instead of the context argument, which is
    // used only to build the dialog.
    val buildingNames = listOf(MyApplication.context.resources.getString(R.string.renting_long),
            MyApplication.context.resources.getString(R.string.renting_short))

    // type must equal one of the labels exactly. indexOf returns the first match or -1, and -1
    // leaves nothing checked. The listener receives the label text, not an index.
    val selectIdx = buildingNames.indexOf(type)

    val builder = AlertDialog.Builder(context)
    builder.setSingleChoiceItems(buildingNames.toTypedArray(), selectIdx) { di, i ->
        di.dismiss()
        listener.onSelect(buildingNames[i])
    }.show()
}


/**
 * Same pattern as createRentingType, but the labels are read through the context argument itself.
 */
fun createSexDialog(sex : String, context: Context, listener: OnItemClick<String>){

    val buildingNames = listOf(context.resources.getString(R.string.male),
            context.resources.getString(R.string.female))

    // For example, if sex equals the female label, selectIdx is 1; an empty string gives -1 and no
    // row checked.
    val selectIdx = buildingNames.indexOf(sex)

    val builder = AlertDialog.Builder(context)
    builder.setSingleChoiceItems(buildingNames.toTypedArray(), selectIdx) { di, i ->
        di.dismiss()
        listener.onSelect(buildingNames[i])
    }.show()
}

/**
 * Yes/no picker. str is matched against the two localized labels, and the chosen label text is
 * returned.
 */
fun createYesNoDialog(str : String, context: Context, listener: OnItemClick<String>){

    val buildingNames = listOf(context.resources.getString(R.string.yes),
            context.resources.getString(R.string.no))

    val selectIdx = buildingNames.indexOf(str)

    val builder = AlertDialog.Builder(context)
    builder.setSingleChoiceItems(buildingNames.toTypedArray(), selectIdx) { di, i ->
        di.dismiss()
        listener.onSelect(buildingNames[i] )
    }.show()
}


fun createHouseUseTypeDialog(str : String, context: Context, listener: OnItemClick<String>){

    // These are fixed strings, not resources. str must match one of them exactly to be
    // preselected, and the listener receives the chosen string unchanged.
    val buildingNames = listOf("自住房屋","出租房屋","行业单位","空置房屋")

    val selectIdx = buildingNames.indexOf(str)

    val builder = AlertDialog.Builder(context)
    builder.setSingleChoiceItems(buildingNames.toTypedArray(), selectIdx) { di, i ->
        di.dismiss()
        listener.onSelect(buildingNames[i] )
    }.show()
}


fun createUserTypeDialog(str : String, context: Context, listener: OnItemClick<String>) {

    // As in createRentingType, the labels come from MyApplication.context while the dialog is
    // built on the context argument.
    val buildingNames = listOf(MyApplication.context.resources.getString(R.string.work),
            MyApplication.context.resources.getString(R.string.live))

    val selectIdx = buildingNames.indexOf(str)

    val builder = AlertDialog.Builder(context)
    builder.setSingleChoiceItems(buildingNames.toTypedArray(), selectIdx) { di, i ->
        di.dismiss()
        listener.onSelect(buildingNames[i])
    }.show()
}

/**
 * 选择证件类型
 */
fun createIdCardTypeSearchDialog(manager: FragmentManager, initId : String, listener: OnItemClick<IdCardType>){
    // The ids 0 to 3 are fixed here, and getId returns them, so initId must use the same ids to
    // refer to an entry.
    val list = listOf(IdCardType("0", MyApplication.context.resources.getString(R.string.id_card))
            , IdCardType("1", MyApplication.context.resources.getString(R.string.passport))
            , IdCardType("2", MyApplication.context.resources.getString(R.string.residence_permit))
            , IdCardType("3", MyApplication.context.resources.getString(R.string.taiwan_certificate)))
    BottomSearchDialog.Builder(manager)
            .setOptions(initId, list, object : ItemViewDelegate<IdCardType> {
                override fun getId(item: IdCardType): String {
                    return item.id
                }

                override fun getKey(item: IdCardType): String {
                    return item.name
                }

                override fun convert(holder: ResultItemViewBinder<IdCardType>.ViewHolder, item: IdCardType, isSelected : Boolean) {
                    holder.containerView.findViewById<TextView>(R.id.content_text).text = item.name
                    // Centres the row text. No other picker in this document does this; the others
                    // keep the layout's gravity.
                    holder.containerView.findViewById<TextView>(R.id.content_text).gravity = Gravity.CENTER
                    if (isSelected) {
                        // 选中状态显示图标
                        holder.containerView.findViewById<ImageView>(R.id.content_icon).visibility = View.VISIBLE
                    } else {
                        holder.containerView.findViewById<ImageView>(R.id.content_icon).visibility = View.GONE
                    }
                }

                override fun getClazz(): Class<IdCardType> {
                    return IdCardType::class.java
                }

                override fun getItemViewLayoutId(): Int {
                    return R.layout.recycle_item_search_result
                }
            })
            .setOnConfirmClick(object : OnResultItemClickListener {
                override fun onSelect(dialog: BottomSearchDialog, data: List<Any>) {
                    if (listener != null) {
                        // Takes the first element only, which must be an IdCardType.
                        val obj = data[0] as IdCardType
                        listener.onSelect(obj)
                        dialog?.dismiss()
                    }
                }
            }).hideSearch(true).build()
}


/**
 * One-button message dialog, inflated from dialog_message_ok with the custom_dialog2 style.
 */
fun createOkMessageDialog(context : Context, msg : String, okLinstener : View.OnClickListener? ){
    val dialog = Dialog(context, R.style.custom_dialog2)
    // Inflated with a null root, so the layout's root gets no parent layout parameters until
    // setContentView attaches it.
    val contentView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_message_ok, null)
    dialog.setContentView(contentView)
    // The dialog cannot be cancelled or closed by an outside touch, and the key listener below
    // consumes every key, back included. Together these leave the OK button as the only way to
    // close it.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    // 拦截所有按键
    dialog.setOnKeyListener { _, _, _ ->
        true
    }
    contentView.findViewById<TextView>(R.id.message).text = msg
    // The caller's listener runs first, with the button view, and then the dialog closes. A null
    // listener means the button just closes the dialog.
    contentView.findViewById<TextView>(R.id.ok_btn).setOnClickListener{
        okLinstener?.onClick(it)
        dialog.dismiss()
    }
    dialog.show()
}


/**
 * Same as the overload above, plus an image set on the icon view. The icon's visibility is left as
 * the layout defines it.
 */
fun createOkMessageDialog(context : Context, imageId: Int, msg : String, okLinstener : View.OnClickListener?
                          ){
    val dialog = Dialog(context, R.style.custom_dialog2)
    val contentView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_message_ok, null)
    dialog.setContentView(contentView)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setOnKeyListener { _, _, _ ->
        true
    }

    contentView.findViewById<ImageView>(R.id.icon).setImageResource(imageId)
    contentView.findViewById<TextView>(R.id.message).text = msg
    contentView.findViewById<TextView>(R.id.ok_btn).setOnClickListener{
        okLinstener?.onClick(it)
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * 两个按钮,点击后会自动关闭
 */
fun createOkCancelMessageDialog(context : Context, msg : String, okLinstener : View.OnClickListener?,
                                cancelLinstener : View.OnClickListener?,
                                okText : String = context.getString(R.string.go_on),
                                cancelText : String = context.getString(R.string.cancel)){

    // Delegates with imageId 0, which the other overload treats as "no icon", so the icon view is
    // hidden.
    createOkCancelMessageDialog(context, 0, msg, okLinstener, cancelLinstener, okText, cancelText)
}


/**
 * Two-button dialog built from dialog_message_ok_cancel. When the caller omits okText or
 * cancelText, the defaults are read from context.
 */
fun createOkCancelMessageDialog(context : Context, imageId: Int, msg : String, okLinstener : View.OnClickListener?,
                                cancelLinstener : View.OnClickListener?,
                                okText : String = context.getString(R.string.go_on),
                                cancelText : String = context.getString(R.string.cancel)){
    val dialog = Dialog(context, R.style.custom_dialog2)
    val contentView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_message_ok_cancel, null)
    dialog.setContentView(contentView)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setOnKeyListener { _, _, _ ->
        true
    }

    val img = contentView.findViewById<ImageView>(R.id.icon)
    // 0 means no image. For example, the overload above passes 0, so the icon is GONE and takes no
    // space.
    if(imageId != 0) {
        img.setImageResource(imageId)
        img.visibility = View.VISIBLE
    }else{
        img.visibility = View.GONE
    }

    contentView.findViewById<TextView>(R.id.message).text = msg

    // Each button runs its optional listener and then dismisses; a listener has no way to keep the
    // dialog open.
    contentView.findViewById<TextView>(R.id.ok_btn).let {
        it.text = okText
        it.setOnClickListener{
            okLinstener?.onClick(it)
            dialog.dismiss()
        }
    }

    contentView.findViewById<TextView>(R.id.cancel_btn).let {
        it.text = cancelText
        it.setOnClickListener {
            cancelLinstener?.onClick(it)
            dialog.dismiss()
        }
    }

    dialog.show()
}


/**
 * Uses the ok/cancel layout but fixes the texts to delete and cancel. The icon view is not
 * touched, so it shows as the layout defines.
 */
fun createDeleteMessageDialog(context : Context, msg : String, okLinstener : View.OnClickListener?,
                                cancelLinstener : View.OnClickListener?){
    val dialog = Dialog(context, R.style.custom_dialog2)
    val contentView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_message_ok_cancel, null)
    dialog.setContentView(contentView)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setOnKeyListener { _, _, _ ->
        true
    }

    contentView.findViewById<TextView>(R.id.message).text = msg

    contentView.findViewById<TextView>(R.id.ok_btn).let {
        it.text = context.resources.getString(R.string.delete)
        // The red background marks the confirm button as destructive. The cancel button keeps the
        // layout's styling.
        it.setBackgroundResource(R.drawable.card_bg_red)
        it.setOnClickListener{
            okLinstener?.onClick(it)
            dialog.dismiss()
        }
    }

    contentView.findViewById<TextView>(R.id.cancel_btn).let {
        it.text = context.resources.getString(R.string.cancel)
        it.setOnClickListener {
            cancelLinstener?.onClick(it)
            dialog.dismiss()
        }
    }

    dialog.show()
}


/**
 * Plain list of options under a title. The dialog closes on a tap and onSelect gets the tapped
 * index.
 */
fun Context.showOptionsPickDialog(options: List<String>, title: String, onSelect: (Int) -> kotlin.Unit) {
    // setItems shows plain rows with no checked state, unlike the single-choice pickers above. The
    // callback type says kotlin.Unit because the imported data class Unit would otherwise shadow
    // it.
    AlertDialog.Builder(this)
            .setTitle(title)
            .setItems(options.toTypedArray()) { di, i ->
                di.dismiss()
                onSelect(i)
            }.show()
}
