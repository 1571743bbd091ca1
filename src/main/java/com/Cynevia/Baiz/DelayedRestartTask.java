package com.Cynevia.Baiz;

class DelayedRestartTask implements TaskListener {
	final IntegrityCheck owner;
	final BackgroundTask chain;
	DelayedRestartTask(IntegrityCheck check, BackgroundTask callbackChain) { owner = check; chain = callbackChain; }

	@Override
	public void onTask() {
		BackgroundTask.sleepQuietly(1000);
		chain.sendMessage(1);
	}
}
