package sybeto.huozhu.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.didi.virtualapk.PluginManager;
import com.didi.virtualapk.internal.LoadedPlugin;

/**
 * Base of the plug-in's screens: a title bar (left_img, center_txt, right_txt, title_divider)
 * above the layout of getResId(). The views are bound before initView() runs.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * This screen, for calls that want a Context.
     */
    protected Context context;
    private ImageView left_img;
    private TextView center_txt;
    private TextView right_txt;
    private View progress;

    public abstract int getResId();

    public abstract void initView();

    public abstract BasePresenter initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.core_base_layout, null);
        getLayoutInflater().inflate(getResId(), root, true);
        setContentView(root);
        left_img = findViewById(R.id.left_img);
        center_txt = findViewById(R.id.center_txt);
        right_txt = findViewById(R.id.right_txt);
        progress = findViewById(R.id.progress);
        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initPresenter();
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Shows or hides the back image, which finishes the screen.
     */
    public ImageView getLeft_img(boolean show) {
        left_img.setVisibility(show ? View.VISIBLE : View.GONE);
        return left_img;
    }

    public TextView getCenter_txt() {
        return center_txt;
    }

    public TextView getRight_txt() {
        return right_txt;
    }

    /**
     * White status bar with dark icons, where the system has them.
     */
    public void setStatusBarWhite() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void onProgressStart() {
        progress.setVisibility(View.VISIBLE);
    }

    public void onProgressEnd() {
        progress.setVisibility(View.GONE);
    }

    /**
     * Hands the host's loaded plug-in of that name to the callback; nothing happens while the host
     * has not loaded it.
     */
    public void loadPlugin(String name, LoadPlugin callback) {
        LoadedPlugin plugin = PluginManager.getInstance(this).getLoadedPlugin(name);
        if (plugin != null) {
            callback.plugin(plugin);
        }
    }

    public interface LoadPlugin {
        void plugin(LoadedPlugin plugin);
    }
}
