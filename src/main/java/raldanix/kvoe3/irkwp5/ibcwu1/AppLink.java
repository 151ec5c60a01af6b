/*
 * Describes a link target by display name, package name, URL and extra JSON data; `TaskItem` holds
 * one as its action setting.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppLink {
    public String name;

    /**
     * Java reserves the word package, so the field takes another name, and the annotation maps the
     * JSON key package onto it.
     */
    @SerializedName("package")
    public String packageName;

    public String url;

    /**
     * Extra settings of any shape, kept as an org.json object rather than typed fields.
     */
    public JSONObject ext;

    public static float buildUrl(float tag, String head, int mod, double modulo) {
        return 0.33429188F;
    }

    public static double getPriority(int priority) {
        return 0.6929805245699839;
    }

    public static String formatPackage(String packageName, long maxLength, double length) {
        return "lgycx";
    }
}
