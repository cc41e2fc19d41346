// Stand-in for XXPermissions (com.hjq.permissions): asks for runtime permissions through androidx (a headless fragment) and reports the outcome.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    /** Not a runtime permission: whether the app may post notifications. */
    private static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireContext());
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        mPermissions.addAll(permissions);
        return this;
    }

    /** Asks for the permissions that are not granted yet; the callback hears the outcome on the main thread. */
    public void request(OnPermissionCallback callback) {
        List<String> asked = new ArrayList<>(mPermissions);
        List<String> denied = denied(mContext, asked);
        if (denied.isEmpty()) {
            if (callback != null) callback.onGranted(asked, true);
            return;
        }
        FragmentActivity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            report(mContext, asked, denied, false, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.asked = asked;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return denied(context, permissions).isEmpty();
    }

    /** Opens the system screen where the user can grant these permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = settingsIntent(context, permissions);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        fragment.startActivity(settingsIntent(fragment.requireContext(), permissions));
    }

    private static Intent settingsIntent(Context context, List<String> permissions) {
        String pkg = context.getPackageName();
        if (permissions != null && permissions.size() == 1) {
            String permission = permissions.get(0);
            if (NOTIFICATION_SERVICE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
            }
            if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + pkg));
            }
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg));
    }

    private static boolean isSpecial(String permission) {
        return NOTIFICATION_SERVICE.equals(permission) || Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    private static boolean granted(Context context, String permission) {
        if (NOTIFICATION_SERVICE.equals(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, platformName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permission that stands for this one on the running Android version. */
    private static String platformName(String permission) {
        int sdk = Build.VERSION.SDK_INT;
        boolean media = permission.startsWith("android.permission.READ_MEDIA_");
        if (media && sdk < Build.VERSION_CODES.TIRAMISU) return Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) && sdk >= Build.VERSION_CODES.TIRAMISU) {
            return "android.permission.READ_MEDIA_IMAGES";
        }
        return permission;
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // With scoped storage (Android 11 on) an app writes its own files without this permission.
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                continue;
            }
            if (!granted(context, permission)) denied.add(permission);
        }
        return denied;
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void report(Context context, List<String> asked, List<String> denied, boolean never,
                               OnPermissionCallback callback) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>(asked);
        granted.removeAll(denied);
        if (!granted.isEmpty()) callback.onGranted(granted, false);
        callback.onDenied(denied, never);
    }

    /** Headless fragment that asks the system and hears the answer. */
    public static final class PermissionFragment extends Fragment {
        private static final int REQUEST_RUNTIME = 1025;
        private static final int REQUEST_SPECIAL = 1026;
        List<String> asked = Collections.emptyList();
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                finish();
                return;
            }
            List<String> denied = denied(requireContext(), asked);
            List<String> runtime = new ArrayList<>();
            for (String permission : denied) {
                if (isSpecial(permission)) {
                    startActivityForResult(settingsIntent(requireContext(), Collections.singletonList(permission)), REQUEST_SPECIAL);
                    return;
                }
                String name = platformName(permission);
                if (!runtime.contains(name)) runtime.add(name);
            }
            requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_RUNTIME) deliver();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_SPECIAL) deliver();
        }

        private void deliver() {
            Activity activity = getActivity();
            if (activity == null) return;
            List<String> denied = denied(activity, asked);
            OnPermissionCallback target = callback;
            finish();
            if (target == null) return;
            if (denied.isEmpty()) {
                target.onGranted(asked, true);
                return;
            }
            boolean never = false;
            for (String permission : denied) {
                if (!isSpecial(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, platformName(permission))) {
                    never = true;
                }
            }
            report(activity, asked, denied, never, target);
        }

        private void finish() {
            callback = null;
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
