// Stand-in for ren.yale.android.cachewebviewlib.WebViewCacheInterceptor (cachewebview is not served
// on Maven Central). Like the library, it fetches static resources (scripts, styles, images, fonts,
// media) of GET requests through an OkHttp disk cache and leaves every other request to the WebView.
package ren.yale.android.cachewebviewlib;

import android.content.Context;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WebViewCacheInterceptor {
    private static final String TAG = "CacheWebView";
    private static final Set<String> STATIC_EXTENSIONS = new HashSet<>(Arrays.asList(
            "js", "css", "png", "jpg", "jpeg", "gif", "webp", "bmp", "ico", "svg",
            "woff", "woff2", "ttf", "otf", "eot", "mp3", "mp4", "wav", "ogg"));

    private final Cache cache;
    private final OkHttpClient client;
    private final boolean debug;

    WebViewCacheInterceptor(Builder builder) {
        this.cache = new Cache(builder.cachePath, builder.cacheSize);
        this.client = new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        this.debug = builder.debug;
    }

    WebResourceResponse interceptRequest(WebResourceRequest request) {
        if (request == null || !"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return interceptRequest(request.getUrl().toString(), request.getRequestHeaders());
    }

    WebResourceResponse interceptRequest(String url, Map<String, String> headers) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url == null ? "" : url).toLowerCase();
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))
                || !STATIC_EXTENSIONS.contains(extension)) {
            return null;
        }
        Request.Builder request = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        try {
            Response response = client.newCall(request.build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                return null;
            }
            if (debug) {
                Log.d(TAG, (response.cacheResponse() != null ? "from cache: " : "from network: ") + url);
            }
            ResponseBody body = response.body();
            MediaType type = body.contentType();
            String mime = type != null ? type.type() + "/" + type.subtype()
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            String encoding = type != null && type.charset() != null ? type.charset().name() : "UTF-8";
            return new WebResourceResponse(mime, encoding, body.byteStream());
        } catch (IOException e) {
            if (debug) {
                Log.d(TAG, "load failed: " + url, e);
            }
            return null;
        }
    }

    void clearCache() {
        try {
            cache.evictAll();
        } catch (IOException e) {
            Log.w(TAG, "clearCache", e);
        }
    }

    public static class Builder {
        private File cachePath;
        private long cacheSize = 100L * 1024 * 1024;
        private boolean debug = true;

        public Builder(Context context) {
            this.cachePath = new File(context.getCacheDir(), "CacheWebViewCache");
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setCacheSize(long cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public WebViewCacheInterceptor build() {
            return new WebViewCacheInterceptor(this);
        }
    }
}
