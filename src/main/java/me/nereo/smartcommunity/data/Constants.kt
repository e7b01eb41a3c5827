package me.nereo.smartcommunity.data

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.api.AppMeunItem

/**
 * Numeric module ids are shared through this object, and getAutoModelsList turns server menu
 * entries into Model tiles that use them.
 */
object Constants {
    // Module ids used by Model
    val ID_ALL=0
    val ID_VISITOR_ADD =1
    val ID_GO_HOME =2
    val ID_SHOPPING=3
    val ID_HELP =4
    val ID_FINANCIAL=5

    val ID_RENTING =7
    val ID_FEE =8
    val ID_SHIP =9
    val ID_REGISTER =10
    val ID_STAFF=11
    val ID_RECRUIT=12
    val ID_FIX=13
    val ID_OPENDOOR = 14
    val ID_ATT = 15
    val ID_DTD = 16
    val ID_WEBPAGE = 20

    /**
     * Builds a fixed tile with ID_ALL, the localized "more" label and icon, a fourth argument of
     * 1, and two empty strings, the same pattern used for the built-in tiles below.
     */
    fun getMore():Model{
        return Model(ID_ALL,
        MyApplication.context.resources.getString(R.string.more),
        R.drawable.icon_module_more,1,"","")
    }

    /**
     * Walks the menu in input order, so the output keeps that order, and an empty input gives an
     * empty list. Items with MENUTYPE 1 map to built-in modules by exact MENUNAME match. A type-1
     * name that matches no branch is dropped. Duplicate items produce duplicate tiles. Example: a
     * type-1 item with an unmatched name followed by a type-2 item named "X" gives a single tile,
     * Model(ID_WEBPAGE, "X", icon_module_oa, 2, ICONURL, H5URL).
     */
    fun getAutoModelsList(meunLis:List<AppMeunItem>):List<Model>{
        var modelList = ArrayList<Model>()
        for(model in meunLis){
            if(model.MENUTYPE==1){
                // Matching is on the literal menu name, so a server-side change to a name makes
                // that module silently disappear from the result.
                when(model.MENUNAME){
                    "我要找人" ->{
                        val item=Model(ID_VISITOR_ADD,
                            MyApplication.context.resources.getString(R.string.look_for_someone),
                            R.drawable.icon_module_visit,1,"","")
                        modelList?.add(item)
                    }
                    "我要回家" ->{
                        val item=Model(ID_GO_HOME,
                            MyApplication.context.resources.getString(R.string.back_home),
                            R.drawable.icon_module_gohome,1,"","")
                        modelList?.add(item)
                    }
                    "我要购物" ->{
                        val item=Model(ID_SHOPPING,
                            MyApplication.context.resources.getString(R.string.shopping),
                            R.drawable.icon_module_buy,1,"","")
                        modelList?.add(item)
                    }
                    "我要帮助" ->{
                        val item=Model(ID_HELP,
                            MyApplication.context.resources.getString(R.string.home_help),
                            R.drawable.icon_module_help,1,"","")
                        modelList?.add(item)
                    }
                    "我要找工" ->{
                        val item=Model(ID_RECRUIT,
                            MyApplication.context.resources.getString(R.string.recruit),
                            R.drawable.icon_module_recruit,1,"","")
                        modelList?.add(item)
                    }
                    "我要租房" ->{
                        val item= Model(ID_RENTING,
                            MyApplication.context.resources.getString(R.string.renting),
                            R.drawable.icon_module_renting,1,"","")
                        modelList?.add(item)
                    }
                    "我要维修" ->{
                        val item= Model(ID_FIX,
                            MyApplication.context.resources.getString(R.string.fix),
                            R.drawable.icon_module_fix,1,"","")
                        modelList?.add(item)
                    }
                    "考勤打卡"->{
                        // This tile reuses the oa string and the icon_module_oa drawable, and that
                        // drawable is also the one given to web-page tiles.
                        val item= Model(ID_ATT,
                            MyApplication.context.resources.getString(R.string.oa),
                            R.drawable.icon_module_oa,1,"","")
                        modelList?.add(item)
                    }
                    "工作人员"->{
                        val item= Model(ID_STAFF,
                            MyApplication.context.resources.getString(R.string.staff),
                            R.drawable.icon_module_staff,1,"","")
                        modelList?.add(item)
                    }
                    "我的租客"->{
                        val item= Model(ID_REGISTER,
                            MyApplication.context.resources.getString(R.string.my_tenants),
                            R.drawable.icon_module_registration,1,"","")
                        modelList?.add(item)
                    }
                    "远程开门"->{
                        // Unlike the other branches, this label is a literal string rather than a
                        // string resource, so it does not change with the app's locale.
                        val item= Model(ID_OPENDOOR,
                            "远程开门",
                            R.drawable.icon_module_opendoor,1,"","")
                        modelList?.add(item)
                    }
                }
            }else{
                // Any MENUTYPE other than 1 becomes a web-page tile that carries the item's own
                // name, type, icon URL and page URL. The !! operators throw NullPointerException
                // if ICONURL or H5URL is null, and that aborts the whole list.
                val item= Model(ID_WEBPAGE,
                    model.MENUNAME,
                    R.drawable.icon_module_oa,
                    model.MENUTYPE,model.ICONURL!!,model.H5URL!!)
                modelList?.add(item)
            }
        }
        return modelList
    }
}
