// Stands in for VideoCache's com.danikula.videocache.HttpProxyCacheServer (com.danikula:videocache, not served on Maven
// Central). There is no local proxy server: a URL whose file is in the cache directory (named by the FileNameGenerator)
// is answered with that file's URI, any other URL is played from where it is.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;

    private HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        fileNameGenerator = builder.fileNameGenerator;
    }

    public String getProxyUrl(String url) {
        return isCached(url) ? Uri.fromFile(cacheFile(url)).toString() : url;
    }

    public boolean isCached(String url) {
        return cacheFile(url).isFile();
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    public static final class Builder {
        private File cacheRoot;
        private FileNameGenerator fileNameGenerator;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
            // The default name here is the hex of the URL's hashCode, not VideoCache's MD5-based
            // name, so two URLs with equal hash codes share one cache file.
            fileNameGenerator = url -> Integer.toHexString(url.hashCode());
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            cacheRoot.mkdirs();
            return new HttpProxyCacheServer(this);
        }
    }
}
