/*
 * One city entry shared by several lists. It is Serializable, so it can be put into an Intent or
 * Bundle. locationId and locationName can only be read here, while latitude and longitude can only
 * be set. type and viewType are plain ints that the list code switches on.
 */
package app.model.bean;

import java.io.Serializable;

/**
 * 城市：热门城市、搜索结果和定位格子共用。type 1 为定位，2 为热门城市；viewType 为条目布局。
 */
public class CityItem implements Serializable {
    private int locationId;
    private String locationName;
    private String cityName;
    private int type;
    private int viewType;
    /**
     * Coordinates are kept as strings and have setters only, so nothing in this class reads them
     * back.
     */
    private String mLatitude;
    private String mLongitude;

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }
}
