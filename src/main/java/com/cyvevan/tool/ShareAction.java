package com.cyvevan.tool;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/***
 * 페북 , 유튭 , 이메일
 *
 */

public class ShareAction {
    Activity activity;
    private static final String SEPARATOR = "\u0001";

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public  void shareSNS(String imagePath) {
        Log.d("SCLog-share", "공유");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        Uri uri = Uri.fromFile(new File(imagePath));
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_TEXT, "Download>> http://download.example/app #TapTapCacti #자라나라_가시가시 #힐링게임 #선인장_키우기 #親切なサボテンさん #我的仙人掌园");
        activity.startActivity(share);

    }

    public void sendEmail(String raw) {
        String[] data = raw.split(SEPARATOR);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, data[0]);
        intent.putExtra(Intent.EXTRA_TEXT,data[1]);

        activity.startActivity(intent);
    }
}
