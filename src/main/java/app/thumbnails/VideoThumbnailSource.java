/*
 * Looks up the path of the mini-kind thumbnail for one video in the MediaStore video thumbnails
 * table, matching on the video id taken from the end of the given URI.
 */
package app.thumbnails;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoThumbnailSource implements ThumbnailQuery {

    public static final String[] PROJECTION = new String[]{
            MediaStore.Video.Thumbnails.DATA
    };

    public final ContentResolver resolver;

    public VideoThumbnailSource(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Cursor queryThumbnail(Uri videoUri) {
        return resolver.query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                PROJECTION,
                MediaStore.Video.Thumbnails.KIND + " = "
                        + MediaStore.Video.Thumbnails.MINI_KIND + " AND "
                        + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                new String[] {videoUri.getLastPathSegment()},
                null);
    }
}
