/*
 * A fixed intro screen with a back button and a call button. The call button asks for the
 * CALL_PHONE permission at runtime through RxPermissions; if it is granted, a fixed number is
 * dialled, otherwise a toast is shown.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

public class BookExpressActivity extends BaseCompatActivity {

    @OnClick({R.id.left_icon, R.id.call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.call:
                requestCallPermission();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express_intro;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
    }

    private void requestCallPermission() {
        // The request emits a single Boolean grant result, which the method reference passes to
        // onPermissionResult.
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe(this::onPermissionResult);
    }

    public void onPermissionResult(Boolean permitted) {
        if (permitted) {
            callPhone();
        } else {
            showToast(R.string.exception_phone);
        }
    }

    private void callPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:95338");
        intent.setData(data);
        // ACTION_CALL needs this permission, so it is checked again here; if it is not granted,
        // nothing starts.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }
}
