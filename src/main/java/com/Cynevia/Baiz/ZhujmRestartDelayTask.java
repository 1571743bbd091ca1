/*
 * Waits one second inside the task, then sends message 1 through the same BackgroundTask it was
 * given.
 */
package com.Cynevia.Baiz;

class ZhujmRestartDelayTask implements TaskListener {
	final IntegrityCheck owner;
	final BackgroundTask chain;
	ZhujmRestartDelayTask(IntegrityCheck check, BackgroundTask callbackChain) { owner = check; chain = callbackChain; }

	@Override
	public void onTask() {
		BackgroundTask.sleepQuietly(1000);
		chain.sendMessage(1);
	}
}
