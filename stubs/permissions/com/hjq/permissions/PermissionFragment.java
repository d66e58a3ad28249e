// Part of the XXPermissions stand-in (com.hjq.permissions), written from the project's callers: a fragment
// without a view that asks Android through the Activity Result API and reports the answer through the
// interceptor's steps, then removes itself.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private List<String> permissions;
    private OnPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private final ActivityResultLauncher<String[]> runtime =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), r -> answered());
    private final ActivityResultLauncher<Intent> settings =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> askRuntime());

    static void launch(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor, OnPermissionCallback callback) {
        // An activity that is not a FragmentActivity gets no request in this stub, only a report
        // of the grants it already has; XXPermissions asks Android for such an activity too.
        if (!(activity instanceof FragmentActivity)) {
            // no fragment host to receive Android's answer: report the current state
            report(activity, activity, permissions, interceptor, callback);
            return;
        }
        PermissionFragment f = new PermissionFragment();
        f.permissions = new ArrayList<>(permissions);
        f.interceptor = interceptor;
        f.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(f, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // recreated by the system after the request's callback was lost
            remove();
            return;
        }
        for (String p : permissions) {
            Intent intent = XXPermissions.granted(requireContext(), p) ? null : XXPermissions.specialIntent(requireContext(), p);
            if (intent != null && intent.resolveActivity(requireContext().getPackageManager()) != null) {
                settings.launch(intent);
                return;
            }
        }
        askRuntime();
    }

    private void askRuntime() {
        List<String> ask = new ArrayList<>();
        for (String p : permissions) {
            if (!XXPermissions.granted(requireContext(), p) && XXPermissions.specialIntent(requireContext(), p) == null) ask.add(p);
        }
        if (ask.isEmpty()) answered();
        else runtime.launch(ask.toArray(new String[0]));
    }

    private void answered() {
        report(requireContext(), requireActivity(), permissions, interceptor, callback);
        remove();
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /** Sorts the permissions by their current grant and runs the interceptor's result steps. */
    static void report(Context context, Activity activity, List<String> all, OnPermissionInterceptor ic, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String p : all) {
            if (XXPermissions.granted(context, p)) granted.add(p);
            else {
                denied.add(p);
                if (activity != null && XXPermissions.specialIntent(context, p) == null
                        && !activity.shouldShowRequestPermissionRationale(p)) doNotAskAgain = true;
            }
        }
        if (!granted.isEmpty()) ic.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        if (!denied.isEmpty()) ic.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
        ic.finishPermissionRequest(activity, all, false, callback);
    }
}
