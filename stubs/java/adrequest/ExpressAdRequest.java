package adrequest;

import com.vivo.mobilead.model.BackUrlInfo;

// Stand-in for the vivo ad SDK (its classes stand under the short names the code imports): no network; see standin.StandInAds.
/** A splash (express) request of one position. */
public class ExpressAdRequest {
    private final String posId;

    private ExpressAdRequest(String posId) {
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

        public Builder setTimeoutMillis(int timeout) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public ExpressAdRequest build() {
            return new ExpressAdRequest(posId);
        }
    }
}
