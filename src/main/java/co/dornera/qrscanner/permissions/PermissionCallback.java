package co.dornera.qrscanner.permissions;

import java.util.List;

/**
 * Receives the outcome of a permission request: the granted and the denied permissions.
 */
public interface PermissionCallback {
    void onPermissionsGranted(List<String> permissions);

    void onPermissionsDenied(List<String> permissions);
}
