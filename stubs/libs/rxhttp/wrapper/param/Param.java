// Stand-in for RxHttp's Param: what one request carries (method, url, params, headers, files), from which
// the project's RxHttp builds the OkHttp request. GET sends its params in the query; a form POST sends them
// as form fields (multipart when it has files); a JSON POST sends them as one JSON object.
package rxhttp.wrapper.param;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public class Param<P extends Param<P>> {
    private final String method;
    private String url;
    private final boolean json;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();

    protected Param(String method, String url, boolean json) {
        this.method = method;
        this.url = url;
        this.json = json;
    }

    public static Param<?> get(String url) {
        return new Param<>("GET", url, false);
    }

    public static Param<?> postForm(String url) {
        return new Param<>("POST", url, false);
    }

    public static Param<?> postJson(String url) {
        return new Param<>("POST", url, true);
    }

    @SuppressWarnings("unchecked")
    private P self() {
        return (P) this;
    }

    public P add(String key, Object value) {
        params.put(key, value);
        return self();
    }

    public P addHeader(String key, String value) {
        headers.add(key, value);
        return self();
    }

    public P addFile(String key, File file) {
        files.put(key, file);
        return self();
    }

    /**
     * Replaces the url, e.g. from the param-assembly hook.
     */
    public P setUrl(String url) {
        this.url = url;
        return self();
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public boolean isJson() {
        return json;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, File> getFiles() {
        return files;
    }

    public Headers getHeaders() {
        return headers.build();
    }
}
