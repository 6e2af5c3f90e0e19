package ir.calleza.driver.services.IntervalRequest;

import dagger.Provides;

import ir.calleza.driver.Map.BackgroundLocationService;

/**
 * Puts the already-created service into the graph so the presenter receives that same object.
 */
@dagger.Module
public class BackgroundLocationServiceModule {

	private final BackgroundLocationService service;

	/**
	 * Constructor.
	 * @param service Service to inject members into.
	 */
	public BackgroundLocationServiceModule(BackgroundLocationService service) {

		this.service = service;
	}

	/**
	 * Provide typed Service
	 * @return Service provided to BackgroundLocationServiceComponent.
	 */
	@Provides
	public BackgroundLocationService getService() {

		return service;
	}
}
