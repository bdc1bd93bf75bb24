/*
 * Opens the app's launcher activity the way a launcher would, then prints the wallet screen's
 * quotas and record rows; it is a runnable example, not a check.
 */
package sybeto.huozhu.plugin_mywallet;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sybeto.huozhu.plugin_mywallet.model.PersonQuotaModel;

/**
 * The plug-in in its host, Robolectric: starts the stand-in server, launches the launcher
 * activity and prints what the wallet screen shows. Run: mvn -q test -Dtest=WalletHost
 */
@RunWith(RobolectricTestRunner.class)
public class WalletHost {

    @Test
    public void run() throws Exception {
        Host.startServer();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves the activity that the manifest marks as launcher for this package; if there is
        // none, resolveActivity returns null and this line throws.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        // The activity is built with the launcher intent, so it gets what a real launch passes.
        Activity launched = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        Host.settle();

        // The cast fails unless the launcher activity is the wallet screen.
        MyWalletMainActivity wallet = (MyWalletMainActivity) launched;
        System.out.println("剩余额度 " + wallet.surplus_quota.getText() + "  月额度 " + wallet.monthly_quota.getText()
                + "  订单额度 " + wallet.order_quota.getText());
        // After settle, itemList holds the rows of the first page.
        for (PersonQuotaModel.PersonQuotaModelList row : wallet.itemList) {
            System.out.println(row.getOperate() + "  " + row.getMoney() + "  " + row.getCreate_time());
        }
    }
}
