/*
 * Wires a MyBankFragment with what it needs. The Builder collects a MyBankFragmentModule and a
 * qitaxiApplicationComponent, build() checks that both were set, and the constructor keeps the
 * application component and sets up a provider for the fragment held by the module. On injection
 * the fragment receives the session and Picasso from the application component. It also receives a
 * presenter built from the fragment, the ApiService and the session.
 */
package ir.calleza.driver.setting.MyBank;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.calleza.driver.application.qitaxiApplicationComponent;

import javax.inject.Provider;

public final class DaggerMyBankFragmentComponent implements MyBankFragmentComponent {
    
    private final qitaxiApplicationComponent qitaxiApplicationComponent;
    
    private final DaggerMyBankFragmentComponent myBankFragmentComponent = this;
    
    /**
     * Wrapped in DoubleCheck, so the module's fragment is fetched once and the same instance comes
     * back on every later get().
     */
    private Provider<MyBankFragment> getMyBankFragmentProvider;
    
    private DaggerMyBankFragmentComponent(MyBankFragmentModule myBankFragmentModuleParam, qitaxiApplicationComponent qitaxiApplicationComponentParam) {
        this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
        // initialize has to run here because getMyBankFragmentPresentor reads
        // getMyBankFragmentProvider, which stays null until it is assigned.
        initialize(myBankFragmentModuleParam, qitaxiApplicationComponentParam);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    private MyBankFragmentPresentor getMyBankFragmentPresentor() {
        // Builds a new presenter on every call. checkNotNullFromComponent makes a null ApiService
        // or UserSession from the application component throw here instead of reaching the
        // presenter.
        return new MyBankFragmentPresentor(getMyBankFragmentProvider.get(), Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()), Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    }
    
    private void initialize(final MyBankFragmentModule myBankFragmentModuleParam, final qitaxiApplicationComponent qitaxiApplicationComponentParam) {
        this.getMyBankFragmentProvider = DoubleCheck.provider(MyBankFragmentModule_GetMyBankFragmentFactory.create(myBankFragmentModuleParam));
    }
    
    @Override
    public void injectMyBankFragment(MyBankFragment fragment) {
        injectMyBankFragment2(fragment);
    }
    
    /**
     * Fields are set in order: session, then Picasso, then presenter. The same instance that was
     * passed in is returned.
     */
    private MyBankFragment injectMyBankFragment2(MyBankFragment instance) {
        MyBankFragment_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
        MyBankFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getPicasso()));
        MyBankFragment_MembersInjector.injectMyBankFragmentPresentor(instance, getMyBankFragmentPresentor());
        return instance;
    }
    
    public static final class Builder {
        private MyBankFragmentModule myBankFragmentModule;
        
        private qitaxiApplicationComponent qitaxiApplicationComponent;
        
        private Builder() {
        }
        
        public Builder myBankFragmentModule(MyBankFragmentModule myBankFragmentModule) {
            // Null is rejected when the value is set, because checkNotNull throws
            // NullPointerException.
            this.myBankFragmentModule = Preconditions.checkNotNull(myBankFragmentModule);
            return this;
        }
        
        public Builder qitaxiApplicationComponent(qitaxiApplicationComponent qitaxiApplicationComponent) {
            this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
            return this;
        }
        
        /**
         * checkBuilderRequirement throws IllegalStateException if either setter was never called,
         * so both values must be supplied before build.
         */
        public MyBankFragmentComponent build() {
            Preconditions.checkBuilderRequirement(myBankFragmentModule, MyBankFragmentModule.class);
            Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
            return new DaggerMyBankFragmentComponent(myBankFragmentModule, qitaxiApplicationComponent);
        }
    }
}
