// Stand-in for xyzlf ShareLibrary's ShareEntity: only the members this app calls.
package com.xyzlf.share.library.bean;

/** What a share sends: a title, a text and a link. */
public class ShareEntity {
    private final String title;
    private final String content;
    private final String url;

    /** The image address is not kept: shares go out as plain text. */
    public ShareEntity(String title, String content, String url, String imgUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
