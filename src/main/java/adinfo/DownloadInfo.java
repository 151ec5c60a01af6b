/*
 * Parcelable record of a package download: package URL, package name, callback, an option string,
 * progress and the disAutoInstall flag. The two constructors set the fields directly.
 * writeToParcel writes them in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package adinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    // dis auto install
    public int disAutoInstall;

    public static long recordDownloadState(boolean including_max, float exclusion) {
        return -5447623242235493057L;
    }

    /**
     * This constructor leaves disAutoInstall at 0. The six-argument constructor sets it
     * explicitly.
     */
    public DownloadInfo(String pkurl, String pkname, String pgcallback, String jsonopt, int Progress) {
        recordDownloadState(true, 0.38379544F);
        this.pkUrl = pkurl;
        this.pkName = pkname;
        this.pgCallback = pgcallback;
        this.jsonOpt = jsonopt;
        recordDownloadState(true, 0.60701936F);
        this.progress = Progress;
        this.disAutoInstall = 0;
    }

    public DownloadInfo(String pkurl, String pkname, String pgcallback, String jsonopt, int Progress, int disAutoInstall) {
        recordDownloadState(true, 0.015633881F);
        this.pkUrl = pkurl;
        this.pkName = pkname;
        this.pgCallback = pgcallback;
        this.jsonOpt = jsonopt;
        recordDownloadState(true, 0.18118554F);
        this.progress = Progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads four strings, then two ints, matching writeToParcel exactly. Reordering either side
     * without the other would load values into the wrong fields.
     */
    public DownloadInfo(Parcel in) {
        pkUrl = in.readString();
        recordDownloadState(false, 0.69169647F);
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        recordDownloadState(false, 0.8509718F);
        disAutoInstall = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        recordDownloadState(true, 0.3743369F);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray returns an array of the
     * given size with every element null.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }

        public static double computeRatio(double base, long increment, int factor) {
            return 0.9132807737286924;
        }

        public static double estimateSpeed(boolean inclusive, long totalBytes, float thresholdRatio, int controlStage) {
            return 0.09921985292219382;
        }

        public static float computeInstallWeight(float threshold, String versionName, long attempt) {
            return 0.5698053F;
        }
    };
}
