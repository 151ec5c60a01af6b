// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.count;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.Base64;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Stand-in for Baidu EasyDL object counting (rpc/2.0/ai_custom/v1/detection/count-rebar and
 * count-legumes). The uploaded image is counted for real: it is split into object and background
 * by Otsu's threshold (the background is the side most of the border lies on), the object pixels
 * are grouped into 8-connected blobs, specks are dropped, and each blob is answered as one result
 * with its bounding box, in the shape Baidu documents: {log_id, results:[{name, score,
 * location:{left, top, width, height}}]}. Errors use Baidu's codes: 110 (no token), 216100 (bad
 * body), 216200 (no image), 216201 (image format).
 */
@Route({"rpc/2.0/ai_custom/v1/detection/count-rebar", "rpc/2.0/ai_custom/v1/detection/count-legumes"})
public final class CountStandIn implements Handler {

    @Override
    public Reply handle(Exchange ex) {
        String kind = ex.path.substring(ex.path.lastIndexOf('/') + 1);
        String answer = answer(kind, ex.query, new String(ex.body, java.nio.charset.StandardCharsets.UTF_8));
        return new Reply(200, "application/json; charset=utf-8", answer.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * kind is the last path segment (count-rebar, count-legumes), query the URL query
     * (access_token=...), body the JSON request body {"image": base64}.
     */
    public static String answer(String kind, String query, String body) {
        if (query == null || !query.matches("(.*&)?access_token=[^&]+.*")) {
            return error(110, "Access token invalid or no longer valid");
        }
        String image;
        try {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            image = request.has("image") ? request.get("image").getAsString() : null;
        } catch (RuntimeException e) {
            return error(216100, "invalid param");
        }
        if (image == null || image.isEmpty()) {
            return error(216200, "empty image");
        }
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image)));
        } catch (Exception e) {
            picture = null;
        }
        if (picture == null) {
            return error(216201, "image format error");
        }
        String name = kind != null && kind.endsWith("legumes") ? "legumes" : "rebar";
        JsonArray results = new JsonArray();
        for (int[] box : blobs(picture)) {
            JsonObject location = new JsonObject();
            location.addProperty("left", box[0]);
            location.addProperty("top", box[1]);
            location.addProperty("width", box[2]);
            location.addProperty("height", box[3]);
            JsonObject result = new JsonObject();
            result.addProperty("name", name);
            result.addProperty("score", Math.min(0.99, 0.5 + box[4] / (2.0 * box[2] * box[3])));
            result.add("location", location);
            results.add(result);
        }
        JsonObject root = new JsonObject();
        root.addProperty("log_id", System.nanoTime() & 0xffffffffffL);
        root.add("results", results);
        return root.toString();
    }

    /** Bounding boxes {left, top, width, height, area} of the separate objects in the picture. */
    static java.util.List<int[]> blobs(BufferedImage picture) {
        int w = picture.getWidth(), h = picture.getHeight();
        int[] gray = new int[w * h];
        int[] histogram = new int[256];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = picture.getRGB(x, y);
                int g = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
                gray[y * w + x] = g;
                histogram[g]++;
            }
        }
        int threshold = otsu(histogram, w * h);
        // The background is the side of the threshold most border pixels fall on.
        int borderBright = 0, border = 0;
        for (int x = 0; x < w; x++) {
            borderBright += (gray[x] > threshold ? 1 : 0) + (gray[(h - 1) * w + x] > threshold ? 1 : 0);
            border += 2;
        }
        for (int y = 0; y < h; y++) {
            borderBright += (gray[y * w] > threshold ? 1 : 0) + (gray[y * w + w - 1] > threshold ? 1 : 0);
            border += 2;
        }
        boolean objectsBright = borderBright * 2 < border;
        boolean[] object = new boolean[w * h];
        for (int i = 0; i < w * h; i++) {
            object[i] = (gray[i] > threshold) == objectsBright;
        }
        int minArea = Math.max(9, w * h / 20000);
        java.util.List<int[]> boxes = new java.util.ArrayList<>();
        int[] label = new int[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        int next = 0;
        for (int start = 0; start < w * h; start++) {
            if (!object[start] || label[start] != 0) continue;
            next++;
            int left = w, top = h, right = -1, bottom = -1, area = 0;
            label[start] = next;
            queue.add(start);
            while (!queue.isEmpty()) {
                int p = queue.poll();
                int px = p % w, py = p / w;
                area++;
                left = Math.min(left, px);
                right = Math.max(right, px);
                top = Math.min(top, py);
                bottom = Math.max(bottom, py);
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = px + dx, ny = py + dy;
                        if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue;
                        int q = ny * w + nx;
                        if (object[q] && label[q] == 0) {
                            label[q] = next;
                            queue.add(q);
                        }
                    }
                }
            }
            if (area >= minArea) {
                boxes.add(new int[]{left, top, right - left + 1, bottom - top + 1, area});
            }
        }
        return boxes;
    }

    /** Otsu's threshold: the grey level that best separates the histogram into two classes. */
    private static int otsu(int[] histogram, int total) {
        double sum = 0;
        for (int i = 0; i < 256; i++) sum += i * (double) histogram[i];
        double sumBack = 0, best = -1;
        int weightBack = 0, threshold = 127;
        for (int t = 0; t < 256; t++) {
            weightBack += histogram[t];
            if (weightBack == 0) continue;
            int weightFore = total - weightBack;
            if (weightFore == 0) break;
            sumBack += t * (double) histogram[t];
            double meanBack = sumBack / weightBack;
            double meanFore = (sum - sumBack) / weightFore;
            double between = (double) weightBack * weightFore * (meanBack - meanFore) * (meanBack - meanFore);
            if (between > best) {
                best = between;
                threshold = t;
            }
        }
        return threshold;
    }

    static String error(int code, String message) {
        JsonObject root = new JsonObject();
        root.addProperty("error_code", code);
        root.addProperty("error_msg", message);
        return root.toString();
    }
}
