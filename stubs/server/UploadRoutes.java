// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonObject;
import com.velmetix.twapp.server.Url;

import java.net.URLConnection;

/**
 * common/upload: keeps the multipart part "file" in memory and answers data.url, the address under
 * which Backend serves it back (…/backend/files/…). No token is needed, as the app sends none.
 */
public class UploadRoutes implements Routes {

    @Override
    public void seed(Store store) {
    }

    @Override
    public void register(Backend backend) {
        final Store store = backend.store();

        //上传文件
        backend.on(Url.UPLOADFILE_URL, req -> {
            Req.Part part = req.part("file");
            String name = part.fileName == null ? "file" : part.fileName;
            name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1)
                    .replaceAll("[^A-Za-z0-9._-]", "_");
            if (name.isEmpty()) {
                name = "file";
            }
            String type = URLConnection.guessContentTypeFromName(name);
            if (type == null) {
                type = part.contentType == null || part.contentType.startsWith("multipart/")
                        ? "application/octet-stream" : part.contentType;
            }
            String key = store.putFile(name, type, part.data);
            JsonObject data = new JsonObject();
            data.addProperty("url", req.baseUrl() + Backend.FILES.substring(Backend.BASE.length()) + key);
            return Reply.ok(data);
        });
    }
}
