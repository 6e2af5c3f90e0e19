/*
 * Adapts MyPersonalInfoModule's getPersonalInfoFragment to a Provider, which the component then
 * wraps in a scoped provider. Each get asks the module again.
 */
package ir.calleza.driver.setting.PersonalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPersonalInfoModule_GetPersonalInfoFragmentFactory implements Factory<PersonalInfoFragment> {
  private final MyPersonalInfoModule module;

  public MyPersonalInfoModule_GetPersonalInfoFragmentFactory(MyPersonalInfoModule module) {
    this.module = module;
  }

  @Override
  public PersonalInfoFragment get() {
    return getPersonalInfoFragment(module);
  }

  public static MyPersonalInfoModule_GetPersonalInfoFragmentFactory create(
      MyPersonalInfoModule module) {
    return new MyPersonalInfoModule_GetPersonalInfoFragmentFactory(module);
  }

  public static PersonalInfoFragment getPersonalInfoFragment(MyPersonalInfoModule instance) {
    // Throws if the module returns null, which happens when it was constructed with a null
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.getPersonalInfoFragment());
  }
}
