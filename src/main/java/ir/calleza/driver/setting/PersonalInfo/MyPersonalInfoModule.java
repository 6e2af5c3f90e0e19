/*
 * Supplies the PersonalInfoFragment given to its constructor, so the component can pass that
 * fragment to the objects it builds, such as the presenter.
 */
package ir.calleza.driver.setting.PersonalInfo;

import dagger.Provides;

@dagger.Module
public class MyPersonalInfoModule {
    private final PersonalInfoFragment personalInfoFragment;


    public MyPersonalInfoModule(PersonalInfoFragment personalInfoFragment_par) {
        this.personalInfoFragment=personalInfoFragment_par;
    }

    @Provides
    public PersonalInfoFragment getPersonalInfoFragment() {
        return personalInfoFragment;
    }

}
