// Stand-in for the stark picture picker's photo query: the device's images from MediaStore.
package com.stark.picselect;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class PhotoQueryUtil {
    /**
     * The device's images (MediaStore.Images, DATA as the path), newest first. mediaType is
     * MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE (1), the only kind asked for; any other
     * kind gives an empty list. Blocking: call it off the main thread.
     */
    public static List<SelectMediaEntity> getPhotos(Context context, int mediaType) {
        List<SelectMediaEntity> photos = new ArrayList<>();
        if (mediaType != MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
            return photos;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return photos;
            }
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                if (path != null && !path.isEmpty()) {
                    photos.add(new SelectMediaEntity(path));
                }
            }
        }
        return photos;
    }
}
