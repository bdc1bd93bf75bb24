package sybeto.huozhu.plugin_wallet;

import android.app.Activity;

/**
 * Plain stand-in for the statement details screen of the other plug-in, plugin_wallet.
 */
public class PluginWalletStatementDetailsActivity extends Activity {
}
