/*
 * Looks up the path of the mini-kind thumbnail for one image in the MediaStore image thumbnails
 * table, matching on the image id taken from the end of the given URI.
 */
package app.thumbnails;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImageThumbnailSource implements ThumbnailQuery {

    public static final String[] PROJECTION = new String[]{
            MediaStore.Images.Thumbnails.DATA
    };

    public final ContentResolver resolver;

    public ImageThumbnailSource(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Cursor queryThumbnail(final Uri imageUri) {
        return resolver.query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                PROJECTION,
                MediaStore.Images.Thumbnails.KIND + " = "
                        + MediaStore.Images.Thumbnails.MINI_KIND + " AND "
                        + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
                new String[] {imageUri.getLastPathSegment()},
                null);
    }
}
