/*
 * Declares the one injection entry point for MessageBoxFragment, taking dependencies from the
 * application component and listing MessageBoxModule.
 */
package ir.calleza.driver.messagebox;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(
        dependencies = qitaxiApplicationComponent.class, modules = {
        MessageBoxModule.class
}
)

public interface MessageBoxComponent {
    void injectMessageBoxFragment(MessageBoxFragment messageBoxFragment);
}
