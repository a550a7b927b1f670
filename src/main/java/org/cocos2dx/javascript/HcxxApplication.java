/*
 * Application subclass that, when the process starts, checks a stored privacy-agreement flag and
 * only then tells the vivo union SDK that privacy was agreed, recording this in the static
 * isStartSDK. The static act holds the instance so the static helpers can reach SharedInfoService,
 * and it is set in onCreate before anything reads it. userAgreeProtocol notifies the SDK and saves
 * the flag for later launches. initVivoAD configures the ad SDK and passes control to
 * ProtocolActivity when its init callback fires.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.protocol.SharedInfoService;

public class HcxxApplication extends Application {
    /**
     * Becomes true only after onPrivacyAgreed runs in initVivoUnionSDK; userAgreeProtocol leaves
     * it unchanged.
     */
    public static Boolean isStartSDK = false;
    public String TAG = "TAG";
    /**
     * Static handle used by the static helpers; it is null until onCreate runs, so they must not
     * be called before then.
     */
    public static HcxxApplication act = null;
    public  void onCreate() {
        super.onCreate();
        // Must come before initVivoUnionSDK, whose agreement check reads the flag through act.
        act = this;
        initVivoUnionSDK();
    }


    public void initVivoUnionSDK(){
        boolean userIsAgreeProtocol = userIsAgreeProtocol();
        // Without a stored agreement nothing reaches the SDK and isStartSDK stays false.
        if(!userIsAgreeProtocol){
            return;
        }
        Log.e(TAG,"进入SDK初始化: ");

        VivoConfigInfo info = new VivoConfigInfo();
        info.setPassPrivacy(userIsAgreeProtocol);
        VivoUnionSDK.onPrivacyAgreed(act);
        isStartSDK = true;
    }

    public static boolean userIsAgreeProtocol(){
        return SharedInfoService.getInstance(act).getIsAgreeProtocol();
    }

    /**
     * The SDK is notified first and the flag saved after, so the next onCreate takes
     * initVivoUnionSDK's full path.
     */
    public static void userAgreeProtocol(){
        VivoUnionSDK.onPrivacyAgreed(act);
        SharedInfoService.getInstance(act).setIsAgreeProtocol(true);
    }

    // Initialises the vivo ad SDK and moves on to the next screen once it finishes, successfully or not
    public void initVivoAD(){
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(false)//是否打开调试模式
                .setCustomController(new VCustomController() {
                    // Every permission query answers true, while getLocation and getImei return
                    // null, so no location or IMEI value comes from here.
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }
                }).build();

        // Both callbacks dereference ProtocolActivity.act, so that activity must already be set
        // when init completes.
        VivoAdManager.getInstance().init(this, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                ProtocolActivity.act.JumpToNextActivity();
            }

            @Override
            public void failed(VivoAdError adError) {
                ProtocolActivity.act.JumpToNextActivity();
            }
        });
    }
}
