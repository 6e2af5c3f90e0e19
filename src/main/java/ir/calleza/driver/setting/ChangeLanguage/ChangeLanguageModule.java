package ir.calleza.driver.setting.ChangeLanguage;

import dagger.Module;

/**
 * Provides nothing: the presenter needs only what the application component gives.
 */
@Module
public class ChangeLanguageModule {
}
