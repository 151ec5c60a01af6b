// Stand-in (app-server stand-in, the maker's server can't be had) for the maker's wallet refresh endpoint (v1/blank).
package standin.server.rewards;

import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;
import standin.server.app.Accounts;

/**
 * Stand-in for the user centre's wallet refresh (v1/blank): an empty answer whose "ext" block
 * carries the caller's coins, cash and today's coins, like every answer of the maker's server.
 */
@Route({"v1/blank"})
public final class WalletStandIn implements Handler {
    @Override
    public Reply handle(Exchange ex) {
        Accounts.member(ex);
        return Accounts.ok(ex, new JsonObject());
    }
}
