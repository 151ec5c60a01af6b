/*
 * Wraps a typed payload in `model` with a message in `msg`, a `status` code, and account values as
 * a `UserInfo` in `ext`.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

public class ApiResponse<T> {

    public static void recordErrorCount(double rotation, int h, float minValue) {
    }

    public T model;
    public String msg;
    public int status;

    public UserInfo ext;

    public static void saveErrorRecord(int count, String baseNumber, double minOffset) {
    }
}
