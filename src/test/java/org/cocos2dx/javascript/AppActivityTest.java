/*
 * Robolectric tests that start an AppActivity, then play the vivo account and exit side by calling
 * the callbacks VivoUnionSDK kept, checking toasts, dialogs, login counts and finishing.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Read before the activity field below is set up, so logins + 1 means exactly one login during
     * startup.
     */
    private final int logins = VivoUnionSDK.logins;
    private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);

    @Test
    public void startRegistersAccountCallbackThenLogsIn() {
        assertNotNull(VivoUnionSDK.accountCallback);
        assertEquals(logins + 1, VivoUnionSDK.logins);
    }

    @Test
    public void loginRunsRealNameCheckWithAToastPerStatus() {
        VivoUnionSDK.accountCallback.onVivoAccountLogin("name", "openId", "token");
        String[] texts = {"用户已实名制", "实名制成功", "实名制失败", "实名状态未知",
                "apk版本不支持，请去应用商店更新vivo服务安全插件", "非vivo手机不支持"};
        for (int status = 0; status < texts.length; status++) {
            VivoUnionSDK.realNameCallback.onRealNameStatus(status);
            assertEquals(texts[status], ShadowToast.getTextOfLatestToast());
        }
        VivoUnionSDK.realNameCallback.onRealNameStatus(6);
        // Six toasts total: one per known status, none from login, none for status 6.
        assertEquals(texts.length, ShadowToast.shownToastCount());
    }

    @Test
    public void loginTipCannotBeCancelledAndLoginsAgainOrExits() {
        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        // The tip ignores back and outside touches; its positive button must start one more login.
        assertFalse(shadowOf(tip).isCancelable());
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted before the count is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(logins + 2, VivoUnionSDK.logins);

        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        tip.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button reaches System.exit(0); this manager turns it into a
        // SecurityException so the JVM survives, and its empty checkPermission allows installing
        // and removing it.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            assertEquals("exit 0", assertThrows(SecurityException.class,
                    () -> shadowOf(getMainLooper()).idle()).getMessage());
        } finally {
            // Removed in finally so later tests never run under it, even when the assertion fails.
            System.setSecurityManager(null);
        }
        // These hold although exit threw, so dismissing the tip and finishing happen before
        // System.exit.
        assertFalse(tip.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsExitDialogThatOnlyConfirmCloses() {
        activity.onBackPressed();
        // Cancel must leave the activity running; only confirm finishes it.
        VivoUnionSDK.exitCallback.onExitCancel();
        assertFalse(activity.isFinishing());
        VivoUnionSDK.exitCallback.onExitConfirm();
        assertTrue(activity.isFinishing());
    }
}
