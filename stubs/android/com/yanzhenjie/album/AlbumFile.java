// Stand-in for Album's AlbumFile: only the members this app calls.
package com.yanzhenjie.album;

/** A picked file on the device's storage. */
public class AlbumFile {
    private final String path;

    public AlbumFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
