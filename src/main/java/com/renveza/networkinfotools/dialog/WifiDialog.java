/*
 * Collects a password for one network and joins it. The name and capabilities come in through the
 * constructor. The connect button turns the capabilities into a cipher kind, builds a
 * configuration with WifiSupport.createWifiConfig, hands it to WifiSupport.addNetWork, and closes
 * the dialog.
 */
package com.renveza.networkinfotools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.WifiSupport;

/**
 * Asks for a secured network's password and joins it through WifiSupport.
 */
public class WifiDialog extends Dialog {
    private final String wifiName;
    /**
     * The raw capabilities string from the scan, read only when connect is tapped.
     */
    private final String capabilities;

    public WifiDialog(Context context, int style, String wifiName, String capabilities) {
        super(context, style);
        this.wifiName = wifiName;
        this.capabilities = capabilities;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wifi_password);
        ((TextView) findViewById(R.id.txt_wifi_name)).setText(wifiName);
        final EditText password = findViewById(R.id.edt_password);
        findViewById(R.id.btn_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A newly built configuration has networkId -1, so addNetWork adds it before
                // enabling it.
                WifiSupport.addNetWork(WifiSupport.createWifiConfig(wifiName, password.getText().toString(),
                        WifiSupport.getWifiCipher(capabilities)), getContext());
                dismiss();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
