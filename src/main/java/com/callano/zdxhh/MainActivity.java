package com.callano.zdxhh;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Objects;

import org.cocos2dx.javascript.AppActivity;

/**
 * Launch screen. It asks for privacy consent once, then hands over to AppActivity.
 */
public class MainActivity extends Activity {
    Dialog dialog;

    public void onClickAgree(View v) {
        dialog.dismiss();
        // Consent is saved under "AGREE" in the "file" preferences, so the dialog is skipped on
        // later launches.
        SharedPreferences.Editor editor = this.getSharedPreferences("file", MODE_PRIVATE).edit();
        editor.putBoolean("AGREE",true).apply();
        adInit();
    }

    public void onClickDisagree(View v) {
       // Declining ends the process, since the app cannot continue without consent.
       System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PravicyCheck();//隐私检查
    }

    public void PravicyCheck() {
        SharedPreferences preferences = getSharedPreferences("file", Activity.MODE_PRIVATE);
        if (!preferences.getBoolean("AGREE", false)) {
            showPrivacy();
        } else {
            adInit();
        }
    }
    public void adInit() {
        Intent intent=new Intent(this, AppActivity.class);
        startActivity(intent);
        // finish() removes this screen so Back from the game does not return to it.
        finish();
    }

    public void showPrivacy() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_privacy_show, null);
        ((TextView)view.findViewById(R.id.tv_title)).setText("用户协议与隐私保护");

        view.findViewById(R.id.tv_content).callOnClick();

        TextView tv_content2 = view.findViewById(R.id.tv_content2);
        String pageName = getApplicationContext().getPackageName();
        String html = "为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《<a href='http://policy.example/user_policy?pack_name="+pageName+"'>用户协议</a>";
        html += "》与《";
        html += "<a href='http://policy.example/privacy_agreement?pack_name="+pageName+"'>隐私政策</a>";
        html += "》内的所有条款，尤其是:";
        tv_content2.setText(Html.fromHtml(html));
        tv_content2.setMovementMethod(LinkMovementMethod.getInstance());


        // show() must come before getWindow() is used below, so the window is ready to resize.
        dialog = new AlertDialog.Builder(this).setView(view).show();


        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        // Sizes the dialog to 90% of the screen. For example, a 1080x2340 display gives 972x2106.
        params.width = (int) (dm.widthPixels * 0.9);
        params.height = (int) (dm.heightPixels * 0.9);
        // Not cancelable, so back or an outside tap cannot dismiss it without a choice.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
