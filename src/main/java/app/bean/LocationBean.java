/*
 * Entity for one rectangle on an image, given as int left and top offsets plus width and height,
 * along with parentId linking it to an owning row. CartoonRecord.getLocations loads a record's
 * list of these through findByResultId.
 */
package app.bean;

public class LocationBean {
    /**
     * Row key. It is boxed so it can be null before the row is stored.
     */
    private Long locationId;
    /*框id*/

    private int left;
    /*左距离*/

    private int top;
    /*上距离*/

    private int width;
    private int height;

    /**
     * Boxed link to an owning row. CartoonRecord passes its recordId to findByResultId to fetch
     * its boxes.
     */
    private Long parentId;

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Long getLocationId() {
        return locationId;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public LocationBean(Long locationId, int left, int top, int width, int height, Long parentId) {
        this.locationId = locationId;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.parentId = parentId;
    }

    /**
     * Leaves out locationId and parentId, so two boxes from different records with the same
     * geometry print the same text.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    /**
     * The no-argument constructor leaves both ids null and all four sizes at 0.
     */
    public LocationBean() {
    }


}
