/*
 * Opens the share-rule dialog on a bare Robolectric activity and checks that it shows, cannot be
 * cancelled, loads the given HTML unchanged, is as wide as the screen minus 30 dp, and closes from
 * either the close view or the i_know view. ShadowDialog.getLatestDialog() picks up each newly
 * shown dialog.
 */
package sybeto.huozhu.plugin_mywallet.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sybeto.huozhu.core.utils.ScreenUtils;
import sybeto.huozhu.plugin_mywallet.R;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    @Test
    public void showsTheRuleUntilCloseOrIKnowIsTapped() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        DialogUtils.showShareRule(caller, "<p style=\"color:#FF5E13\">分享规则：立减100%运费</p>");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back and outside taps leave it open and only the two views close it.
        assertFalse(shadowOf(dialog).isCancelable());
        WebView rule = dialog.findViewById(R.id.rule_info);
        assertEquals("<p style=\"color:#FF5E13\">分享规则：立减100%运费</p>", shadowOf(rule).getLastLoadDataWithBaseURL().data);
        assertEquals(ScreenUtils.getScreenWidth(caller) - ScreenUtils.dip2px(caller, 30), dialog.getWindow().getAttributes().width);
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());

        // A second dialog checks the i_know path, since the first is already dismissed.
        DialogUtils.showShareRule(caller, "<p>分享规则</p>");
        ShadowDialog.getLatestDialog().findViewById(R.id.i_know).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
