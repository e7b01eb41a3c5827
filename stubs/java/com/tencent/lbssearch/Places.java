/** Stand-in for the Tencent search SDK (lbssearch jar from lbs.qq.com), which no registry here serves: the small place list the stand-in search answers from (public landmarks of central Beijing, approximate GCJ-02 coordinates). */
package com.tencent.lbssearch;

final class Places {

    static final Place[] ALL = {
            new Place("天安门广场", "北京市东城区东长安街", 39.903740, 116.397827),
            new Place("故宫博物院", "北京市东城区景山前街4号", 39.916345, 116.397155),
            new Place("人民大会堂", "北京市西城区西长安街", 39.903200, 116.387700),
            new Place("国家大剧院", "北京市西城区西长安街2号", 39.903700, 116.389800),
            new Place("中山公园", "北京市东城区中华路4号", 39.910400, 116.391500),
            new Place("景山公园", "北京市西城区景山西街44号", 39.925600, 116.396900),
            new Place("北海公园", "北京市西城区文津街1号", 39.925800, 116.389200),
            new Place("王府井大街", "北京市东城区王府井大街", 39.914700, 116.411300),
            new Place("北京站", "北京市东城区毛家湾胡同甲13号", 39.902700, 116.427000),
            new Place("前门大街", "北京市东城区前门大街", 39.895900, 116.398000),
            new Place("天坛公园", "北京市东城区天坛路甲1号", 39.882200, 116.406600),
    };

    private Places() {
    }

    static final class Place {
        final String title;
        final String address;
        final double lat;
        final double lng;

        Place(String title, String address, double lat, double lng) {
            this.title = title;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }
}
