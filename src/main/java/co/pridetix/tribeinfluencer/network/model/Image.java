/*
 * Gson model of an uploaded media file. It resolves relative URLs against the current
 * environment's host, supplies a timestamp identifier when none was received, and converts itself
 * into a MediaObject whose MediaFile carries its URLs.
 */
package co.pridetix.tribeinfluencer.network.model;

import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration;
import co.pridetix.tribeinfluencer.models.MediaFile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

	@Expose
	private String url;
	@Expose
	private String identifier;
	@Expose
	private String name;
	@Expose
	@SerializedName("content_type")
	private String contentType;
	@Expose
	private Long size;
	@Expose
	@SerializedName("md5_hash")
	private String mdHash;

	@Expose
	@SerializedName("streaming_url")
	private String streamingUrl = null;
	@Expose
	@SerializedName("streaming_thumbnail_url")
	private String streamingThumbnailUrl = null;

	/**
	 * Rewrites the field in place, so the prefix is added only once. Any value not starting with
	 * "http" counts as relative, which also lets "https" values through unchanged; e.g.
	 * "/files/a.jpg" becomes the host followed by "/files/a.jpg".
	 */
	public String getUrl() {
		// Relative URLs are prefixed with the current environment's host
		if(this.url != null && !this.url.startsWith("http"))
			this.url = EnvironmentConfiguration.INSTANCE.getEnv().getHost() + this.url;
		return url;
	}

	/**
	 * The generated millisecond timestamp is stored, so repeated calls return the same identifier.
	 */
	public String getIdentifier() {
		if (identifier == null)
			identifier = String.valueOf(System.currentTimeMillis());
		return identifier;
	}

	/**
	 * Expects contentType to be set. A type of "video/mp4" matches the first test, while the url
	 * test catches mp4 files that carry another content type.
	 */
	public boolean isVideo() {
		return contentType.contains("video/") || url.contains("mp4");
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getStreamingUrl() {
		return streamingUrl;
	}

	public String getStreamingThumbnailUrl() {
		return streamingThumbnailUrl;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getMdHash() {
		return mdHash;
	}

	public void setMdHash(String mdHash) {
		this.mdHash = mdHash;
	}

	/**
	 * Reads url directly rather than through getUrl, so a relative URL is copied unprefixed unless
	 * getUrl ran earlier. The identifier does go through getIdentifier and so gets the timestamp
	 * default, and one URL fills the original, thumbnail and large-thumbnail slots.
	 */
	public MediaObject getAsMediaObject() {
		MediaObject mediaObject = new MediaObject();
		mediaObject.setIdentifier(getIdentifier());
		mediaObject.setContentType(getContentType());
		mediaObject.setMd5Hash(getMdHash());
		mediaObject.setFilename(this.name);
		mediaObject.setSize(getSize());
		MediaFile file = new MediaFile();
		file.setOriginalUrl(this.url);
		file.setThumbnailUrl(this.url);
		file.setLargeThumbnailUrl(this.url);
		file.setStreamingThumbnailUrl(this.streamingThumbnailUrl);
		file.setStreamingUrl(this.streamingUrl);
		mediaObject.setFile(file);
		return mediaObject;
	}
}
