/*
 * Asks for privacy-policy consent with a dialog that back or outside taps cannot dismiss; agreeing
 * stores consent, refusing finishes the activity. A stored consent and the agree button both call
 * HcxxApplication.act.initVivoAD. JumpToNextActivity starts Cocos2dxActivity and finishes this
 * one.
 */
package org.cocos2dx.javascript.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.HcxxApplication;
import org.cocos2dx.lib.Cocos2dxActivity;

public class ProtocolActivity extends Activity {
    public static ProtocolActivity act = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the consent check, so act is assigned on both paths.
        act = this;
        if (HcxxApplication.userIsAgreeProtocol()) {
            HcxxApplication.act.initVivoAD();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("请同意《隐私政策》后开始游戏。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    HcxxApplication.userAgreeProtocol();
                    HcxxApplication.act.initVivoAD();
                })
                .setNegativeButton("拒绝", (dialog, which) -> finish())
                .show();
    }

    public void JumpToNextActivity() {
        startActivity(new Intent(this, Cocos2dxActivity.class));
        finish();
    }
}
