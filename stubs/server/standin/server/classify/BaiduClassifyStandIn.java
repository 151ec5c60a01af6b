// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.classify;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;
import standin.server.broker.Tokens;

/**
 * Stand-in for Baidu AIP image recognition (image-classify v1 plant / animal / car /
 * classify/ingredient, v2 advanced_general). The uploaded image is decoded and measured (the
 * colour of what stands out from its border, else the mean colour; texture; that subject's box); each
 * kind's small catalogue of entries is ranked by how near its typical look is to those measures,
 * so different pictures get different answers. Answers take the shapes Baidu documents and the
 * app parses; errors are {error_code, error_msg}: 110 no or unknown token, 111 expired token
 * (the app refetches on 100/110/111), 216200 no image, 216201 not an image.
 */
@Route({"rest/2.0/image-classify/v1/plant", "rest/2.0/image-classify/v1/animal", "rest/2.0/image-classify/v1/car",
        "rest/2.0/image-classify/v1/classify/ingredient", "rest/2.0/image-classify/v2/advanced_general"})
public final class BaiduClassifyStandIn implements Handler {

    /** One catalogue entry: its name, typical colour, texture (0 smooth .. 1 busy) and text. */
    static final class Entry {
        final String name;
        final int rgb;
        final double texture;
        final String extra;
        final String description;

        Entry(String name, int rgb, double texture, String extra, String description) {
            this.name = name;
            this.rgb = rgb;
            this.texture = texture;
            this.extra = extra;
            this.description = description;
        }
    }

    static final Entry[] PLANT = {
            new Entry("绿萝", 0x3f8f3a, 0.35, null, "天南星科麒麟叶属藤本植物，叶片翠绿，耐阴，常作室内观叶植物。"),
            new Entry("月季花", 0xc8283c, 0.30, null, "蔷薇科蔷薇属灌木，花色艳丽，四季开花，被称为花中皇后。"),
            new Entry("向日葵", 0xe8b820, 0.40, null, "菊科向日葵属一年生草本，花序随太阳转动，种子可食用。"),
            new Entry("薰衣草", 0x8a6cc0, 0.45, null, "唇形科薰衣草属小灌木，花紫蓝色，芳香，可提取精油。"),
            new Entry("白掌", 0xeeeee6, 0.20, null, "天南星科白鹤芋属草本，佛焰苞洁白，喜半阴环境。"),
            new Entry("仙人掌", 0x5a7d3c, 0.60, null, "仙人掌科植物，茎肉质多刺，耐旱，适合阳光充足处。"),
            new Entry("银杏", 0xd8c040, 0.50, null, "银杏科银杏属乔木，扇形叶秋季变黄，被称为活化石。"),
            new Entry("蓝雪花", 0x6f9fd8, 0.35, null, "白花丹科蓝雪花属灌木，花淡蓝色，花期长。"),
            new Entry("多肉植物", 0x8fb39a, 0.25, null, "叶或茎肥厚多汁的植物总称，储水能力强，养护简单。"),
    };

    static final Entry[] ANIMAL = {
            new Entry("橘猫", 0xd98c3a, 0.45, null, "毛色橙黄的家猫，性格温顺亲人，食量较大。"),
            new Entry("大熊猫", 0x303030, 0.40, null, "熊科大熊猫属，黑白相间，以竹子为主食，中国国宝。"),
            new Entry("萨摩耶犬", 0xf2f0ea, 0.30, null, "原产西伯利亚的犬种，毛色洁白，常带微笑表情。"),
            new Entry("金毛寻回犬", 0xc89a5a, 0.35, null, "中大型犬，毛色金黄，聪明友善，常作导盲犬。"),
            new Entry("火烈鸟", 0xe8829a, 0.30, null, "红鹳科涉禽，羽毛粉红，常单脚站立。"),
            new Entry("蓝孔雀", 0x2a6fa8, 0.55, null, "雉科孔雀属，雄鸟尾屏华丽，颈部呈宝蓝色。"),
            new Entry("树蛙", 0x4caf50, 0.30, null, "树蛙科两栖动物，趾端有吸盘，善于攀爬。"),
            new Entry("斑马", 0x8a8a8a, 0.90, null, "马科动物，身上黑白条纹相间，生活在非洲草原。"),
            new Entry("黄金蟒", 0xe0c060, 0.60, null, "缅甸蟒的白化变种，体色金黄带白斑，无毒。"),
    };

    static final Entry[] CAR = {
            new Entry("大众朗逸", 0xf0f0f0, 0.30, "2018-2022", "上汽大众生产的紧凑型轿车，定位家用。"),
            new Entry("丰田卡罗拉", 0x9a9ea4, 0.30, "2019-2023", "丰田旗下紧凑型轿车，以可靠省油著称。"),
            new Entry("本田思域", 0xc0282a, 0.35, "2016-2021", "本田紧凑型轿车，外观运动。"),
            new Entry("宝马3系", 0x1f3f7a, 0.35, "2020-2023", "宝马中型豪华运动轿车。"),
            new Entry("奔驰C级", 0x202020, 0.30, "2019-2022", "梅赛德斯-奔驰中型豪华轿车。"),
            new Entry("比亚迪汉", 0x3a3a4a, 0.25, "2020-2024", "比亚迪旗下中大型新能源轿车。"),
            new Entry("五菱宏光MINI EV", 0x9fd0b0, 0.25, "2020-2023", "上汽通用五菱的微型电动车。"),
            new Entry("甲壳虫", 0xe8c828, 0.30, "2013-2019", "大众经典小型车，外形圆润。"),
    };

    static final Entry[] INGREDIENT = {
            new Entry("苹果", 0xc8302c, 0.20, null, null),
            new Entry("香蕉", 0xe8d040, 0.15, null, null),
            new Entry("橙子", 0xf08c20, 0.20, null, null),
            new Entry("西兰花", 0x3c7a30, 0.70, null, null),
            new Entry("紫甘蓝", 0x6a3a7a, 0.50, null, null),
            new Entry("土豆", 0xb89868, 0.30, null, null),
            new Entry("大白菜", 0xdce8c8, 0.40, null, null),
            new Entry("蓝莓", 0x3a4a8a, 0.45, null, null),
            new Entry("西瓜", 0x2f6a2a, 0.60, null, null),
    };

    /** advanced_general: extra holds the root category. */
    static final Entry[] GENERAL = {
            new Entry("盆栽", 0x4f8f3a, 0.45, "植物-绿植", "栽在盆中的观赏植物。"),
            new Entry("玫瑰", 0xc02038, 0.30, "植物-花", "蔷薇科蔷薇属植物，象征爱情。"),
            new Entry("天空", 0x78a8e0, 0.05, "自然风景-天空", "地球大气层所呈现的景象。"),
            new Entry("纸张", 0xf4f4f0, 0.05, "商品-办公用品", "用于书写、印刷的片状纤维制品。"),
            new Entry("键盘", 0x282828, 0.80, "商品-电脑配件", "用于向计算机输入字符的设备。"),
            new Entry("柠檬", 0xf0e040, 0.15, "食物-水果", "芸香科柑橘属植物的果实，味酸。"),
            new Entry("红烧肉", 0x8a3a1a, 0.50, "食物-菜品", "以五花肉为主料的经典中式菜肴。"),
            new Entry("建筑", 0xa8a098, 0.70, "建筑-城市建筑", "人工建造的供人们活动的场所。"),
            new Entry("海滩", 0xd8c89a, 0.25, "自然风景-海滩", "海边由沙砾组成的地带。"),
            new Entry("薰衣草花田", 0x8060b0, 0.60, "自然风景-花海", "成片种植的薰衣草形成的景观。"),
    };

    /** Measures of one picture. */
    static final class Look {
        int r, g, b;
        double texture;
        int width, height;
        int left, top, boxWidth, boxHeight;
        long seed;
    }

    @Override
    public Reply handle(Exchange ex) {
        String kind = ex.path.substring(ex.path.lastIndexOf('/') + 1);
        JsonObject answer = answer(kind, Tokens.refusal(ex.server, ex.param("access_token")), ex.param("image"),
                ex.intParam("top_num", 5), ex.intParam("baike_num", 0));
        return Reply.json(answer);
    }

    /** One recognition; refused is the token's error code from the broker's check (0: good). */
    public static JsonObject answer(String kind, int refused, String image, int topNum, int baikeNum) {
        if (refused == 110) {
            return error(110, "Access token invalid or no longer valid");
        }
        if (refused == 111) {
            return error(111, "Access token expired");
        }
        if (image == null || image.isEmpty()) {
            return error(216200, "empty image");
        }
        Look look;
        try {
            look = measure(ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image))));
        } catch (IllegalArgumentException | IOException e) {
            look = null;
        }
        if (look == null) {
            return error(216201, "image format error");
        }
        Entry[] catalogue;
        switch (kind) {
            case "plant":
                catalogue = PLANT;
                break;
            case "animal":
                catalogue = ANIMAL;
                break;
            case "car":
                catalogue = CAR;
                break;
            case "ingredient":
                catalogue = INGREDIENT;
                break;
            default:
                catalogue = GENERAL;
                break;
        }
        int count = Math.max(1, Math.min(topNum, catalogue.length));
        List<double[]> ranked = rank(catalogue, look);
        JsonObject out = new JsonObject();
        out.addProperty("log_id", look.seed & 0x7fffffffffffL);
        JsonArray result = new JsonArray();
        for (int i = 0; i < count; i++) {
            Entry e = catalogue[(int) ranked.get(i)[0]];
            double score = Math.round(ranked.get(i)[1] * 1e6) / 1e6;
            JsonObject item = new JsonObject();
            if (catalogue == GENERAL) {
                item.addProperty("keyword", e.name);
                item.addProperty("root", e.extra);
            } else {
                item.addProperty("name", e.name);
            }
            item.addProperty("score", score);
            if (catalogue == CAR) {
                item.addProperty("year", e.extra);
            }
            if (i < baikeNum && e.description != null) {
                item.add("baike_info", baike(e));
            }
            result.add(item);
        }
        if (catalogue == INGREDIENT || catalogue == GENERAL) {
            out.addProperty("result_num", count);
        }
        if (catalogue == CAR) {
            out.addProperty("color_result", colourName(look.r, look.g, look.b));
            JsonObject location = new JsonObject();
            location.addProperty("left", look.left);
            location.addProperty("top", look.top);
            location.addProperty("width", look.boxWidth);
            location.addProperty("height", look.boxHeight);
            out.add("location_result", location);
        }
        out.add("result", result);
        return out;
    }

    static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_msg", msg);
        return o;
    }

    private static JsonElement baike(Entry e) {
        JsonObject o = new JsonObject();
        try {
            o.addProperty("baike_url", "https://baike.baidu.com/item/" + URLEncoder.encode(e.name, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException impossible) {
            throw new IllegalStateException(impossible);
        }
        o.addProperty("image_url", "");
        o.addProperty("description", e.description);
        return o;
    }

    /** Catalogue indexes with scores, best first; scores in (0, 1). */
    static List<double[]> rank(Entry[] catalogue, Look look) {
        List<double[]> ranked = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < catalogue.length; i++) {
            Entry e = catalogue[i];
            double dr = ((e.rgb >> 16) & 0xff) - look.r;
            double dg = ((e.rgb >> 8) & 0xff) - look.g;
            double db = (e.rgb & 0xff) - look.b;
            double colour = Math.sqrt(dr * dr + dg * dg + db * db) / 441.7;
            double distance = colour + 0.5 * Math.abs(e.texture - look.texture);
            double weight = Math.exp(-8 * distance);
            ranked.add(new double[]{i, weight});
            total += weight;
        }
        for (double[] r : ranked) {
            r[1] = r[1] / total;
        }
        ranked.sort(Comparator.comparingDouble((double[] r) -> -r[1]));
        return ranked;
    }

    static Look measure(BufferedImage img) {
        if (img == null || img.getWidth() < 1 || img.getHeight() < 1) {
            return null;
        }
        Look look = new Look();
        int w = img.getWidth(), h = img.getHeight();
        look.width = w;
        look.height = h;
        int step = Math.max(1, Math.max(w, h) / 200);
        long sr = 0, sg = 0, sb = 0, n = 0, edges = 0, pairs = 0;
        long br = 0, bg = 0, bb = 0, bn = 0;
        long seed = 1125899906842597L;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int p = img.getRGB(x, y);
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                sr += r;
                sg += g;
                sb += b;
                n++;
                seed = 31 * seed + (p & 0xffffff);
                if (x + step < w) {
                    int q = img.getRGB(x + step, y);
                    int d = Math.abs(r - ((q >> 16) & 0xff)) + Math.abs(g - ((q >> 8) & 0xff)) + Math.abs(b - (q & 0xff));
                    if (d > 60) {
                        edges++;
                    }
                    pairs++;
                }
                if (x == 0 || y == 0 || x + step >= w || y + step >= h) {
                    br += r;
                    bg += g;
                    bb += b;
                    bn++;
                }
            }
        }
        look.r = (int) (sr / n);
        look.g = (int) (sg / n);
        look.b = (int) (sb / n);
        look.texture = pairs == 0 ? 0 : Math.min(1.0, 4.0 * edges / pairs);
        look.seed = seed;
        // the box of the pixels that stand out from the border colour
        int bgR = (int) (br / bn), bgG = (int) (bg / bn), bgB = (int) (bb / bn);
        int minX = w, minY = h, maxX = -1, maxY = -1;
        long fr = 0, fg = 0, fb = 0, fn = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int p = img.getRGB(x, y);
                int d = Math.abs(((p >> 16) & 0xff) - bgR) + Math.abs(((p >> 8) & 0xff) - bgG) + Math.abs((p & 0xff) - bgB);
                if (d > 90) {
                    fr += (p >> 16) & 0xff;
                    fg += (p >> 8) & 0xff;
                    fb += p & 0xff;
                    fn++;
                    minX = Math.min(minX, x);
                    minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        // the colour of what stands out (the subject), when something does
        if (fn > 0) {
            look.r = (int) (fr / fn);
            look.g = (int) (fg / fn);
            look.b = (int) (fb / fn);
        }
        if (maxX < 0) {
            minX = 0;
            minY = 0;
            maxX = w - 1;
            maxY = h - 1;
        }
        look.left = minX;
        look.top = minY;
        look.boxWidth = Math.min(w, maxX + step) - minX;
        look.boxHeight = Math.min(h, maxY + step) - minY;
        return look;
    }

    static String colourName(int r, int g, int b) {
        int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        if (max - min < 30) {
            if (max > 200) {
                return "白色";
            }
            if (max < 60) {
                return "黑色";
            }
            return max > 140 ? "银色" : "灰色";
        }
        if (r >= g && r >= b) {
            return g > 0.75 * r ? "黄色" : "红色";
        }
        if (g >= r && g >= b) {
            return "绿色";
        }
        return "蓝色";
    }
}
