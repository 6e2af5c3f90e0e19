package ir.calleza.driver.services.IntervalRequest;

import dagger.Component;

import ir.calleza.driver.Map.BackgroundLocationService;
import ir.calleza.driver.application.qitaxiApplicationComponent;

/**
 * The application component supplies ApiService and UserSession; the module supplies the service
 * instance itself.
 */
@Component(dependencies = qitaxiApplicationComponent.class,modules =  {BackgroundLocationServiceModule.class})

public interface BackgroundLocationServiceComponent {
    // Injects the presenter and user session into the background location service.

    void injectService(BackgroundLocationService backgroundLocationService);
}
