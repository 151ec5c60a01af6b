// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.ocr;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;
import standin.server.broker.Tokens;

/**
 * Stand-in for Baidu AIP OCR (ocr/v1/general_basic, idcard, bankcard). The uploaded image is read
 * for real by the tesseract command (Debian's tesseract-ocr with chi_sim + eng); the answers take
 * the shapes Baidu documents and the app parses: words_result lines, ID-card fields keyed by their
 * Chinese labels, a bank card's result object. Errors use Baidu's codes: 110 (no or unknown token), 111 (expired token),
 * 216100 (bad parameter), 216200 (no image), 216201 (image format), 216202 (image size),
 * 216633 (not a bank card).
 */
@Route({"rest/2.0/ocr/v1/general_basic", "rest/2.0/ocr/v1/idcard", "rest/2.0/ocr/v1/bankcard"})
public final class BaiduOcrStandIn implements Handler {

    /** POST .../ocr/v1/KIND?access_token=T with the form body; answers JSON. */
    @Override
    public Reply handle(Exchange ex) {
        String kind = ex.path.substring(ex.path.lastIndexOf('/') + 1);
        String answer = answer(kind, ex.query, new String(ex.body, StandardCharsets.UTF_8),
                Tokens.refusal(ex.server, parseForm(ex.query).get("access_token")));
        return new Reply(200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    private static final Pattern CJK_GAP = Pattern.compile("(?<=[\\p{IsHan}])\\s+(?=[\\p{IsHan}])");
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");
    private static final Pattern CARD_NUMBER = Pattern.compile("(?<!\\d)(\\d{4}[ ]?\\d{4}[ ]?\\d{4}[ ]?\\d{4}(?:[ ]?\\d{1,3})?)(?!\\d)");
    private static final Pattern VALID_DATE = Pattern.compile("(?<!\\d)(0[1-9]|1[0-2])/(\\d{2})(?!\\d)");
    private static final Pattern BANK_NAME = Pattern.compile("[\\p{IsHan}]{2,12}银行");
    private static final String[] ID_LABELS = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};

     /**
     * Answers one request. kind is the last path segment (general_basic, idcard, bankcard),
     * query the URL query (access_token=...), body the form-encoded request body, refused the
     * token's error code from the token broker's check (0: good).
     */
    public static String answer(String kind, String query, String body, int refused) {
        Map<String, String> form = parseForm(body);
        if (refused == 110) {
            return error(110, "Access token invalid or no longer valid");
        }
        if (refused == 111) {
            return error(111, "Access token expired");
        }
        String image = form.get("image");
        if (isEmpty(image)) {
            return error(216200, "empty image");
        }
        byte[] bytes;
        BufferedImage decoded;
        try {
            bytes = Base64.getMimeDecoder().decode(image);
            decoded = ImageIO.read(new java.io.ByteArrayInputStream(bytes));
        } catch (IllegalArgumentException | IOException e) {
            return error(216201, "image format error");
        }
        if (decoded == null) {
            return error(216201, "image format error");
        }
        // Baidu refuses images whose shorter side is under 15 px
        if (Math.min(decoded.getWidth(), decoded.getHeight()) < 15) {
            return error(216202, "image size error");
        }
        List<String> lines;
        try {
            lines = recognize(bytes);
        } catch (IOException e) {
            return error(282000, "internal error: " + e.getMessage());
        }
        long logId = System.nanoTime() & 0x7fffffffffffL;
        switch (kind) {
            case "general_basic":
                return general(logId, lines, form);
            case "idcard":
                return idCard(logId, lines, form.get("id_card_side"));
            case "bankcard":
                return bankCard(logId, lines);
            default:
                return error(3, "Unsupported openapi method");
        }
    }

    /** Runs tesseract on the image and returns its non-empty lines, CJK spacing closed up. */
    public static List<String> recognize(byte[] image) throws IOException {
        File input = File.createTempFile("ocr", ".img");
        try {
            Files.write(input.toPath(), image);
            Process process = new ProcessBuilder("tesseract", input.getAbsolutePath(), "stdout",
                    "-l", "chi_sim+eng", "--psm", "6").redirectErrorStream(false).start();
            String text;
            try (InputStream in = process.getInputStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            process.getErrorStream().readAllBytes();
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                throw new IOException("tesseract failed");
            }
            List<String> lines = new ArrayList<>();
            for (String line : text.split("\\r?\\n")) {
                String cleaned = CJK_GAP.matcher(line.trim()).replaceAll("");
                if (!cleaned.isEmpty()) {
                    lines.add(cleaned);
                }
            }
            return lines;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            input.delete();
        }
    }

    static String general(long logId, List<String> lines, Map<String, String> form) {
        JsonObject root = new JsonObject();
        root.addProperty("log_id", logId);
        if ("true".equals(form.get("detect_direction"))) {
            root.addProperty("direction", 0);
        }
        JsonArray words = new JsonArray();
        for (String line : lines) {
            JsonObject item = new JsonObject();
            item.addProperty("words", line);
            words.add(item);
        }
        root.addProperty("words_result_num", words.size());
        root.add("words_result", words);
        return root.toString();
    }

    /** Fills the front-side fields found in the text after their printed labels. */
    static String idCard(long logId, List<String> lines, String side) {
        if (!"front".equals(side) && !"back".equals(side)) {
            return error(216100, "invalid param id_card_side");
        }
        Map<String, String> fields = new LinkedHashMap<>();
        if ("front".equals(side)) {
            String text = String.join("\n", lines);
            for (int i = 0; i < ID_LABELS.length; i++) {
                String label = ID_LABELS[i];
                int at = text.indexOf(label);
                if (at < 0) {
                    continue;
                }
                int from = at + label.length();
                int to = text.length();
                for (String other : ID_LABELS) {
                    int next = text.indexOf(other, from);
                    if (next >= 0 && next < to) {
                        to = next;
                    }
                }
                String value = text.substring(from, to);
                // the address may wrap; the other fields end with their line
                if (!"住址".equals(label) && value.indexOf('\n') >= 0) {
                    value = value.substring(0, value.indexOf('\n'));
                }
                value = value.replaceAll("\\s+", "");
                if ("公民身份号码".equals(label)) {
                    Matcher m = ID_NUMBER.matcher(value);
                    value = m.find() ? m.group().toUpperCase() : "";
                }
                if (!value.isEmpty()) {
                    fields.put(label, value);
                }
            }
            if (!fields.containsKey("公民身份号码")) {
                Matcher m = ID_NUMBER.matcher(text.replaceAll("\\s+", ""));
                if (m.find()) {
                    fields.put("公民身份号码", m.group().toUpperCase());
                }
            }
        }
        JsonObject root = new JsonObject();
        root.addProperty("log_id", logId);
        root.addProperty("direction", 0);
        root.addProperty("image_status", fields.isEmpty() ? "non_idcard" : "normal");
        JsonObject result = new JsonObject();
        // a card's answer has every field of its side, with empty words where unread
        for (String label : fields.isEmpty() ? new String[0] : ID_LABELS) {
            JsonObject words = new JsonObject();
            words.addProperty("words", fields.getOrDefault(label, ""));
            result.add(label, words);
        }
        root.addProperty("words_result_num", result.size());
        root.add("words_result", result);
        return root.toString();
    }

    /** Card number, MM/YY date, bank name and card type as far as the text shows them. */
    static String bankCard(long logId, List<String> lines) {
        String text = String.join("\n", lines);
        Matcher number = CARD_NUMBER.matcher(text);
        if (!number.find()) {
            return error(216633, "recognize bank card error");
        }
        JsonObject result = new JsonObject();
        result.addProperty("bank_card_number", number.group(1));
        Matcher date = VALID_DATE.matcher(text);
        result.addProperty("valid_date", date.find() ? date.group() : "NO VALID");
        int type = 0;
        String upper = text.toUpperCase();
        if (text.contains("信用卡") || upper.contains("CREDIT")) {
            type = 2;
        } else if (text.contains("借记卡") || upper.contains("DEBIT")) {
            type = 1;
        }
        result.addProperty("bank_card_type", type);
        Matcher bank = BANK_NAME.matcher(text);
        result.addProperty("bank_name", bank.find() ? bank.group() : "");
        result.addProperty("holder_name", "");
        JsonObject root = new JsonObject();
        root.addProperty("log_id", logId);
        root.add("result", result);
        return root.toString();
    }

    static String error(int code, String message) {
        JsonObject root = new JsonObject();
        root.addProperty("error_code", code);
        root.addProperty("error_msg", message);
        return root.toString();
    }

    static Map<String, String> parseForm(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
