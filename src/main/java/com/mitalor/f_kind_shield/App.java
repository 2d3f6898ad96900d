/*
 * Application subclass that, at process start, initialises the utilcode helpers and the ad SDK
 * before any activity or Flutter channel uses them.
 */
package com.mitalor.f_kind_shield;

import com.blankj.utilcode.util.Utils;
import com.zj.zjsdk.ZjSdk;

import io.flutter.app.FlutterApplication;

public class App extends FlutterApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        //utilcode 在手机上由它清单里的 provider 初始化，没有合并清单时由这里初始化；同一个 Application 再次初始化会被忽略
        Utils.init(this);
        //这里的appid需要修改为创建应用时的id，可以在唯一Id中查看
        ZjSdk.init(this, "YOUR_ZJ_APP_ID");
    }
}
