// Stand-in for the stark SDK's StkPermissionHelper: asks for permissions through utilcode's PermissionUtils, explaining why first.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

import app.callback.ViewClickListener;

public class StkPermissionHelper {
    /** The app's own name for "read the device's images". */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /** Told the outcome of a request. */
    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    public static class Builder {
        private final String[] mPermissions;
        private String mDesc;
        private ACallback mCallback;

        private Builder(String... permissions) {
            mPermissions = new String[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                mPermissions[i] = toDevicePermission(permissions[i]);
            }
        }

        /** The reason shown in the dialog before the system asks. */
        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        /**
         * Granted permissions answer onGranted at once. Otherwise utilcode opens its
         * UtilsTransActivity, where the explain dialog shows the description; its button lets the
         * system request go ahead, and the answer comes back as onGranted or onDenied.
         */
        public void request() {
            final String desc = mDesc;
            final ACallback callback = mCallback;
            PermissionUtils.permission(mPermissions).explain(new PermissionUtils.OnExplainListener() {
                @Override
                public void explain(UtilsTransActivity activity, List<String> denied,
                                    PermissionUtils.OnExplainListener.ShouldRequest shouldRequest) {
                    if (TextUtils.isEmpty(desc)) {
                        shouldRequest.start(true);
                    } else {
                        showExplainDialog(activity, desc, shouldRequest);
                    }
                }
            }).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (callback != null) {
                        callback.onGranted();
                    }
                }

                @Override
                public void onDenied() {
                    if (callback != null) {
                        callback.onDenied();
                    }
                }
            }).request();
        }
    }

    /** The device permission that reads images: READ_MEDIA_IMAGES from API 33, storage before. */
    private static String toDevicePermission(String permission) {
        if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
            return permission;
        }
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private static void showExplainDialog(Activity activity, String desc,
                                          PermissionUtils.OnExplainListener.ShouldRequest shouldRequest) {
        Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(activity);
        text.setText(desc);
        layout.addView(text);
        Button button = new Button(activity);
        button.setText(android.R.string.ok);
        // onRequestClick closes the dialog it finds here.
        button.setTag(dialog);
        button.setOnClickListener(new ViewClickListener(activity, shouldRequest));
        layout.addView(button);
        dialog.setContentView(layout);
        // Backing out declines: utilcode then closes its activity without asking.
        dialog.setOnCancelListener(d -> shouldRequest.start(false));
        dialog.show();
    }

    /** The explain dialog's button: lets the system request go ahead and closes the dialog. */
    public static void onRequestClick(Activity activity, PermissionUtils.OnExplainListener.ShouldRequest shouldRequest,
                                      View view) {
        if (view.getTag() instanceof Dialog) {
            ((Dialog) view.getTag()).dismiss();
        }
        shouldRequest.start(true);
    }
}
