// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.app;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Banners (application/carousel-chart-list, BannerList: list of {pic, url}) for the position the
 * app asks for, only those whose date window holds today, from banners.json; their pictures
 * (static/...) are plain one-colour PNGs drawn from the name.
 */
@Route({"application/carousel-chart-list", "static/"})
public class Banners implements Handler {

    @Override
    public Reply handle(Exchange ex) throws IOException {
        if (ex.path.startsWith("static/")) {
            return picture(ex.path);
        }
        String position = ex.param("position", "4");
        JsonElement all = ex.server.data("banners.json").getAsJsonObject().get(position);
        JsonArray list = new JsonArray();
        String today = Accounts.today();
        if (all != null) {
            for (JsonElement e : all.getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                if (today.compareTo(b.get("from").getAsString()) >= 0 && today.compareTo(b.get("to").getAsString()) <= 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("pic", ex.server.base() + b.get("pic").getAsString());
                    item.addProperty("url", ex.server.base() + b.get("url").getAsString());
                    list.add(item);
                }
            }
        }
        JsonObject m = new JsonObject();
        m.add("list", list);
        return Accounts.ok(ex, m);
    }

    private static Reply picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(name.hashCode() & 0xffffff);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }
}
