// Stand-in for the stark SDK's IntentUtil: intents to open screens and files.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.net.URLConnection;

public class IntentUtil {
    private static final String TAG = "IntentUtil";

    /** An intent for the screen; NEW_TASK is added when the context is not an activity. */
    public static Intent getIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Opens the file in a viewer app (ACTION_VIEW on its content uri from utilcode's file
     * provider, with read permission granted). A missing file or no viewer is only logged.
     */
    public static void openDoc(Context context, String path) {
        Uri uri = path == null ? null : UriUtils.file2Uri(new File(path));
        if (uri == null) {
            Log.w(TAG, "No file to open: " + path);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No app can open " + path, e);
        }
    }
}
