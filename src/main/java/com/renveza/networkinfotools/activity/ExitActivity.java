/*
 * A confirmation screen shown on exit. "Yes" ends the whole app through ExitApp. "No" reopens
 * FirstActivity and closes this screen. A native ad is requested on every resume, with pause and
 * destroy passed on to AdNetworkClass.
 */
package com.renveza.networkinfotools.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.appads.AdNetworkClass;
import com.google.android.gms.ads.nativead.NativeAdView;

public class ExitActivity extends AppCompatActivity
{
    Button dialog_btn_yes, dialog_btn_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        dialog_btn_yes=findViewById(R.id.dialog_conform_btn_yes);
        dialog_btn_no=findViewById(R.id.dialog_conform_btn_no);

        dialog_btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitApp(ExitActivity.this);
            }
        });

        dialog_btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new FirstActivity is started and this screen is finished, so the confirmation
                // screen does not stay in the back stack.
                Intent intent_back = new Intent(ExitActivity.this,FirstActivity.class);
                startActivity(intent_back);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike the category screens, this requests the native ad with no online or Play-user
        // check.
        LoadNativeAd();
    }

    private void LoadNativeAd() {
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        FrameLayout adFrameLayout = findViewById(R.id.native_ad_layout);
        LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        NativeAdView adView = (NativeAdView) layoutInflaterAndroid.inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(this,adFrameLayout,ad_layout,adView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdNetworkClass.PauseNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }

    /**
     * The method is static so any Activity can be passed in. finishAndRemoveTask closes the
     * activity and drops its task from the recent-apps list, and then the process is killed.
     */
    public static void ExitApp(Activity activity) {
        activity.finishAndRemoveTask();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
