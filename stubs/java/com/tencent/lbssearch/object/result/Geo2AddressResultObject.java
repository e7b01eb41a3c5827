/** Stand-in for the Tencent search SDK (lbssearch jar from lbs.qq.com), which no registry here serves: the answer of a reverse geocode: the address of the point and the nearby places, nearest first. */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.Location;

import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public Location location;
        public String address;
        public List<Poi> pois;

        public static class Poi {
            public String title;
            public String address;
            public Location location;
        }
    }
}
