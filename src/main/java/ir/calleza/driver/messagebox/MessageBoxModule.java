/*
 * Supplies the MessageBoxFragment instance passed to its constructor whenever the graph asks for a
 * MessageBoxFragment.
 */
package ir.calleza.driver.messagebox;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageBoxModule {


    private final MessageBoxFragment messageBoxFragment;


    public MessageBoxModule(MessageBoxFragment messageBoxFragment) {
        this.messageBoxFragment = messageBoxFragment;
    }



    @Provides
    public MessageBoxFragment getMessageBoxFragment() {
        return messageBoxFragment;
    }



}
