/*
 * Hands the fragment it was built with to the object graph, so the presenter receives the same
 * fragment that asked for injection.
 */
package ir.calleza.driver.setting.MyBank;

import dagger.Provides;

@dagger.Module
public class MyBankFragmentModule {

    private final MyBankFragment myBankFragment;

    public MyBankFragmentModule (MyBankFragment myBankFragment){
        this.myBankFragment = myBankFragment;
    }

    @Provides
    public MyBankFragment getMyBankFragment (){
        return myBankFragment;
    }

}
