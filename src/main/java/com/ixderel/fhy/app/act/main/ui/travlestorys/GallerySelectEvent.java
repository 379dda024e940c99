/*
 * Carries no data; MyGalleryActivity recounts the selected stories whenever one is posted.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys;

public class GallerySelectEvent {
    public GallerySelectEvent() {
    }
}
