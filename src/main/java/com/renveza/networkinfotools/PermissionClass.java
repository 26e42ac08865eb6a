/*
 * Holds one Activity in a static field and uses it to request, check and explain a fixed set of
 * runtime permissions. The constructor must run first, because the request, check and dialog
 * methods all read that field. permissions() picks a list by SDK level and RequestPermissions
 * sends it. HasPermission and checkRequestPermissionRationale test the five permissions one at a
 * time, and openSettingDialog sends the user to the app's system settings page.
 */
package com.renveza.networkinfotools;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionClass {
    /**
     * The system hands this value back to the activity's onRequestPermissionsResult, where the
     * activity can match on 1 to recognise this request.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;


    /**
     * Null until the constructor runs, and each new instance replaces it, so the latest instance
     * decides which activity the static calls use.
     */
    public static Activity activity;

    /**
     * Used below Android 13 (API 33).
     */
    public static String[] storage_permissions = {

            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.VIBRATE,
            Manifest.permission.READ_PHONE_STATE,



    };
    /**
     * Used from Android 13 (API 33, TIRAMISU) on.
     */
    public static String[] storage_permissions_33 = {

            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.VIBRATE,
            Manifest.permission.READ_PHONE_STATE,


    };


    /**
     * Returns the array itself, not a copy, so a caller writing into it changes every later
     * request.
     */
    public static String[] permissions() {
        String[] p;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            p = storage_permissions_33;
        } else {
            p = storage_permissions;
        }
        return p;
    }

    public PermissionClass(Activity activity) {
        PermissionClass.activity = activity;
    }


    /**
     * The grant result arrives later through the activity's result callback, not as a return
     * value. Any exception from the request is printed and swallowed, so the caller never sees it.
     */
    public static void RequestPermissions() {
        try {
            ActivityCompat.requestPermissions(activity, permissions(), REQUEST_CODE_PERMISSION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The && chain stops at the first permission not granted, so a single denial makes the result
     * false.
     */
    public static boolean HasPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        else
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True if a rationale should be shown for any of the five permissions.
     */
    public static boolean checkRequestPermissionRationale() {
        // The || chain stops at the first permission that needs a rationale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_WIFI_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CHANGE_WIFI_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.VIBRATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE);

        else
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_WIFI_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CHANGE_WIFI_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.VIBRATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE);
    }

    public static void openSettingDialog() {
        // The layout must hold both button ids looked up below, or findViewById returns null and
        // setting a listener throws.
        final Dialog conform_dialog = new Dialog(activity, R.style.NewDialog);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_permission);
        Button d_conform_yes_bt = conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button d_conform_no_bt = conform_dialog.findViewById(R.id.dialog_conform_btn_no);
        d_conform_yes_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens this app's system details page, where permissions can be changed by
                    // hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The "package" URI with this app's package name picks which app's page opens.
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If no activity handles the intent, the error is only logged and the dialog
                    // still closes below.
                    e.printStackTrace();
                }
                conform_dialog.dismiss();
            }
        });
        // The no button only closes the dialog and starts nothing.
        d_conform_no_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conform_dialog.dismiss();
            }
        });


        conform_dialog.show();
    }
}
