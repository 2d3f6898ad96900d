package com.mitalor.f_kind_shield;

import com.zj.zjsdk.ZjSdk;

import io.flutter.app.FlutterApplication;

public class App extends FlutterApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        //这里的appid需要修改为创建应用时的id，可以在唯一Id中查看
        ZjSdk.init(this, "YOUR_ZJ_APP_ID");
    }
}
