/*
 * Shows a dialog that renders a share rule given as HTML in a WebView. Either the close view or
 * the confirm text dismisses it and clears the WebView cache. After the dialog is shown, its
 * window is sized to the screen width less a 30 dp margin and given a transparent background.
 */
package sybeto.huozhu.plugin_mywallet.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import sybeto.huozhu.core.utils.ScreenUtils;
import sybeto.huozhu.plugin_mywallet.R;

public class DialogUtils {
    public static void showShareRule(Context context, String shareRule) {
        View view = View.inflate(context, R.layout.plugin_mywallet_view_share_rule, null);
        final Dialog dialog = new Dialog(context);
        // The back key and outside touches cannot dismiss it, so the two click handlers below are
        // the only ways a user can close it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        TextView confirm = view.findViewById(R.id.i_know);
        final WebView mShowDetails = view.findViewById(R.id.rule_info);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Passing true also deletes the cache files on disk, not only in-memory resources.
                mShowDetails.clearCache(true);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mShowDetails.clearCache(true);
            }
        });
        mShowDetails.getSettings().setDefaultTextEncodingName("utf-8");
        // Loaded with a base URL so the rule is read as UTF-8 data, not parsed as a URL: a '#' or
        // '%' in it stays.
        mShowDetails.loadDataWithBaseURL(null, shareRule, "text/html", "utf-8", null);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // For example, a screen width of 1080 px with a 30 dp margin worth 90 px gives a window
        // width of 990 px.
        params.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 30.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        // Replaces the default window background with a transparent one, so only the inflated
        // layout is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
