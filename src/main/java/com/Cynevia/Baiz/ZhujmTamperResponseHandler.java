/*
 * A reply containing 404 appears only as a toast. Anything else starts the chain BackgroundTask,
 * and no reply text is passed on.
 */
package com.Cynevia.Baiz;

class ZhujmTamperResponseHandler implements TextCallback {
	final IntegrityCheck owner;
	final BackgroundTask chain;
	ZhujmTamperResponseHandler(IntegrityCheck check, BackgroundTask callbackChain) { owner = check; chain = callbackChain; }

	@Override
	public void onResult(String result, String statusCode) {
		if (result.contains("404")) {
			owner.activity.showToast(result);
		} else {
			chain.start();
		}
	}
}
