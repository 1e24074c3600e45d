// Stands in for VideoCache's com.danikula.videocache.file.FileNameGenerator (com.danikula:videocache, not served on Maven
// Central): names the cache file of a URL.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
