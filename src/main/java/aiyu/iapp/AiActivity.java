/*
 * Builds a small launcher screen entirely in code: a centred vertical column of three buttons, two
 * of which start other installed apps by package name and one that opens the phone dialer.
 * iAppJump lets any Context bring up this screen. openApp asks the package manager for a launch
 * intent and shows a short toast instead when none is returned.
 */
package aiyu.iapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class AiActivity extends AppCompatActivity {
    public static void iAppJump(Context ctx) {
        Intent intent = new Intent(ctx, AiActivity.class);
        ctx.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 全部纵向排列布局
        LinearLayout layout = new LinearLayout(this);
        // MATCH_PARENT on both axes makes the column fill the screen, so CENTER gravity places the
        // buttons in its middle.
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(50, 50, 50, 50);

        // 微信
        Button btnWechat = new Button(this);
        btnWechat.setText("微信");
        btnWechat.setTextSize(18);
        btnWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openApp("com.tencent.mm");
            }
        });
        // The order of the addView calls sets the top-to-bottom order of the buttons.
        layout.addView(btnWechat);

        // 电话
        Button btnPhone = new Button(this);
        btnPhone.setText("电话");
        btnPhone.setTextSize(18);
        btnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialer();
            }
        });
        layout.addView(btnPhone);

        // 番茄小说
        Button btnNovel = new Button(this);
        btnNovel.setText("番茄免费小说");
        btnNovel.setTextSize(18);
        btnNovel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openApp("com.dragon.read");
            }
        });
        layout.addView(btnNovel);

        setContentView(layout);
    }

    private void openApp(String packageName) {
        // Returns null when the package is not installed or has no launchable activity, which is
        // the case the toast reports.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "未安装该应用", Toast.LENGTH_SHORT).show();
        }
    }

    private void openDialer() {
        // ACTION_DIAL with no number opens the dialer with an empty field and places no call by
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        startActivity(intent);
    }
}
