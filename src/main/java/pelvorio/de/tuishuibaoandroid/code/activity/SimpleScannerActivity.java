/*
 * Hosts a ZBar scanner view built in code, asks for the camera once, and starts or stops the
 * camera in step with resume and pause; the first decoded code is sent back and the screen closes.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.tbruyelle.rxpermissions.RxPermissions;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.SimpleScannerCallback;

/**
 * Full-screen QR/bar code scanner. The first code read is returned to the caller as RESULT_OK with
 * its text in the "QRText" extra. Without the camera permission the screen closes.
 */
public class SimpleScannerActivity extends BaseCompatActivity implements ZBarScannerView.ResultHandler {
    private ZBarScannerView scannerView;
    /**
     * Records the grant so onResume may restart the camera after a pause.
     */
    private boolean permitted;
    /**
     * Guards against starting the camera twice or stopping it when it never started, for example
     * after a refusal.
     */
    private boolean scanning;

    @Override
    protected int getLayoutId() {
        // The content view is built in code in initContentView, so no layout resource is given.
        return 0;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        scannerView = new ZBarScannerView(this);
        setContentView(scannerView);
        // The grant can arrive after onResume has already run with permitted still false, which is
        // why onPermissionResult starts scanning itself.
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(SimpleScannerCallback.create(this));
    }

    public void onPermissionResult(Boolean granted) {
        if (granted) {
            permitted = true;
            startScanning();
        } else {
            showToast(R.string.exception_no_photo_permission);
            finish();
        }
    }

    private void startScanning() {
        if (!scanning) {
            scannerView.setResultHandler(this);
            scannerView.startCamera();
            scanning = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (permitted) {
            startScanning();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (scanning) {
            scannerView.stopCamera();
            scanning = false;
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        Intent data = new Intent();
        data.putExtra("QRText", rawResult.getContents());
        setResult(RESULT_OK, data);
        finish();
    }
}
