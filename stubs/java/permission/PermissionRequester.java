// Stands in for the XXPermissions-style permission library the app was built against (not served
// here): with(fragment).permission(...).request(listener) asks for the permissions that are not
// granted yet and reports the result. "android.permission.NOTIFICATION_SERVICE" is that library's
// special permission for showing notifications; it is granted when the app's notifications are on,
// and otherwise the app's notification settings are opened and checked again on return.
package permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import interceptor.PermissionInterceptor;

public final class PermissionRequester {

    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    private final FragmentManager fragmentManager;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequester(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    public static PermissionRequester with(Fragment fragment) {
        return new PermissionRequester(fragment.getChildFragmentManager(), fragment.requireContext());
    }

    public static PermissionRequester with(FragmentActivity activity) {
        return new PermissionRequester(activity.getSupportFragmentManager(), activity);
    }

    /**
     * The interceptor is ignored here, while XXPermissions hands the request and its granted and
     * denied results through it.
     */
    public PermissionRequester interceptor(PermissionInterceptor interceptor) {
        return this;
    }

    public PermissionRequester permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(PermissionListener listener) {
        List<String> missing = denied(context, permissions);
        if (missing.isEmpty()) {
            listener.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.listener = listener;
        fragmentManager.beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
    }

    static boolean isGranted(Context context, String permission) {
        if (NOTIFICATION_SERVICE.equals(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Headless fragment that asks the system (or the settings page) and reports back once. */
    public static final class RequestFragment extends Fragment {
        List<String> permissions;
        PermissionListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                remove();
                return;
            }
            List<String> missing = denied(requireContext(), permissions);
            if (missing.contains(NOTIFICATION_SERVICE)) {
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            android.net.Uri.fromParts("package", requireContext().getPackageName(), null));
                }
                startActivityForResult(intent, 1);
            } else {
                requestPermissions(missing.toArray(new String[0]), 2);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            List<String> missing = denied(requireContext(), permissions);
            missing.remove(NOTIFICATION_SERVICE);
            if (missing.isEmpty()) {
                report();
            } else {
                requestPermissions(missing.toArray(new String[0]), 2);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            report();
        }

        private void report() {
            List<String> granted = new ArrayList<>();
            List<String> refused = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (String permission : permissions) {
                if (isGranted(requireContext(), permission)) {
                    granted.add(permission);
                } else {
                    refused.add(permission);
                    if (!NOTIFICATION_SERVICE.equals(permission) && !shouldShowRequestPermissionRationale(permission)) {
                        doNotAskAgain = true;
                    }
                }
            }
            PermissionListener callback = listener;
            remove();
            if (!granted.isEmpty()) {
                callback.onGranted(granted, refused.isEmpty());
            }
            if (!refused.isEmpty()) {
                callback.onDenied(refused, doNotAskAgain);
            }
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
