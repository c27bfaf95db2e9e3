// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The stand-in's in-memory state, shared by every area: named tables of JSON records (each with an
 * int "id"), the login sessions and the uploaded files. Records are stored in the shape the app
 * reads, so a handler can usually reply with a record or a copy of it.
 */
public class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    /** Address under which Backend serves the files (…/backend/files/), set before the seed. */
    String filesUrl = "";

    /** The records of a table, in insertion order (created empty on first use). */
    public List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Adds a record, giving it the table's next "id" unless it has one; returns the record. */
    public JsonObject insert(String table, JsonObject row) {
        int last = lastIds.containsKey(table) ? lastIds.get(table) : 0;
        if (row.has("id")) {
            last = Math.max(last, row.get("id").getAsInt());
        } else {
            last++;
            row.addProperty("id", last);
        }
        lastIds.put(table, last);
        table(table).add(row);
        return row;
    }

    /** The records that match, in table order. */
    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                result.add(row);
            }
        }
        return result;
    }

    /** The first record whose field equals the value (compared as text), or null. */
    public JsonObject findBy(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            JsonElement e = row.get(field);
            if (e != null && e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** The record with this id, or null. */
    public JsonObject find(String table, int id) {
        return findBy(table, "id", id);
    }

    /** The record with this id; a missing one fails with 404 and the message. */
    public JsonObject get(String table, int id, String missingMessage) {
        JsonObject row = find(table, id);
        if (row == null) {
            throw new Fail(Reply.NOT_FOUND, missingMessage);
        }
        return row;
    }

    public boolean delete(String table, int id) {
        return table(table).remove(find(table, id));
    }

    // ---- sessions: token -> user id (users live in the table "users")

    public String newSession(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    /** The user record of a session token, or null for an empty, unknown or ended token. */
    public JsonObject userByToken(String token) {
        Integer userId = token == null ? null : sessions.get(token);
        return userId == null ? null : find("users", userId);
    }

    public void endSession(String token) {
        sessions.remove(token);
    }

    // ---- uploaded files, served back by Backend under Backend.FILES

    public static class StoredFile {
        public final String contentType;
        public final byte[] data;

        StoredFile(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** Keeps a file and returns its key, the path part after Backend.FILES. */
    public String putFile(String fileName, String contentType, byte[] data) {
        String key = (files.size() + 1) + "/" + fileName;
        files.put(key, new StoredFile(contentType, data));
        return key;
    }

    /** The address of a kept file (for a seeded record; an upload answers the address the app reached). */
    public String fileUrl(String key) {
        return filesUrl + key;
    }

    public StoredFile file(String key) {
        return files.get(key);
    }
}
