// Stands in for the result callback of the XXPermissions-style permission library the app was
// built against (not served here): onGranted gets the granted permissions, onDenied the refused ones.
package permission;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionListener {

    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
