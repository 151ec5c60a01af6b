package vivoad;

import com.vivo.mobilead.model.BackUrlInfo;

// Stand-in for the vivo ad SDK (its classes stand under the short names the code imports): no network; see standin.StandInAds.
/** A reward video request of one position. */
public class AdRequest {
    private final String posId;

    private AdRequest(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setBackUrl(BackUrlInfo info) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(posId);
        }
    }
}
