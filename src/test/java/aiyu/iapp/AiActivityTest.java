/*
 * Robolectric tests that start AiActivity from the package's launcher intent and check the button
 * column it shows as its content view. Every test reads the same fields, rebuilt for each test
 * because JUnit makes a new instance per test method. Clicks go through a helper that returns the
 * next started intent, so each test can check what a button launched, or that it launched nothing.
 */
package aiyu.iapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AiActivityTest {
    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    /**
     * setup() takes the activity through create, start and resume, so its view tree exists before
     * layout is read below.
     */
    private final AiActivity activity = Robolectric.buildActivity(AiActivity.class,
            pm.getLaunchIntentForPackage("aiyu.iapp")).setup().get();
    /**
     * Assumes the content view's first child is a LinearLayout whose children are all buttons, in
     * display order.
     */
    private final LinearLayout layout =
            (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

    /**
     * Returns null when the click started no activity.
     */
    private Intent click(int button) {
        layout.getChildAt(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensScreenWithActionBarAndButtons() {
        assertNotNull(activity.getSupportActionBar());
        assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
        String texts = "";
        for (int i = 0; i < layout.getChildCount(); i++) {
            texts += ((Button) layout.getChildAt(i)).getText() + ",";
        }
        assertEquals("微信,电话,番茄免费小说,", texts);
    }

    @Test
    public void iAppJumpStartsAiActivity() {
        AiActivity.iAppJump(activity);
        assertEquals(AiActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void installedAppIsStarted() throws Exception {
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering an activity with a MAIN/LAUNCHER filter makes the package count as
        // installed, so the first button starts it.
        shadowOf(pm).addActivityIfNotPresent(wechat);
        shadowOf(pm).addIntentFilterForActivity(wechat, launcher);
        assertEquals(wechat, click(0).getComponent());
    }

    @Test
    public void missingAppShowsToastAndStartsNothing() {
        // No activity is registered for the third button's package here, so it must toast instead.
        assertNull(click(2));
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneOpensEmptyDialer() {
        Intent dial = click(1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Null data means the dialer opens with no number filled in.
        assertNull(dial.getData());
    }
}
