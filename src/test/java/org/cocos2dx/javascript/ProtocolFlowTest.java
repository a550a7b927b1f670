/*
 * Runs the consent flow under Robolectric in two cases. On a fresh install the dialog appears and
 * the SDK is not started until the positive button is clicked. With a stored agreement no dialog
 * is shown. Both cases end with the activity finishing after it starts Cocos2dxActivity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.protocol.SharedInfoService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProtocolFlowTest {
    private ProtocolActivity launch() {
        // Cleared so the isStartSDK assertions reflect only this launch.
        HcxxApplication.isStartSDK = false;
        HcxxApplication.act.onCreate();
        return Robolectric.setupActivity(ProtocolActivity.class);
    }

    private void assertGameStarted(ProtocolActivity activity) {
        assertTrue(activity.isFinishing());
        assertEquals("org.cocos2dx.lib.Cocos2dxActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLaunchAsksForAgreement() {
        ProtocolActivity activity = launch();
        assertFalse(HcxxApplication.isStartSDK);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Drains the main looper so work posted after the click runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HcxxApplication.userIsAgreeProtocol());
        assertGameStarted(activity);
    }

    @Test
    public void laterLaunchStartsSdkWithoutDialog() {
        // Stored before launch, so onCreate takes the early-return path.
        SharedInfoService.getInstance(HcxxApplication.act).setIsAgreeProtocol(true);
        ProtocolActivity activity = launch();
        assertTrue(HcxxApplication.isStartSDK);
        assertNull(ShadowDialog.getLatestDialog());
        assertGameStarted(activity);
    }
}
