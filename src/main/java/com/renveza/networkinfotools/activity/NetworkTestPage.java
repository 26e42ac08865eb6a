/*
 * Shows the operator name at once and a connection check on demand. onCreate fills the operator
 * text and hides the result panel. Each tap on the check area asks Connectivity for the state and
 * its kind, then shows the panel with a matching icon.
 */
package com.renveza.networkinfotools.activity;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renveza.networkinfotools.Connectivity;
import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.databinding.ActivityNetworkTestBinding;

/**
 * Tests the device's connection on a tap of the check and shows whether and how it is connected,
 * beside the network operator's name.
 */
public class NetworkTestPage extends AppCompatActivity {
    private ActivityNetworkTestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNetworkTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony.getNetworkOperatorName();
        // An empty or null operator name shows a fixed text instead of a blank field.
        binding.txtOpratorname.setText(operator == null || operator.isEmpty() ? "No operator" : operator);
        // The panel stays hidden until the first tap, so no result shows before a check has run.
        binding.netRl.setVisibility(View.GONE);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.relCheckNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean connected = Connectivity.isConnected(NetworkTestPage.this);
                // The kind line is added only when connected, giving for example "Connected"
                // followed by "Wi-Fi : Fast" on the next line.
                binding.txtCheckNetwork.setText(connected ? "Connected\n" + Connectivity.isConnectedFast(NetworkTestPage.this) : "Not connected");
                binding.netImg.setImageResource(connected ? R.drawable.ic_blue : R.drawable.ic_orange);
                binding.netRl.setVisibility(View.VISIBLE);
            }
        });
    }
}
