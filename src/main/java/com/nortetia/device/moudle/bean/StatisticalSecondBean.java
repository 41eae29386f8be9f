/*
 * Plain mutable holder for an int id, a name string, a URL string and an int flag, each read and
 * written through getters and setters that do no checking.
 */
package com.nortetia.device.moudle.bean;

public class StatisticalSecondBean {

    private int autoID;
    /**
     * StatisticsAdapter shows this value as each row's text.
     */
    private String routeName;
    private String routeURL;
    private int flag;

    public int getAutoID() {
        return autoID;
    }

    public void setAutoID(int autoID) {
        this.autoID = autoID;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteURL() {
        return routeURL;
    }

    public void setRouteURL(String routeURL) {
        this.routeURL = routeURL;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
