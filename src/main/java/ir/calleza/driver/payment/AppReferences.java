/*
 * Holds a single static MainActivity reference, so other payment screens such as CreditActivity
 * can reach it; each set replaces the last.
 */
package ir.calleza.driver.payment;

import ir.calleza.driver.MainPage.MainActivity;

public class AppReferences {

    private static  MainActivity mainActivity;

    public static void setMainActivity(MainActivity incommingMainActivity){
        mainActivity=incommingMainActivity;

    }

    public static MainActivity getMainActivity(){

        return mainActivity;
    }

}
