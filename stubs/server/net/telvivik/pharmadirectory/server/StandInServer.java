// Backend stand-in (test sources): a process-local HTTP server on 127.0.0.1 that answers the
// app's relative *.php paths from rows kept in memory, as the route table in Routes says, and
// serves uploaded files (image/, recipe/image/, adsPaid/... folders) back to Picasso.
package net.telvivik.pharmadirectory.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every reply is JSON {"result": ...}; a path with no route gets a 404 (the app reads it as no
 * connection) and is named on stderr. GET query and POST form fields (UTF-8) are merged into one
 * parameter map. Start it with {@link #startSeeded()}, point the app at {@link #url()}.
 */
public final class StandInServer {

    /** Most rows a paged select returns at once. */
    public static final int PAGE = 50;

    /** The seed file for the start run, beside this class (relative to the project's root). */
    public static final String SEED = "stubs/server/net/telvivik/pharmadirectory/server/seed.json";

    /** Each part's own routes, one file a part ("*.routes", lines as in {@link Routes#ROUTES}). */
    public static final String ROUTES_DIR = "stubs/server/net/telvivik/pharmadirectory/server/routes";

    /** One operation of a route; the last one a route runs gives the "result". */
    public interface Op {
        Object run(StandInServer s, Route r, Map<String, String> p) throws JSONException;
    }

    /** Operations by the names the route table uses; a job may add its own. */
    public static final Map<String, Op> OPS = new HashMap<>();

    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, ByteArrayOutputStream> parts = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private Path seedFiles;

    private StandInServer() throws IOException {
        List<String> lines = new ArrayList<>(Arrays.asList(Routes.ROUTES));
        try (DirectoryStream<Path> parts = Files.newDirectoryStream(Paths.get(ROUTES_DIR), "*.routes")) {
            for (Path part : parts) {
                lines.addAll(Files.readAllLines(part, StandardCharsets.UTF_8));
            }
        }
        for (String line : lines) {
            if (!line.isBlank() && !line.startsWith("#")) {
                Route r = new Route(line);
                routes.put(r.path, r);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StandInServer start() throws IOException {
        return new StandInServer();
    }

    public static StandInServer startSeeded() throws IOException, JSONException {
        StandInServer s = start();
        s.seed(SEED);
        return s;
    }

    /** The base URL the app appends its paths to, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The live rows of a table (created empty), for tests to read or fill. */
    public synchronized List<Map<String, Object>> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    /** A stored or seeded file by its path under the base URL, or null. */
    public synchronized byte[] file(String path) throws IOException {
        byte[] b = files.get(path);
        if (b == null && seedFiles != null && Files.isRegularFile(seedFiles.resolve(path))) {
            b = Files.readAllBytes(seedFiles.resolve(path));
        }
        return b;
    }

    /**
     * Loads {"table": [{row}, ...], ...} (a row's first field is its id) and serves the folder
     * "files" beside it, if there is one, as seeded static files.
     */
    public synchronized void seed(String file) throws IOException, JSONException {
        Path f = Paths.get(file);
        JSONObject o = new JSONObject(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
        for (Iterator<String> t = o.keys(); t.hasNext(); ) {
            String table = t.next();
            JSONArray a = o.getJSONArray(table);
            for (int i = 0; i < a.length(); i++) {
                JSONObject j = a.getJSONObject(i);
                Map<String, Object> row = new LinkedHashMap<>();
                for (Iterator<String> k = j.keys(); k.hasNext(); ) {
                    String key = k.next();
                    row.put(key, j.get(key));
                }
                rows(table).add(row);
            }
        }
        Path dir = f.resolveSibling("files");
        seedFiles = Files.isDirectory(dir) ? dir : null;
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            synchronized (this) {
                if (path.endsWith(".php")) {
                    Map<String, String> p = params(ex.getRequestURI().getRawQuery());
                    p.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                    Route r = routes.get(path);
                    if (r == null) {
                        System.err.println("StandInServer: no route for " + path);
                        code = 404;
                        body = new byte[0];
                    } else {
                        Object out = null;
                        for (String op : r.ops) {
                            out = OPS.get(op).run(this, r, p);
                        }
                        body = new JSONObject().put("result", out).toString().getBytes(StandardCharsets.UTF_8);
                    }
                } else {
                    body = file(path);
                    String guess = URLConnection.guessContentTypeFromName(path);
                    type = guess != null ? guess : "application/octet-stream";
                    if (body == null) {
                        code = 404;
                        body = new byte[0];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    private static Map<String, String> params(String s) {
        Map<String, String> p = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    p.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            }
        }
        return p;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    // ---------------------------------------------------------------------------- rows

    static int num(Object o) {
        try {
            return Integer.parseInt(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Highest id (first field) among the rows, 0 when none. */
    static int lastId(List<Map<String, Object>> rows) {
        int m = 0;
        for (Map<String, Object> row : rows) {
            if (!row.isEmpty()) {
                m = Math.max(m, num(row.values().iterator().next()));
            }
        }
        return m;
    }

    /** Rows of table whose fields equal the values named by filters ("k", or "k:literal"). */
    List<Map<String, Object>> find(String table, String[] filters, Map<String, ?> values) {
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Map<String, Object> row : rows(table)) {
            boolean ok = true;
            for (String f : filters) {
                int c = f.indexOf(':');
                String k = c < 0 ? f : f.substring(0, c);
                Object want = c < 0 ? values.get(k) : f.substring(c + 1);
                ok &= row.get(k) != null && String.valueOf(row.get(k)).equals(String.valueOf(want));
            }
            if (ok) {
                hit.add(row);
            }
        }
        return hit;
    }

    /** Adds a row to table under the next id, named idName and put first. */
    Map<String, Object> add(String table, String idName, Map<String, Object> fields) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(idName, lastId(rows(table)) + 1);
        fields.remove(idName);
        row.putAll(fields);
        rows(table).add(row);
        return row;
    }

    static JSONArray array(List<Map<String, Object>> rows) {
        JSONArray a = new JSONArray();
        for (Map<String, Object> row : rows) {
            a.put(new JSONObject(row));
        }
        return a;
    }

    /** The rows from offset (the number of rows the app already holds), at most PAGE. */
    static List<Map<String, Object>> page(List<Map<String, Object>> hit, Object offset) {
        int from = Math.min(hit.size(), Math.max(0, num(offset)));
        return hit.subList(from, Math.min(hit.size(), from + PAGE));
    }

    /** What a write stores, as the route's fields column says. */
    private Map<String, Object> store(Route r, Map<String, String> p) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<String> f = Arrays.asList(r.fields.length == 0 ? new String[]{"*"} : r.fields);
        if (f.contains("*")) {
            m.putAll(p);
        }
        for (String e : f) {
            int a = e.indexOf('>');
            if (a < 0) {
                if (p.containsKey(e)) {
                    m.put(e, p.get(e));
                }
                continue;
            }
            String from = e.substring(0, a), to = e.substring(a + 1);
            int c = to.indexOf(':');
            m.remove(from);
            String v = p.get(from);
            if (v != null) {
                m.put(c < 0 ? to : to.substring(0, c), c < 0 ? v : saveFile(to.substring(c + 1), Base64.getMimeDecoder().decode(v)));
            }
        }
        return m;
    }

    private String saveFile(String dir, byte[] data) {
        String name = "f" + (files.size() + 1) + (data.length > 1 && data[0] == (byte) 0x89 && data[1] == 'P' ? ".png" : ".jpg");
        files.put(dir + name, data);
        return name;
    }

    /** The reply word, or [{posted fields, id, echo field: word}] when the route echoes. */
    private static Object say(Route r, Map<String, String> p, String word, String idName, Object id) throws JSONException {
        String echo = r.special('>');
        if (echo == null) {
            return "#".equals(word) ? id : word;
        }
        JSONObject o = new JSONObject(new LinkedHashMap<String, Object>(p));
        if (idName != null) {
            o.put(idName, id);
        }
        return new JSONArray().put(o.put(echo, word));
    }

    /** Copies a written row into each "+table" log of the route, under a new triId. */
    private void log(Route r, Map<String, Object> row) {
        for (String w : r.words) {
            if (w.startsWith("+")) {
                add(w.substring(1), "triId", new LinkedHashMap<>(row));
            }
        }
    }

    private Object summaryValue(String spec, Map<String, String> p) {
        char c = spec.charAt(0);
        if (c == '$') {
            return p.getOrDefault(spec.substring(1), "0");
        }
        String[] f = (c == '#' || c == '@' || c == '[' ? spec.substring(1) : spec).split("/");
        List<Map<String, Object>> hit = find(f[0], Arrays.copyOfRange(f, 1, f.length), p);
        if (c == '#') {
            return hit.size();
        } else if (c == '@' || c == '[') {
            return hit.isEmpty() ? "NOT_DATA"
                    : (c == '@' ? new JSONObject(hit.get(hit.size() - 1)) : array(hit)).toString();
        }
        return lastId(hit);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalTime.now().withNano(0).toString();
    }

    // ---------------------------------------------------------------------------- operations

    static {
        OPS.put("insert", (s, r, p) -> {
            Map<String, Object> m = s.store(r, p);
            if (r.filters.length > 0 && !s.find(r.table, r.filters, m).isEmpty()) {
                return say(r, p, r.word(1, "EXISTING"), null, null);
            }
            String idName = r.idKey != null ? r.idKey : "id";
            Map<String, Object> row = s.add(r.table, idName, m);
            s.log(r, row);
            return say(r, p, r.word(0, "#"), idName, row.get(idName));
        });
        OPS.put("update", (s, r, p) -> {
            Map<String, Object> m = s.store(r, p);
            List<Map<String, Object>> hit = s.find(r.table, r.filters, m);
            for (Map<String, Object> row : hit) {
                row.putAll(m);
                s.log(r, row);
            }
            return say(r, p, hit.isEmpty() ? r.word(1, "FAILE") : r.word(0, "OK"), null, null);
        });
        OPS.put("delete", (s, r, p) -> {
            List<Map<String, Object>> hit = s.find(r.table, r.filters, s.store(r, p));
            s.rows(r.table).removeAll(hit);
            return say(r, p, hit.isEmpty() ? r.word(1, "FAILE") : r.word(0, "OK"), null, null);
        });
        // Updates the row whose id (first key) the app sends, or adds one when it sends 0; replies
        // [the posted fields] with the id, as the app's addOrUpdate* callers check them.
        OPS.put("upsert", (s, r, p) -> {
            Map<String, Object> m = s.store(r, p);
            String idName = r.filters[0];
            Map<String, Object> row;
            if (num(m.get(idName)) > 0) {
                List<Map<String, Object>> hit = s.find(r.table, new String[]{idName}, m);
                if (hit.isEmpty()) {
                    return r.word(0, "NOT");
                }
                row = hit.get(0);
                row.putAll(m);
                s.log(r, row);
            } else {
                row = s.add(r.table, idName, m);
            }
            Map<String, Object> echo = new LinkedHashMap<>(p);
            echo.put(r.source(idName), row.get(idName));
            return new JSONArray().put(new JSONObject(echo));
        });
        OPS.put("select", (s, r, p) -> {
            List<Map<String, Object>> hit = s.find(r.table, r.filters, s.store(r, p));
            if (r.offsetKey != null) {
                hit = page(hit, p.get(r.offsetKey));
            }
            return hit.isEmpty() ? r.word(0, "NOT_DATA") : array(hit);
        });
        OPS.put("count", (s, r, p) -> s.find(r.table, r.filters, s.store(r, p)).size());
        OPS.put("summary", (s, r, p) -> {
            JSONObject o = new JSONObject();
            for (String f : Routes.summary(r.table).split("\\s+")) {
                int e = f.indexOf('=');
                o.put(f.substring(0, e), s.summaryValue(f.substring(e + 1), p));
            }
            return new JSONArray().put(o);
        });
        // check/phone_identifier: newInsertCode adds a row with a server-made identifier,
        // updateCodePhoneIdentifier gives the row a new one, checkCode needs the sent one to
        // match; replies [row] or NOT_DATA and leaves the row's identifierId in the parameters.
        OPS.put("identifier", (s, r, p) -> {
            String code = p.getOrDefault("checkCodePhoneId", "");
            Map<String, Object> row = null;
            if (code.equals("newInsertCode")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", p.getOrDefault("userId", "0"));
                m.put("paidId", p.getOrDefault("paidId", "0"));
                m.put("phoneIdentifierId", "");
                m.put("identifierDate", today());
                m.put("identifierTime", now());
                row = s.add("phoneIdentifier", "identifierId", m);
            } else {
                for (Map<String, Object> found : s.find("phoneIdentifier", new String[]{"identifierId"}, p)) {
                    row = found;
                }
                if (row != null && !code.equals("updateCodePhoneIdentifier")
                        && !String.valueOf(row.get("phoneIdentifierId")).equals(p.get("phoneIdentifierId"))) {
                    row = null;
                }
            }
            p.remove("identifierId");
            if (row == null) {
                return "NOT_DATA";
            }
            if (!code.equals("checkCode")) {
                row.put("phoneIdentifierId", UUID.randomUUID().toString().replace("-", ""));
            }
            row.put("userId", p.getOrDefault("userId", "0"));
            row.put("paidId", p.getOrDefault("paidId", "0"));
            p.put("identifierId", String.valueOf(row.get("identifierId")));
            return array(List.of(row));
        });
        // check/check_file: chunked Base64 upload. Part rowLoop of rowLoopAll is appended to the
        // file of fileId (0 starts one); the last part stores the file as directoryFile +
        // fileNameRand + formula and writes that name into keyTable.keySelectUpdate of the row
        // whose keyWhere is valueWhereId. Without dataFileEncode it reports the file's state.
        OPS.put("parts", (s, r, p) -> {
            Map<String, Object> rec = null;
            for (Map<String, Object> found : s.find("fileParts", new String[]{"fileId"}, p)) {
                rec = found;
            }
            String data = p.get("dataFileEncode");
            String memory = p.getOrDefault("fileNameMemory", "");
            if (rec == null && data != null && p.getOrDefault("fileNameRand", "").isEmpty()) {
                // a first part: the server names the file, keeping the extension of the phone's name
                p.put("fileNameRand", "f" + UUID.randomUUID().toString().replace("-", ""));
                if (p.getOrDefault("formula", "").isEmpty() && memory.contains(".")) {
                    p.put("formula", memory.substring(memory.lastIndexOf('.')));
                }
            }
            if (rec == null && (num(p.get("fileId")) > 0 || data == null)) {
                return partsReply("notDataFileExistsMySQL", null);
            } else if (data == null) {
                return partsReply(String.valueOf(rec.get("status")), rec);
            } else if (data.isEmpty()) {
                return partsReply("dataFileEncodeEmpty", rec);
            } else if (num(p.get("rowLoopAll")) <= 0) {
                return partsReply("rowLoopAllZero", rec);
            } else if (p.getOrDefault("fileNameRand", "").isEmpty()) {
                return partsReply("fileNameRandEmpty", rec);
            }
            Map<String, Object> m = new LinkedHashMap<>(p);
            m.remove("dataFileEncode");
            if (rec == null) {
                m.put("startVarDate", today());
                m.put("startVarTime", now());
                rec = s.add("fileParts", "fileId", m);
            } else {
                m.remove("fileId");
                rec.putAll(m);
            }
            String fileId = String.valueOf(rec.get("fileId"));
            s.parts.computeIfAbsent(fileId, k -> new ByteArrayOutputStream()).writeBytes(Base64.getMimeDecoder().decode(data));
            int loop = num(p.get("rowLoop"));
            String status = loop >= num(p.get("rowLoopAll")) ? "succeededFileUploaded" : "filePartUploadedNext";
            rec.put("rowLoopMin", loop);
            rec.put("status", status);
            rec.put("varDate", today());
            rec.put("varTime", now());
            if (status.equals("succeededFileUploaded")) {
                String name = p.get("fileNameRand"), formula = p.getOrDefault("formula", "");
                name = name.endsWith(formula) ? name : name + formula;
                String dir = p.getOrDefault("directoryFile", "").replace("../", "");
                s.files.put((dir.startsWith("/") ? dir.substring(1) : dir) + name, s.parts.remove(fileId).toByteArray());
                for (Map<String, Object> row : s.find(p.getOrDefault("keyTable", ""),
                        new String[]{p.get("keyWhere") + ":" + p.get("valueWhereId")}, p)) {
                    row.put(p.get("keySelectUpdate"), name);
                }
            }
            return partsReply(status, rec);
        });
        // check/check_file (SetDeleteFileUploadSQLitePart): with an upload fulfilled, the app has the
        // record of fileId dropped (with any parts still held); replies done and that id, or the
        // parts op's word for a missing record.
        OPS.put("partsDelete", (s, r, p) -> {
            List<Map<String, Object>> hit = s.find("fileParts", new String[]{"fileId"}, p);
            s.rows("fileParts").removeAll(hit);
            s.parts.remove(p.get("fileId"));
            return new JSONObject().put("actionWriteUpload", hit.isEmpty() ? "notDataFileExistsMySQL" : "done")
                    .put("actionWriteId", num(p.get("fileId")));
        });
        // each part's own operations
        DirectoryOps.register();
        InfoOps.register();
        AccountOps.register();
        ProxyOps.register();
        AdminOps.register();
        PaidOps.register();
        AdsOps.register();
        BusinessOps.register();
        VacancyRecipeOps.register();
    }

    private static JSONObject partsReply(String action, Map<String, Object> rec) throws JSONException {
        return new JSONObject().put("actionWriteUpload", action)
                .put("resultPartsFileUpload", rec == null ? "NOT_DATA" : array(List.of(rec)).toString());
    }

    // ---------------------------------------------------------------------------- route

    /** One parsed line of {@link Routes#ROUTES}. */
    public static final class Route {
        final String path, table;
        final String[] ops, words, fields, filters;
        final String idKey, offsetKey;
        private final String[] keys;

        Route(String line) {
            String[] c = (line + "|||||").split("\\|", -1);
            path = c[0].trim();
            ops = list(c[1]);
            table = c[2].trim();
            keys = list(c[3]);
            words = list(c[4]);
            fields = list(c[5]);
            idKey = pick(keys, '*');
            offsetKey = pick(keys, '+');
            filters = Arrays.stream(keys).filter(k -> !k.startsWith("*") && !k.startsWith("+")).toArray(String[]::new);
        }

        private static String[] list(String s) {
            return s.trim().isEmpty() ? new String[0] : s.trim().split("\\s+");
        }

        private static String pick(String[] list, char mark) {
            for (String k : list) {
                if (k.charAt(0) == mark) {
                    return k.substring(1);
                }
            }
            return null;
        }

        /** The i-th plain reply word, or def. */
        String word(int i, String def) {
            String[] plain = Arrays.stream(words).filter(w -> !w.startsWith(">") && !w.startsWith("+")).toArray(String[]::new);
            return i < plain.length ? plain[i] : def;
        }

        String special(char mark) {
            return pick(words, mark);
        }

        /** The posted field that a write stores as the given field. */
        String source(String stored) {
            for (String f : fields) {
                if (f.endsWith(">" + stored) || f.contains(">" + stored + ":")) {
                    return f.substring(0, f.indexOf('>'));
                }
            }
            return stored;
        }
    }
}
