// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the app sends it: the "token" header, query parameters (an array repeats its
 * name), a JSON body or a multipart body. A missing or malformed required parameter fails with 400.
 */
public class Req {

    /** One part of a multipart body. */
    public static class Part {
        public String name;
        public String fileName;
        public String contentType;
        public byte[] data;
    }

    private static final Gson GSON = new Gson();

    private final HttpExchange ex;
    private final Store store;
    private final Map<String, List<String>> params = new HashMap<>();
    private final byte[] body;

    Req(HttpExchange ex, Store store) throws IOException {
        this.ex = ex;
        this.store = store;
        parseQuery(ex.getRequestURI().getRawQuery());
        body = readAll(ex.getRequestBody());
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public String token() {
        return header("token");
    }

    /** The user whose session token the request carries; none or an unknown one fails with 401. */
    public JsonObject user() {
        JsonObject user = store.userByToken(token());
        if (user == null) {
            throw new Fail(Reply.UNAUTHORIZED, "登录已失效，请重新登录");
        }
        return user;
    }

    /** Address of the backend as the client reached it, e.g. http://127.0.0.1:8080/backend/ */
    public String baseUrl() {
        String host = header("Host");
        if (host == null) {
            host = ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
        }
        return "http://" + host + Backend.BASE;
    }

    // ---- query parameters

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** The parameter's (first) value, or null. */
    public String str(String name) {
        List<String> values = params.get(name);
        return values == null ? null : values.get(0);
    }

    /** The parameter's value; missing or blank fails with 400. */
    public String required(String name) {
        String value = str(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(Reply.BAD_REQUEST, "缺少参数 " + name);
        }
        return value;
    }

    public int integer(String name) {
        try {
            return Integer.parseInt(required(name).trim());
        } catch (NumberFormatException e) {
            throw new Fail(Reply.BAD_REQUEST, "参数 " + name + " 不是整数");
        }
    }

    public int integer(String name, int defaultValue) {
        Integer value = intOrNull(name);
        return value == null ? defaultValue : value;
    }

    /** The parameter as an Integer, null when absent (the app leaves null parameters out). */
    public Integer intOrNull(String name) {
        return str(name) == null ? null : integer(name);
    }

    public double dbl(String name) {
        try {
            return Double.parseDouble(required(name).trim());
        } catch (NumberFormatException e) {
            throw new Fail(Reply.BAD_REQUEST, "参数 " + name + " 不是数字");
        }
    }

    public boolean bool(String name) {
        return Boolean.parseBoolean(str(name));
    }

    /** All values of a repeated parameter (empty when absent). */
    public String[] strs(String name) {
        List<String> values = params.get(name);
        return values == null ? new String[0] : values.toArray(new String[0]);
    }

    public int[] ints(String name) {
        String[] values = strs(name);
        int[] result = new int[values.length];
        try {
            for (int i = 0; i < values.length; i++) {
                result[i] = Integer.parseInt(values[i].trim());
            }
        } catch (NumberFormatException e) {
            throw new Fail(Reply.BAD_REQUEST, "参数 " + name + " 不是整数");
        }
        return result;
    }

    // ---- bodies

    /** The JSON body as an object; none or malformed fails with 400. */
    public JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // falls through to the failure below
        }
        throw new Fail(Reply.BAD_REQUEST, "请求内容不是 JSON 对象");
    }

    /** The JSON body read into a class (e.g. one of the app's beans). */
    public <T> T json(Class<T> type) {
        return GSON.fromJson(json(), type);
    }

    /** The multipart part with this name; a missing one fails with 400. */
    public Part part(String name) {
        for (Part part : parts()) {
            if (name.equals(part.name)) {
                return part;
            }
        }
        throw new Fail(Reply.BAD_REQUEST, "缺少上传内容 " + name);
    }

    /** The parts of a multipart/form-data body (empty for any other body). */
    public List<Part> parts() {
        String type = header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || !type.startsWith("multipart/")) {
            return Collections.emptyList();
        }
        String boundary = type.substring(at + "boundary=".length()).split(";")[0].trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                break; // closing delimiter
            }
            headersStart += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            Part part = new Part();
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring("content-type:".length()).trim();
                }
            }
            int dataStart = headersEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            part.data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, part.data, 0, part.data.length);
            parts.add(part);
            start = next;
        }
        return parts;
    }

    // ---- parsing helpers

    private void parseQuery(String rawQuery) throws UnsupportedEncodingException {
        if (rawQuery == null || rawQuery.isEmpty()) {
            return;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            List<String> values = params.get(name);
            if (values == null) {
                values = new ArrayList<>();
                params.put(name, values);
            }
            values.add(value);
        }
    }

    private static String attribute(String headerLine, String name) {
        for (String piece : headerLine.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                String value = p.substring(name.length() + 1);
                return value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
