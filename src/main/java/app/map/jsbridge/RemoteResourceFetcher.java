/*
 * Downloads one ResourceRequest into memory: fetch sends the request's headers, accepts only 2xx
 * statuses, reads the whole body, and returns it both as bytes and wrapped in a ResourceResponse.
 * Every failure, I/O errors included, is thrown as at.
 */
package app.map.jsbridge;

import android.content.Context;

import com.amap.api.col.jmsl.at;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Fetches a ResourceRequest with HttpURLConnection (so the installed HttpResponseCache applies). */
public final class RemoteResourceFetcher {
    public final Context context;
    public final ResourceRequest request;

    public RemoteResourceFetcher(Context context, ResourceRequest request) {
        this.context = context;
        this.request = request;
    }

    public Result fetch() throws at {
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            // Connect and read each time out after 10 seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Only headers already in the map are sent, so prepare must run before fetch for the
            // User-Agent to go out.
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            // A 200 or 204 passes, while a 304 or 404 throws.
            if (code < 200 || code > 299) {
                throw new at("HTTP " + code + " for " + request.uri);
            }
            in = connection.getInputStream();
            byte[] data = app.helper.CommonUtils.readAllBytes(in);
            if (data == null) {
                throw new at("read failed for " + request.uri);
            }
            Result result = new Result();
            result.data = data;
            result.response = new ResourceResponse(connection.getContentType(), code, connection.getResponseMessage(), data);
            return result;
        } catch (IOException e) {
            throw new at(String.valueOf(e));
        } finally {
            common.StreamUtils.closeQuietly(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static class Result {
        public ResourceResponse response;
        public byte[] data;
    }
}
