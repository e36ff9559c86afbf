/*
 * Checks the static state Application startup leaves behind: the union SDK context and app id,
 * UMConfigure status, channel and page mode, and the ad media id, then answers the kept ad init
 * callback to show one retry after a failure and none after success.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapplicationTest {
    @Test
    public void startInitsSdksAndRetriesAFailedAdInitOnce() {
        assertSame(RuntimeEnvironment.getApplication(), VivoUnionSDK.context);
        assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("vivo", UMConfigure.sChannel);
        assertEquals(MobclickAgent.PageMode.AUTO, UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION);

        VivoAdManager ads = VivoAdManager.getInstance();
        assertEquals("YOUR_VIVO_MEDIA_ID", ads.mediaId);
        int inits = ads.inits;
        ads.callback.failed(new VivoAdError(-1, "no network"));
        assertEquals(inits + 1, ads.inits);
        // ads.callback now holds the retried init's callback, so this success answers that retry.
        ads.callback.suceess();
        assertEquals(inits + 1, ads.inits);
    }
}
