/*
 * Holds an image's base URL and local filename, plus an optional ImageSize that getUrl turns into
 * a size query parameter.
 */
package com.garbeno.abssstations.utils.model;

public class ImageDownload {

    private String url;
    private String filename;
    /**
     * May be null when the ImageSize constructor is handed null; getUrl then falls back to the
     * bare URL.
     */
    private ImageSize size;

    public ImageDownload(String url, String filename) {
        this.url = url;
        this.filename = filename;
        this.size = new ImageSize();
    }

    public ImageDownload(String url,
                         String filename, int width, int height) {
        this.url = url;
        this.filename = filename;
        this.size = new ImageSize(width,height);
    }

    public ImageDownload(String url,
                         String filename, int size) {
        this.url = url;
        this.filename = filename;
        this.size = new ImageSize(size);
    }

    public ImageDownload(String url,
                         String filename,
                         ImageSize size) {
        this.url = url;
        this.filename = filename;
        this.size = size;
    }

    public String getOriginalUrl(){
        return url;
    }

    /**
     * Appends "?size=WxH" only when a size is present and reports itself valid, so base "img" with
     * a 100x50 size gives "img?size=100x50"; getOriginalUrl always returns the base.
     */
    public String getUrl() {
        if(size != null && size.isValid()) {
            return url + "?size=" + size.getWidth() + "x" + size.getHeight();
        }
        return url;
    }

    public String getFilename() {
        return filename;
    }
}
