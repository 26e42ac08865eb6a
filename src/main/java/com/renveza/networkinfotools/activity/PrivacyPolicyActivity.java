package com.renveza.networkinfotools.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.renveza.networkinfotools.GlobalInitialization;
import com.renveza.networkinfotools.databinding.ActivityPrivacyPolicyBinding;

/**
 * Shows the app's privacy policy page in a WebView.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyPolicyBinding binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Links open inside this screen rather than in a browser.
        binding.privacyWebView.setWebViewClient(new WebViewClient());
        binding.privacyWebView.loadUrl(GlobalInitialization.privacy_policy_url);
    }
}
