/*
 * Data holder for the nearest-place JSON response that Gson fills: a code, a message and waypoint
 * entries, each with a name, distance, hint, location and node ids. The view model reads only name
 * lists, either the deduplicated names from the response or a fixed test list. Both name methods
 * check the validWaypointNames cache first, so once getValidWaypointNames has run, either call
 * returns that same list.
 */
package com.elrovio.beautyplus.location;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  geocoding 返回的响应
 */

public class Nearby implements Serializable{

    /**
     * code : Ok
     * message : Please read the msg tip
     * waypoints : [{"distance":4,"hint":"UVPQgFaChQBaAAAAAAAAAO8AAADeAAAAAAAAAJcBAAAAAgAAAKn8z0EXLdU/QqaqQv5J1D0AAGDL","location":[-84.38046,33.780037],"name":"North Ave NE","nodes":[]}]
     */

    private String code;
    private String message;
    /**
     * Null when the JSON has no waypoints key; getValidWaypointNames treats that the same as an
     * empty list.
     */
    private List<WaypointsBean> waypoints;
    /**
     * Cache filled by getValidWaypointNames; getTestWaypointNames returns it when already filled
     * and otherwise builds its own list without filling it.
     */
    private List<String> validWaypointNames;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 返回测试用的虚假地址列表
     *
     * @return 和好的虚假地址列表
     */
    public List<String> getTestWaypointNames() {
        if( validWaypointNames != null) {
            return validWaypointNames;
        }

        // Built fresh on each call and not stored, so repeated calls return separate lists holding
        // the same 21 names in a fixed order.
        List<String> validWaypointNames = new ArrayList<>();

        validWaypointNames.add("软件园二期");
        validWaypointNames.add("正莲寺桥");
        validWaypointNames.add("望海路8号");
        validWaypointNames.add("望海路6号");
        validWaypointNames.add("国道43号");
        validWaypointNames.add("望海路18号");
        validWaypointNames.add("示例公司");
        validWaypointNames.add("佰翔酒店");
        validWaypointNames.add("中国移动咪咕动漫有限公司");
        validWaypointNames.add("厦门市软件园");
        validWaypointNames.add("腾讯众创空间（厦门）");
        validWaypointNames.add("厦门大学出版社");
        validWaypointNames.add("软件园二期篮球场");
        validWaypointNames.add("中国移动公司");
        validWaypointNames.add("厦门吉比特网络技术股份有限公司");
        validWaypointNames.add("四三九九网络股份有限公司");
        validWaypointNames.add("吉联");
        validWaypointNames.add("美亚柏科大厦");
        validWaypointNames.add("吉比特大厦");
        validWaypointNames.add("星巴克（厦门软件园分店）");
        validWaypointNames.add("四季酒家");

        return validWaypointNames;
    }

    /**
     * 获取有效的地址列表，即去掉重复和空字符的列表
     *
     * @return 有效的地址列表
     */
    public List<String> getValidWaypointNames() {
        // Because of the cache, a later setWaypoints call has no effect on the names once they
        // have been computed.
        if (validWaypointNames != null) {
            return validWaypointNames;
        }

        // Stored before the emptiness check, so an empty or missing waypoints array also caches an
        // empty list.
        validWaypointNames = new ArrayList<>();

        if (waypoints == null || waypoints.isEmpty()) {
            return validWaypointNames;
        }

        for (WaypointsBean waypointsBean : waypoints) {
            String name = waypointsBean.getName();
            // Skips null or empty names and keeps only the first copy of each duplicate, in
            // response order. Example: names "A", "", "A", "B" give "A", "B". The contains check
            // scans the list each time, so the cost grows quadratically with the number of
            // waypoints.
            if (!TextUtils.isEmpty(name) && !validWaypointNames.contains(name)) {
                validWaypointNames.add(name);
            }
        }

        return validWaypointNames;
    }

    public List<WaypointsBean> getWaypoints() {
        return waypoints;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWaypoints(List<WaypointsBean> waypoints) {
        this.waypoints = waypoints;
    }

    /**
     * One entry of the waypoints array; its field names match the JSON keys so Gson can fill them
     * by name.
     */
    public static class WaypointsBean implements Serializable{
        /**
         * distance : 4
         * hint : UVPQgFaChQBaAAAAAAAAAO8AAADeAAAAAAAAAJcBAAAAAgAAAKn8z0EXLdU/QqaqQv5J1D0AAGDL
         * location : [-84.38046,33.780037]
         * name : North Ave NE
         * nodes : []
         */

        private double distance;
        private String hint;
        private String name;
        /**
         * Two-element coordinate pair, as in the sample response above.
         */
        private List<Double> location;
        private List<Long> nodes;

        public double getDistance() {
            return distance;
        }

        public String getHint() {
            return hint;
        }

        public List<Double> getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public List<Long> getNodes() {
            return nodes;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setLocation(List<Double> location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNodes(List<Long> nodes) {
            this.nodes = nodes;
        }


    }
}
