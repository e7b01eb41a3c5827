/*
 * Builds fixed sample instances of Qrcode, ShipInfo, House and Car from hard-coded values, and
 * each call returns a new object. All arguments are positional, so any change to those
 * constructors must be mirrored here in the same order.
 */
package me.nereo.smartcommunity.utils

import me.nereo.smartcommunity.data.Car
import me.nereo.smartcommunity.data.House
import me.nereo.smartcommunity.data.Qrcode
import me.nereo.smartcommunity.data.ShipInfo

class DataMocker {
    companion object {
        fun mockQrcode(): Qrcode {
            // The numeric zeros fill Qrcode's non-string parameters, in the order shown.
            return Qrcode(
                    "王维",
                    "13000000001",
                    "陶渊明",
                    "13000000002",
                    "星海·星乐园",
                    "海瑞楼",
                    "一单元",
                    "304",
                    0, 0,
                    "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529817238884&di=29e32a0d0570ff6f12d19e0503cc7628&imgtype=0&src=http%3A%2F%2Fwww.alrui.com%2Fuploads%2Fallimg%2F180601%2F162I64395_0.jpg",
                    0
            )
        }

        fun mockShip(): ShipInfo {
            // Five strings in ShipInfo's constructor order.
            return ShipInfo(
                    "包邮】欧三哥香辣麻辣小龙虾现炒四川私房菜活虾整虾现炒",
                    "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529768202466&di=84e303b6d1d26e457f5286159e47d659&imgtype=0&src=http%3A%2F%2Fimg3.duitang.com%2Fuploads%2Fitem%2F201607%2F17%2F20160717113924_wYv5G.jpeg",
                    "签收时间：06-08 17：53",
                    "百世快递：12345678",
                    "江苏南京 -- 广东广州"
            )
        }

        fun mockHouse(): House {
            // Nine "1" strings, three empty strings, three zeros and a final empty string,
            // matching House's parameters in order.
            return House(
                    "1","1","1","1","1","1","1","1","1","","","",0,0,0,""
            )
        }

        fun mockCar(): Car {
            // Every one of Car's six string arguments is empty.
            return Car(
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
            )
        }
    }
}
