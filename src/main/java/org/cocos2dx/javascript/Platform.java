/*
 * Static entry points that the host app calls to set up the vivo union SDK, vivo ads and Umeng
 * analytics, and to run the vivo login, real-name and exit flows. onInit initializes the union
 * SDK, registers an account callback and then starts login. A successful login leads into
 * real-name verification, while a logout or a cancelled login shows a dialog that either asks for
 * login again or ends the game. onExit hands the exit confirmation to the SDK. The instance
 * methods are reached through one shared instance that is created lazily.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.yq.wzdpzl.vivo.R;

public class Platform {
    private static Platform instance;

    public static void init_game_core(){//初始化vivo联运SDK，参数为Application

        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false);
    }

    public static void init_game_ad() { //初始化广告，失败时重试
        VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                // The failure callback starts a fresh init with the same arguments, so each
                // reported failure leads to another attempt.
                init_game_ad();
            }
        });
        // Turns on the ad SDK's own logging after the init request has been made.
        VOpenLog.setEnableLog(true);
    }

    public static void init_um() {
        // The channel is "vivo" and there is no push secret.
        UMConfigure.init(Mapplication.getInstance(), "YOUR_UMENG_APPKEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, null);
        // AUTO mode has Umeng record page views by itself, so no manual page calls are needed.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void onInit(Activity activity){
        Platform.getInstance().init_vivo(activity);
        // Init runs before the listener is registered, because setLoginListion also starts the
        // login.
        Platform.getInstance().setLoginListion(activity);
    }

    public static void onExit(Activity activity){
        Platform.getInstance().close_yindao(activity);
    }

    public static void moreGame(Activity activity){

    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static Platform getInstance(){
        if(instance == null){
            instance = new Platform();
        }
        return instance;
    }

    private void init_vivo(Activity activity){
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false);
    }

    private void setLoginListion(Activity mainActivity){
        VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String s, String s1, String s2) {
                // Every successful login goes straight into the real-name flow for the same
                // activity.
                fillRealName(mainActivity);
                Log.d("test", "onVivoAccountLogin: " + s + s1);
            }

            @Override
            public void onVivoAccountLogout(int i) {
                Log.d("test", "onVivoAccountLogout: " + i);
                // A logout and a cancelled login both end in the same login prompt.
                showLoginTips(mainActivity);

            }

            @Override
            public void onVivoAccountLoginCancel() {
                 showLoginTips(mainActivity);
            }
        });
        // Login starts only after the callback is registered, so its result reaches the handlers
        // above.
        VivoUnionSDK.login(mainActivity);
    }

    private void showLoginTips(Activity mainActivity){
        // Because the dialog is not cancelable, back or outside taps cannot close it. The user
        // must either retry login or refuse.
        new AlertDialog.Builder(mainActivity)
                .setIcon(R.mipmap.ic_launcher).setTitle("提示")
                .setMessage("请登录vivo账号，拒绝将退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        VivoUnionSDK.login(mainActivity);
                    }
                }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // The activity is finished first, and then the process is ended outright, so
                    // nothing runs after a refusal.
                    mainActivity.finish();
                    System.exit(0);
                }
            }).setCancelable(false).create().show();
    }
    //实名认证界面
    public void fillRealName(final Activity acti){
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                // Status values 0 to 5 each show a matching toast. Any other value falls to
                // default and shows nothing.
                switch (status){
                    case 0:
                        Toast.makeText(acti,"用户已实名制",Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(acti,"实名制成功",Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti,"实名制失败",Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(acti,"实名状态未知",Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(acti,"apk版本不支持，请去应用商店更新vivo服务安全插件",Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(acti,"非vivo手机不支持",Toast.LENGTH_SHORT).show();
                        break;
                    default:break;
                }
            }
        });
    }
    public void close_yindao(final Activity acti){
        // The SDK shows its own exit confirmation. Confirming finishes the activity, and
        // cancelling leaves the game running untouched.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                acti.finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }


}
